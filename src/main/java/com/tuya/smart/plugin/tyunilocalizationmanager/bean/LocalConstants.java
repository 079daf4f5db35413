/*
 * getConstants result: language key plus the first listed device's content.
 */
package com.tuya.smart.plugin.tyunilocalizationmanager.bean;

public class LocalConstants {
    public String langKey;
    public Object langContent;
}
