// Stand-in for the Clover SDK's data object (com.calvotro.sdk.v3.payments.CardEntryType).
package com.calvotro.sdk.v3.payments;

public enum CardEntryType {
    SWIPED, KEYED, VOICE, VAULTED, OFFLINE_SWIPED, OFFLINE_KEYED, EMV_CONTACT, EMV_CONTACTLESS, MSD_CONTACTLESS, PINPAD_MANUAL_ENTRY;
}
