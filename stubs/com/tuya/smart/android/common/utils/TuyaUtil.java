/** Stand-in for the host SDK's utility class. */
package com.tuya.smart.android.common.utils;

import java.util.Locale;

import unnamed.UniContext;

public class TuyaUtil {

    public static String getLang(UniContext context) {
        return Locale.getDefault().getLanguage();
    }
}
