// Stands in for the payment SDK's CardEncryptionMode: how the card data a device read is encrypted.
package com.valrefen.poilib;

public enum CardEncryptionMode { ONGUARD, NONE, UNKNOWN }
