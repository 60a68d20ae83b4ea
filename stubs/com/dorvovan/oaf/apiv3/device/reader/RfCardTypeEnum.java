// Stand-in for the dorvovan POS device SDK's RfCardTypeEnum: the kinds of contactless card the reader tells apart.
package com.dorvovan.oaf.apiv3.device.reader;

public enum RfCardTypeEnum { TYPE_A_CPU, TYPE_B_CPU, FELICA, S50, S70, ULTRALIGHT }
