/** Stand-in for the host container's plug-in result, which carries the data. */
package com.tuya.android.universal.base;

public class TYPluginResult<T> {
    public T data;

    public TYPluginResult(T data) {
        this.data = data;
    }
}
