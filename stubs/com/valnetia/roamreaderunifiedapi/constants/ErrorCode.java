// Stand-in for the card-reader SDK's error codes (com.valnetia.roamreaderunifiedapi.constants.ErrorCode).
package com.valnetia.roamreaderunifiedapi.constants;

public enum ErrorCode {
    InvalidParameters, ReaderNotInitialized, CardReaderNotConnected, RkiModeNotEnabled, CardBlocked, CardExpired,
    CardNotPresentOrNotFullyInserted, CardReaderBusy, CardReaderGeneralError,
    CommandCancelledUponReceiptOfACancelWaitCommand, InvalidTrackData, PIN_BY_PASS, PIN_ENTRY_ABORTED, TimeoutExpired,
    NOT_SUPPORTED_BY_READER, TemLibraryNotSupported
}
