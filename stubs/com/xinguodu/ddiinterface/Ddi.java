// Stand-in for the vendor device interface (com.xinguodu.ddiinterface.Ddi), whose native part talks to the POS
// device's secure processor. The stand-in device answers with its serial number; it has no THK88 security chip.
package com.xinguodu.ddiinterface;

import java.nio.charset.StandardCharsets;

public class Ddi {
    static final String SERIAL_NUMBER = "00000000000001";

    public static int ddi_sys_read_dsn(byte[] buffer) {
        byte[] sn = SERIAL_NUMBER.getBytes(StandardCharsets.US_ASCII);
        if (buffer == null || buffer.length <= sn.length) return -1;
        System.arraycopy(sn, 0, buffer, 0, sn.length);
        buffer[sn.length] = 0;
        return 0;
    }

    public static int ddi_thk88_read_version(byte[] buffer, int length) {
        return -1;
    }
}
