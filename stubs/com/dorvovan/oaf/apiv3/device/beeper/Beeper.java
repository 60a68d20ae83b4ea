// Stand-in for the dorvovan POS device SDK's Beeper (com.dorvovan.oaf.apiv3.device.beeper.Beeper), a type the in-tree SDK code names in its signatures.
package com.dorvovan.oaf.apiv3.device.beeper;

public interface Beeper {
}
