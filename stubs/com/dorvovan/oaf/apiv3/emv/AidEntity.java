// Stand-in for the dorvovan POS device SDK's AidEntity (com.dorvovan.oaf.apiv3.emv.AidEntity), a type the in-tree SDK code names in its signatures.
package com.dorvovan.oaf.apiv3.emv;

public class AidEntity {
}
