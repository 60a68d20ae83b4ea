// Stand-in for the dorvovan POS device SDK's OnPinPadInputListener (com.dorvovan.oaf.apiv3.device.pinpad.OnPinPadInputListener), a type the in-tree SDK code names in its signatures.
package com.dorvovan.oaf.apiv3.device.pinpad;

public interface OnPinPadInputListener {
}
