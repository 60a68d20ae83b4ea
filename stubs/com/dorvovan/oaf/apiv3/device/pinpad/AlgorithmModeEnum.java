// Stand-in for the dorvovan POS device SDK's AlgorithmModeEnum (com.dorvovan.oaf.apiv3.device.pinpad.AlgorithmModeEnum), a type the in-tree SDK code names in its signatures.
package com.dorvovan.oaf.apiv3.device.pinpad;

public enum AlgorithmModeEnum {
}
