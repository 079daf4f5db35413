/** Plays the host: java unnamed.HostExample PACKAGE_DIR [DEV_ID:PRODUCT_ID:I18N_TIME ...] */
package unnamed;

import android.os.Bundle;
import com.alibaba.fastjson.JSON;
import com.tuya.smart.plugin.tyunilocalizationmanager.TYUniLocalizationManager;
import com.tuya.smart.plugin.tyunilocalizationmanager.bean.LangContentBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;

public class HostExample {

    /**
     * Each argument after the package folder reads DEV_ID:PRODUCT_ID:I18N_TIME, e.g. d1:p1:1700;
     * fewer than three fields or a non-numeric time throws before the manager is built.
     */
    public static void main(String[] args) {
        ArrayList<String> devIds = new ArrayList<>();
        ArrayList<LangContentBean> beans = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            String[] parts = args[i].split(":");
            DeviceBean device = new DeviceBean();
            device.productId = parts[1];
            device.i18nTime = Long.parseLong(parts[2]);
            // Registering the device in the shared HomeSdk cache lets the manager resolve the ids
            // passed under devIds.
            HomeSdk.getInstance().getDataManager().putDeviceBean(parts[0], device);
            devIds.add(parts[0]);
            // Each device is mirrored as a content request, so content is printed once per
            // argument, in argument order.
            LangContentBean bean = new LangContentBean();
            bean.productId = device.productId;
            bean.i18time = device.i18nTime;
            beans.add(bean);
        }
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("devIds", devIds);
        // args[0] becomes the context's source id, the folder content is read from; with no
        // arguments at all this line throws.
        TYUniLocalizationManager manager = new TYUniLocalizationManager(new UniContext(arguments, args[0]));
        System.out.println("getConstants: " + JSON.toJSONString(manager.getConstants()));
        manager.getLangKey(r -> System.out.println("getLangKey: " + JSON.toJSONString(r)), null);
        for (LangContentBean bean : beans) {
            manager.getLangContent(bean, r -> System.out.println("getLangContent: " + JSON.toJSONString(r)), null);
        }
    }
}
