// Stand-in for the dorvovan POS device SDK's SerialPortDriver (com.dorvovan.oaf.apiv3.device.serialport.SerialPortDriver), a type the in-tree SDK code names in its signatures.
package com.dorvovan.oaf.apiv3.device.serialport;

public interface SerialPortDriver {
}
