/*
 * Hands out one process-wide DeviceEngine, created lazily under a class lock from the first
 * non-null Context; later contexts are ignored, and a null context returns null.
 */
package com.dorvovan.oaf.apiv3;

import android.content.Context;

/**
 * 设备引擎工厂类
 */
public class APIProxy {

    private static DeviceEngine deviceEngine;

    /**
     * 获取设备引擎实现类
     *
     * @param context 由上下文进行权限和其它特性设置
     * @return 当传入的Context为空时，返回null
     */
    public static DeviceEngine getDeviceEngine(Context context) {
        if (context == null) {
            return null;
        }

        synchronized (APIProxy.class) {
            if (deviceEngine == null) {
                deviceEngine = new DeviceEngineImpl(context);
            }
        }
        return deviceEngine;
    }
}
