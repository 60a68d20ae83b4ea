// Stand-in for the dorvovan POS device SDK's DynamicReaderLimitEntity (com.dorvovan.oaf.apiv3.emv.DynamicReaderLimitEntity), a type the in-tree SDK code names in its signatures.
package com.dorvovan.oaf.apiv3.emv;

public class DynamicReaderLimitEntity {
}
