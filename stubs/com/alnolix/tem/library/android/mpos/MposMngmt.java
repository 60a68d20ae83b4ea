// Stand-in for the terminal management library's mPOS manager (com.alnolix.tem.library.android.mpos.MposMngmt). The
// stand-in has no management server: it never has an update plan for the reader, so no update is required or run;
// state reports and cancels have nothing to act on.
package com.alnolix.tem.library.android.mpos;

import android.content.Context;

import com.valnetia.roamreaderunifiedapi.DeviceManager;

public class MposMngmt {
    private final DeviceManager deviceManager;
    private final String mposId;

    public MposMngmt(Context context, DeviceManager deviceManager, String mposId) {
        this.deviceManager = deviceManager;
        this.mposId = mposId;
    }

    public boolean UnsUpdateIsRequired() {
        return false;
    }

    public int CheckForUnsUpdate() {
        return 0;
    }

    public void ReportState() {
    }

    public void CancelCurrentOperation() {
    }
}
