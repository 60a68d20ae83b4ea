// Stand-in for the dorvovan POS device SDK's EmvOnlineResultEntity (com.dorvovan.oaf.apiv3.emv.EmvOnlineResultEntity), a type the in-tree SDK code names in its signatures.
package com.dorvovan.oaf.apiv3.emv;

public class EmvOnlineResultEntity {
}
