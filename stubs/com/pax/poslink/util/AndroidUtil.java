// Stand-in for the PAX POSLink SDK's package helper (com.pax.poslink.util.AndroidUtil): asks the package manager.
package com.pax.poslink.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public class AndroidUtil {
    public static List<String> lookForAppsWithAction(Context context, String action) {
        List<String> packages = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(new Intent(action), 0)) {
            packages.add(info.serviceInfo.packageName);
        }
        return packages;
    }

    public static boolean lookForApp(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
