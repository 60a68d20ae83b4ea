// Stand-in for the PAX POSLink SDK's error for more than one payment app (com.pax.poslink.aidl.MultipleBroadPosException).
package com.pax.poslink.aidl;

public class MultipleBroadPosException extends Exception {
}
