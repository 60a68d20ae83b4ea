// Stand-in for the PAX POSLink SDK's choice between the standard and the other payment apps
// (com.pax.poslink.internal.BroadPosPolicy).
package com.pax.poslink.internal;

public class BroadPosPolicy {
    private static boolean standardPackages = true;

    public static boolean useStandardPackages() {
        return standardPackages;
    }
}
