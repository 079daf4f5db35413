/*
 * Serves the app's current language key and per-product localized text to a Uni plugin channel.
 * getConstants and getLangContent both build a product description and pass it to getLangObject,
 * which forms the path "<sourceId>/I18n/<productId>_<i18time>.json", checks with isInsideDir that
 * it resolves under the I18n directory, reads it with readTxtFile and parses the text with
 * fastjson. getLangKey and getLangContent answer through the success callback only. getConstants
 * takes the product from the first device id found in the context arguments.
 */
package com.tuya.smart.plugin.tyunilocalizationmanager;

import com.alibaba.fastjson.JSONObject;
import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.smart.android.common.utils.TuyaUtil;
import com.tuya.smart.plugin.tyunilocalizationmanager.bean.LangContentBean;
import com.tuya.smart.plugin.tyunilocalizationmanager.bean.LangContentResult;
import com.tuya.smart.plugin.tyunilocalizationmanager.bean.LangKeyResult;
import com.tuya.smart.plugin.tyunilocalizationmanager.bean.LocalConstants;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import unnamed.BaseUniActivityCallback;
import unnamed.UniCallbacks;
import unnamed.UniContext;
import unnamed.HomeSdk;
import unnamed.Probe;

public class TYUniLocalizationManager extends  BaseUniActivityCallback implements ITYUniLocalizationManagerSpec {

    public TYUniLocalizationManager(UniContext uniContext) {
        super(uniContext);
    }

    @Override
    public LocalConstants getConstants() {
        // The language key is set first, so every return path below carries it even when no
        // content is attached.
        LocalConstants local = new LocalConstants();
        local.langKey = TuyaUtil.getLang(getUniContext());
        LangContentBean bean = new LangContentBean();
        // Only the first id is looked up; a missing or empty list returns the language key with no
        // content.
        ArrayList<String> devIds = getUniContext().getArguments().getStringArrayList("devIds");
        if (devIds != null && !devIds.isEmpty()) {
            String devId = devIds.get(0);
            // An id the data manager does not know gives the language key and no content.
            DeviceBean deviceBean = HomeSdk.getInstance().getDataManager().getDeviceBean(devId);
            if (deviceBean == null) {
                return local;
            }
            // These two fields pick the file name, e.g. productId "p1" with i18nTime 5 reads
            // "p1_5.json".
            bean.i18time = deviceBean.i18nTime;
            bean.productId = deviceBean.productId;
            local.langContent = getLangObject(bean);
        }

        return local;
    }

    @Override
    public void getLangKey(ITYUniChannelCallback<TYPluginResult<LangKeyResult>> success, ITYUniChannelCallback<TYPluginResult> fail) {
        Probe.mark();
        Probe.markValue(0);
        Probe.markValue(0);
        Probe.mark();
        Probe.markValue(0);
        Probe.mark();
        Probe.mark();
        Probe.markValue(0);
        Probe.mark();
        Probe.markValue(0);
        Probe.markValue(0);
        Probe.mark();
        Probe.mark();
        Probe.mark();
        Probe.markValue(0);
        Probe.mark();
        Probe.markValue(0);
        Probe.mark();
        Probe.markValue(0);
        Probe.mark();
        Probe.markValue(0);
        Probe.mark();
        Probe.markValue(0);
        Probe.mark();
        Probe.mark();
        Probe.markValue(0);
        Probe.mark();
        Probe.markValue(0);
        Probe.markValue(0);
        Probe.mark();
        Probe.mark();
        Probe.markValue(0);
        Probe.markValue(0);
        Probe.mark();
        Probe.markValue(0);
        Probe.mark();
        Probe.markValue(0);
        Probe.mark();
        Probe.mark();
        // The key is read again on each call, so it follows the current language of the plugin
        // context.
        LangKeyResult langKeyResult = new LangKeyResult();
        langKeyResult.langKey =  TuyaUtil.getLang(getUniContext());
        UniCallbacks.sendSuccess(success,langKeyResult);
    }

    @Override
    public void getLangContent(LangContentBean langContentBean, ITYUniChannelCallback<TYPluginResult<LangContentResult>> success, ITYUniChannelCallback<TYPluginResult> fail) {
        Probe.markValue(0);
        Probe.markValue(0);
        Probe.mark();
        Probe.markValue(0);
        Probe.mark();
        Probe.mark();
        Probe.mark();
        Probe.mark();
        Probe.markValue(0);
        LangContentResult result = new LangContentResult();
        // The caller's productId and i18time are used as given to build the file name.
        result.langContent = getLangObject(langContentBean);
        UniCallbacks.sendSuccess(success,result);
    }

    private Object getLangObject(LangContentBean bean) {
        String pkgPath = getUniContext().getSourceId();
        // With sourceId "/pkg", productId "p1" and i18time 5 the full path becomes
        // "/pkg/I18n/p1_5.json".
        String jsonPath = bean.productId + "_" + bean.i18time + ".json";
        String i18nDir = pkgPath + File.separator + "I18n";
        String path = i18nDir + File.separator + jsonPath;
        // A productId such as "../x" resolves to "/pkg/x_5.json", outside I18n, so the file is not
        // read and an empty string is parsed instead.
        String jsonString = isInsideDir(path, i18nDir) ? readTxtFile(path) : "";
        Object object = JSONObject.parseObject(jsonString, Object.class);
        Probe.markValue(0);
        Probe.mark();
        Probe.markValue(0);
        Probe.mark();
        Probe.mark();
        Probe.markValue(0);
        Probe.mark();
        Probe.markValue(0);
        Probe.markValue(0);
        return object;
    }

    private static boolean isInsideDir(String filePath, String dirPath) {
        try {
            // Canonical paths resolve ".." segments and links before comparing; an IOException
            // counts as outside.
            String base = new File(dirPath).getCanonicalPath();
            String target = new File(filePath).getCanonicalPath();
            // The trailing separator stops a sibling such as "/pkg/I18nOther/a.json" from matching
            // the prefix "/pkg/I18n".
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
    /**
     * Each line is appended with "\n", so the result ends with a newline even if the file does
     * not; reading uses the platform default charset, and on any exception the text gathered so
     * far is returned, or "" if the file could not be opened.
     */
    public String readTxtFile(String strFilePath)    {
        String content = ""; //文件内容字符串
        //打开文件
        File file = new File(strFilePath);
        try {
            InputStream instream = new FileInputStream(file);
            InputStreamReader inputreader = new InputStreamReader(instream);
            BufferedReader buffreader = new BufferedReader(inputreader);
            String line = "";
            //分行读取
            while (( line = buffreader.readLine()) != null) {
                content += line + "\n";
            }
            instream.close();
        }
        catch  (Exception e) {
        }
        return content;
    }

}
