/*
 * Request for getLangContent: the product and its i18n timestamp.
 */
package com.tuya.smart.plugin.tyunilocalizationmanager.bean;

public class LangContentBean {
    public String productId;
    public long i18time;
}
