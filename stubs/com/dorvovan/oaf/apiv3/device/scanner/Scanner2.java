// Stand-in for the dorvovan POS device SDK's Scanner2 (com.dorvovan.oaf.apiv3.device.scanner.Scanner2), a type the in-tree SDK code names in its signatures.
package com.dorvovan.oaf.apiv3.device.scanner;

public interface Scanner2 {
}
