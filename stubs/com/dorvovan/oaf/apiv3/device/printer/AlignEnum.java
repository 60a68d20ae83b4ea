// Stand-in for the dorvovan POS device SDK's print alignment (com.dorvovan.oaf.apiv3.device.printer.AlignEnum).
package com.dorvovan.oaf.apiv3.device.printer;

public enum AlignEnum { LEFT, RIGHT, CENTER }
