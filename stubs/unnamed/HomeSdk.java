/** Stand-in for the host SDK's entry point; its data manager is the host's device cache. */
package unnamed;

import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.HashMap;
import java.util.Map;

public class HomeSdk {
    private static final HomeSdk INSTANCE = new HomeSdk();
    private final DataManager dataManager = new DataManager();

    public static HomeSdk getInstance() {
        return INSTANCE;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public static class DataManager {
        private final Map<String, DeviceBean> devices = new HashMap<>();

        public DeviceBean getDeviceBean(String devId) {
            return devices.get(devId);
        }

        public void putDeviceBean(String devId, DeviceBean bean) {
            devices.put(devId, bean);
        }
    }
}
