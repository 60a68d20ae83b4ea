// Stand-in for the dorvovan POS device SDK's silent app installer (com.dorvovan.oaf.apiv3.AppInstaller).
// Installing needs the device's system privilege, which the stand-in device does not grant: both calls fail.
package com.dorvovan.oaf.apiv3;

import android.content.Context;

class AppInstaller {
    static boolean install(Context context, String appPackage) {
        return false;
    }

    static boolean uninstall(Context context, String appPackage) {
        return false;
    }
}
