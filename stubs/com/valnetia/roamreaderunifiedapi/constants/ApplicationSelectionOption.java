// Stand-in for the card-reader SDK's application-selection choice
// (com.valnetia.roamreaderunifiedapi.constants.ApplicationSelectionOption): on the PIN pad or by the POS.
package com.valnetia.roamreaderunifiedapi.constants;

public enum ApplicationSelectionOption { PinPad, External }
