// Stand-in for the dorvovan POS device SDK's HSMDevice (com.dorvovan.oaf.apiv3.hsm.HSMDevice), a type the in-tree SDK code names in its signatures.
package com.dorvovan.oaf.apiv3.hsm;

public interface HSMDevice {
}
