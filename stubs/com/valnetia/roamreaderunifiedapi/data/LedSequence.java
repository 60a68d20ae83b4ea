// Stand-in for the card-reader SDK's LedSequence (com.valnetia.roamreaderunifiedapi.data.LedSequence): one step of the
// LED pattern a reader shows while pairing, the LED lit.
package com.valnetia.roamreaderunifiedapi.data;

public enum LedSequence { RED, GREEN, BLUE, YELLOW }
