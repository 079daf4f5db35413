/*
 * Success payload of getLangContent; langContent is parsed JSON, or null.
 */
package com.tuya.smart.plugin.tyunilocalizationmanager.bean;

public class LangContentResult {
    public Object langContent;
}
