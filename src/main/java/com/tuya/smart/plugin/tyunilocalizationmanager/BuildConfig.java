package com.tuya.smart.plugin.tyunilocalizationmanager;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.tuya.smart.plugin.tyunilocalizationmanager";
  public static final String LIBRARY_PACKAGE_NAME = "com.tuya.smart.plugin.tyunilocalizationmanager";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "0.0.1-rc.2";
  public static final String PLUGIN_VERSION = "0.0.1-rc.2";
}
