/** Stand-in for the host SDK's device bean. */
package com.tuya.smart.sdk.bean;

public class DeviceBean {
    public String productId;
    public long i18nTime;
}
