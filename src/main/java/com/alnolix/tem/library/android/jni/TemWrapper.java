package com.alnolix.tem.library.android.jni;

/**
 * The libraries are loaded in dependency order when the class is first used; a missing library
 * throws UnsatisfiedLinkError.
 */
public class TemWrapper {
    static {

        System.loadLibrary("crptig");
        System.loadLibrary("ssl_ingenico");
        System.loadLibrary("libconfig");
        System.loadLibrary("ntpt3client");
        System.loadLibrary("temwrapper");
    }

    /*
     *  Native entry point that performs the management call for the given calling reason.
     */
    public static native int tem_performCall(int callingReason, String param);
}
