/*
 * Static entry point that builds the configuration file, the sandbox folders and the MposMngmt
 * object, then forwards management requests to them. One of the init overloads must run first.
 * Until then actionRequired returns false, executeMngmtPlan returns 0, performCall returns -1 and
 * cancelCurrentOperation does nothing. State lives in static fields, so a later init replaces the
 * earlier objects.
 */
package com.alnolix.tem.library.android;

import android.content.Context;

import com.alnolix.tem.library.android.Config.ConfigParameters;
import com.alnolix.tem.library.android.Config.Ntpt3Config;
import com.alnolix.tem.library.android.Config.Ntpt3Init;
import com.alnolix.tem.library.android.jni.TemWrapper;
import com.alnolix.tem.library.android.mpos.MposMngmt;
import com.valnetia.roamreaderunifiedapi.DeviceManager;
import com.valnetia.roamreaderunifiedapi.RoamReaderUnifiedAPI;

public class TemLibrary {
    public static final int REASON_FOR_CALL_MANUAL = 0;

    public static final int REASON_FOR_CALL_REPORT = 4;

    private static Ntpt3Config ntpt3Config;

    private static Ntpt3Init sandboxInit;

    private static MposMngmt mposManagement;

    public static boolean actionRequired() {
        if (mposManagement != null) {
            return mposManagement.UnsUpdateIsRequired();
        }
        return false;
    }

    public static void cancelCurrentOperation() {
        if (mposManagement != null) {
            mposManagement.CancelCurrentOperation();
        }
    }

    public static int executeMngmtPlan() {
        if (mposManagement != null) {
            return mposManagement.CheckForUnsUpdate();
        }
        return 0;
    }

    public static void init(Context context, DeviceManager deviceManager, String mposId) {

        RoamReaderUnifiedAPI.setPostResponseOnUIThread(false);
        ntpt3Config = new Ntpt3Config(context);
        sandboxInit = new Ntpt3Init(context);
        mposManagement = new MposMngmt(context,deviceManager,mposId);

        // The default parameters are written only when no file exists yet, so a file left by an
        // earlier run is kept as it is.
        if (!ntpt3Config.isNtpt3Configured())
            ntpt3Config.saveNtpt3Config();

        sandboxInit.CreateSandBox();

    }

    public static void init(Context context, DeviceManager deviceManager, String mposId, ConfigParameters params) {

        // Explicit parameters are always written, replacing any existing file.
        ntpt3Config = new Ntpt3Config(context,params);
        ntpt3Config.saveNtpt3Config();
        sandboxInit = new Ntpt3Init(context);
        mposManagement = new MposMngmt(context,deviceManager,mposId);
        sandboxInit.CreateSandBox();
    }

    /**
     * Reports the state through MposMngmt before each native call; the result is the native return
     * code, and -1 means only that init has not run.
     */
    public static int performCall(int reasonForCall, String param) {

        if(mposManagement != null) {

            mposManagement.ReportState();

            return TemWrapper.tem_performCall(reasonForCall, param);
        }
        return -1;
    }

}
