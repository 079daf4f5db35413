/*
 * Declares the plug-in's three calls: getConstants returns the language key and content in one
 * value, while getLangKey and getLangContent hand their result, wrapped in TYPluginResult, to a
 * success callback and take a separate fail callback.
 */
package com.tuya.smart.plugin.tyunilocalizationmanager;

import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.smart.plugin.tyunilocalizationmanager.bean.LangContentBean;
import com.tuya.smart.plugin.tyunilocalizationmanager.bean.LangContentResult;
import com.tuya.smart.plugin.tyunilocalizationmanager.bean.LangKeyResult;
import com.tuya.smart.plugin.tyunilocalizationmanager.bean.LocalConstants;

public interface ITYUniLocalizationManagerSpec {

    LocalConstants getConstants();

    void getLangKey(ITYUniChannelCallback<TYPluginResult<LangKeyResult>> success, ITYUniChannelCallback<TYPluginResult> fail);

    /**
     * The tests expect content from I18n/<productId>_<i18time>.json in the package folder, and
     * null when that file is absent.
     */
    void getLangContent(LangContentBean langContentBean, ITYUniChannelCallback<TYPluginResult<LangContentResult>> success, ITYUniChannelCallback<TYPluginResult> fail);
}
