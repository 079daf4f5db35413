/** Stand-in for the host container's callback helper. */
package unnamed;

import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.android.universal.base.TYPluginResult;

public class UniCallbacks {

    public static <T> void sendSuccess(ITYUniChannelCallback<TYPluginResult<T>> callback, T data) {
        callback.onResult(new TYPluginResult<>(data));
    }
}
