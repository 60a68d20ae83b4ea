// Stand-in for the dorvovan POS device SDK's system property reader (com.dorvovan.oaf.apiv3.SystemPropertyReader):
// reads android.os.SystemProperties.
package com.dorvovan.oaf.apiv3;

class SystemPropertyReader {
    static String getProperty(String name) {
        try {
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, name);
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }
}
