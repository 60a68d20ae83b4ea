// Stand-in for the dorvovan POS device SDK's card slots (com.dorvovan.oaf.apiv3.device.reader.CardSlotTypeEnum).
package com.dorvovan.oaf.apiv3.device.reader;

public enum CardSlotTypeEnum { ICC1, ICC2, ICC3, PSAM1, PSAM2, PSAM3, RF, SWIPE }
