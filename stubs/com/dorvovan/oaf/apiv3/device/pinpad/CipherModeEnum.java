// Stand-in for the dorvovan POS device SDK's CipherModeEnum (com.dorvovan.oaf.apiv3.device.pinpad.CipherModeEnum), a type the in-tree SDK code names in its signatures.
package com.dorvovan.oaf.apiv3.device.pinpad;

public enum CipherModeEnum {
}
