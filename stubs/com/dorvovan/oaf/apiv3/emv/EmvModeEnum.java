// Stand-in for the dorvovan POS device SDK's EmvModeEnum (com.dorvovan.oaf.apiv3.emv.EmvModeEnum), a type the in-tree SDK code names in its signatures.
package com.dorvovan.oaf.apiv3.emv;

public enum EmvModeEnum {
}
