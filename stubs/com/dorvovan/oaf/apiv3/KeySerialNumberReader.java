// Stand-in for the dorvovan POS device SDK's key serial number reader (com.dorvovan.oaf.apiv3.KeySerialNumberReader).
// The stand-in device holds no injected DUKPT key, so it has no key serial number.
package com.dorvovan.oaf.apiv3;

class KeySerialNumberReader {
    static String readKsn() {
        return "";
    }
}
