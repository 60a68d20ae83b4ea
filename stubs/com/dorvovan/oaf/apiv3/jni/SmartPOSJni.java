// Stand-in for the dorvovan POS device SDK's native bridge (com.dorvovan.oaf.apiv3.jni.SmartPOSJni).
package com.dorvovan.oaf.apiv3.jni;

public class SmartPOSJni {
    private static final SmartPOSJni INSTANCE = new SmartPOSJni();

    public static SmartPOSJni getInstance() {
        return INSTANCE;
    }
}
