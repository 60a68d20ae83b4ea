// Stand-in for the dorvovan POS device SDK's print darkness (com.dorvovan.oaf.apiv3.device.printer.GrayLevelEnum).
package com.dorvovan.oaf.apiv3.device.printer;

public enum GrayLevelEnum { LEVEL_0, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4 }
