/*
 * Answers device-model checks from Build.MODEL and from a baseband string read once at class load,
 * through reflection on android.os.SystemProperties.get.
 */
package com.dorvovan.oaf.apiv3;

import android.os.Build;

import com.dorvovan.common.LogUtils;

import java.lang.reflect.Method;

public class DeviceModelChecker {
    private static String baseband;

    static {
        baseband = readBaseband();
    }


    public static boolean isNotG870() {
        return !Build.MODEL.equals("G870");
    }

    public static boolean isN3OrEc25() {
        // Matches the baseband case-insensitively by upper-casing it first.
        return Build.MODEL.equals("N3") || baseband.toUpperCase().contains("EC25");
    }

    private static String readBaseband() {
        String baseband = "";
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Object inI = null;
            Method get = c.getMethod("get", new Class[]{String.class, String.class});
            // get is static, so invoke takes a null receiver; any failure leaves an empty
            // baseband, so toUpperCase always has a string to work on.
            baseband = (String) get.invoke(inI, new Object[]{"gsm.version.baseband", "no message"});
        } catch (Exception e) {
            baseband = "";
        }
        LogUtils.debug("基带版本 {}", baseband);
        return baseband;
    }

}
