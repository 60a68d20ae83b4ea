// Stand-in for the PAX POSLink SDK's start-up entry (com.pax.poslink.POSLinkAndroid): keeps the settings it is given.
package com.pax.poslink;

import android.content.Context;

public class POSLinkAndroid {
    static CommSetting commSetting;

    public static void init(Context context, CommSetting setting) {
        commSetting = setting;
    }
}
