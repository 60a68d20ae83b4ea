// Stand-in for the dorvovan POS device SDK's card channels (com.dorvovan.oaf.apiv3.emv.EmvChannelTypeEnum).
package com.dorvovan.oaf.apiv3.emv;

public enum EmvChannelTypeEnum { FROM_ICC, FROM_PICC }
