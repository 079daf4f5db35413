/*
 * Success payload of getLangKey: the current language code, e.g. en.
 */
package com.tuya.smart.plugin.tyunilocalizationmanager.bean;

public class LangKeyResult {
    public String langKey;
}
