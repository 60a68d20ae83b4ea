// Stands in for the payment SDK's DeviceBehavior: how the POS asks the device to go on after the card is read.
package com.valrefen.poilib;

public enum DeviceBehavior { FORCE_POS_TO_CONTINUE, ALLOW_POS_TO_HANDLE_UNENCRYPTED_DATA }
