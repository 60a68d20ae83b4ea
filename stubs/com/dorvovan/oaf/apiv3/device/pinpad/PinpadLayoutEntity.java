// Stand-in for the dorvovan POS device SDK's PinpadLayoutEntity (com.dorvovan.oaf.apiv3.device.pinpad.PinpadLayoutEntity), a type the in-tree SDK code names in its signatures.
package com.dorvovan.oaf.apiv3.device.pinpad;

public class PinpadLayoutEntity {
}
