// Stand-in for the dorvovan POS device SDK's contactless modes (com.dorvovan.oaf.apiv3.emv.EmvModeEnum).
package com.dorvovan.oaf.apiv3.emv;

public enum EmvModeEnum { EMV, MSD }
