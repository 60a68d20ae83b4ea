// Stand-in for the dorvovan POS device SDK's CapkEntity (com.dorvovan.oaf.apiv3.emv.CapkEntity), a type the in-tree SDK code names in its signatures.
package com.dorvovan.oaf.apiv3.emv;

public class CapkEntity {
}
