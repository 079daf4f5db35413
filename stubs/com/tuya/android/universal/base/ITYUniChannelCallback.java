/** Stand-in for the host container's channel callback. */
package com.tuya.android.universal.base;

public interface ITYUniChannelCallback<T> {
    void onResult(T result);
}
