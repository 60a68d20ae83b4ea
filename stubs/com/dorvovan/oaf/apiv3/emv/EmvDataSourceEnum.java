// Stand-in for the dorvovan POS device SDK's EMV data sources (com.dorvovan.oaf.apiv3.emv.EmvDataSourceEnum): the card
// or the kernel.
package com.dorvovan.oaf.apiv3.emv;

public enum EmvDataSourceEnum { FROM_CARD, FROM_KERNEL }
