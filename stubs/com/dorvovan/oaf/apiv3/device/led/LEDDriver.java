// Stand-in for the dorvovan POS device SDK's LEDDriver (com.dorvovan.oaf.apiv3.device.led.LEDDriver), a type the in-tree SDK code names in its signatures.
package com.dorvovan.oaf.apiv3.device.led;

public interface LEDDriver {
}
