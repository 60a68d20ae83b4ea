// Stand-in for the card-reader SDK's progress messages (com.valnetia.roamreaderunifiedapi.constants.ProgressMessage).
package com.valnetia.roamreaderunifiedapi.constants;

public enum ProgressMessage {
    CardHolderPressedCancelKey, CardInserted, CardReadOkRemoveCard, CardRemoved, CommandSent,
    ContactlessInterfaceFailedTryContact, ICCErrorSwipeCard, PleaseInsertCard, ReinsertCard, SwipeDetected,
    SwipeErrorReswipeMagStripe, TapDetected, UnknownAID, UpdatingFirmware
}
