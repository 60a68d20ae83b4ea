// Stand-in for the dorvovan POS device SDK's OnEmvProcessListener (com.dorvovan.oaf.apiv3.emv.OnEmvProcessListener), a type the in-tree SDK code names in its signatures.
package com.dorvovan.oaf.apiv3.emv;

public interface OnEmvProcessListener {
}
