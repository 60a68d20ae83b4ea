// Stand-in for the dorvovan POS device SDK's EmvDataSourceEnum (com.dorvovan.oaf.apiv3.emv.EmvDataSourceEnum), a type the in-tree SDK code names in its signatures.
package com.dorvovan.oaf.apiv3.emv;

public enum EmvDataSourceEnum {
}
