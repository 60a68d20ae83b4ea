// Stands in for the payment SDK's KeyCardType: the kind of contactless key card (MIFARE family) a reader found.
package com.valrefen.poilib.vas;

public enum KeyCardType {
    MIFARE_CLASSIC_1K,
    MIFARE_ULTRALIGHT,
    MIFARE_MINI,
    MIFARE_CLASSIC_4K,
    MIFARE_DESFIRE,
    UNKNOWN
}
