package com.valrefen.ram

sealed class RamStatus (val isError: Boolean) {
    object ReadHasMoreData : RamStatus(false)
    object RamSuccess : RamStatus(false)

    /**
     * Every error sets isError to true; extraMessage is mutable on shared singleton objects, so the
     * channel sets it (or clears it) for each response.
     */
    sealed class RamError(val message: String, val errorCode: Int): RamStatus(true) {
        /**
         * For extra help when needing a custom error message, but still using one of the standard error codes.
         */
        var extraMessage: String? = null

        object ApplicationBlocked : RamError("Application blocked",3124)
        object CardBlocked : RamError("Card Blocked",3125)
        object ChipDecline : RamError("Chip decline",3126)

        /** POI Cancel
         * The cardholder pressed the CANCEL key. */
        object PoiCanceled : RamError("Command aborted by cardholder pressing the CANCEL key.",3133)

        /**
         * Shares code 3133 with PoiCanceled, so callers that need to tell PIN cancel from a CANCEL
         * key press must compare the object, not errorCode.
         */
        object PinCanceled : RamError("PIN entry cancelled.",3133)

        object PosCanceled : RamError("Command cancelled upon receipt of a Cancel Wait command",3137)

        /**
         * Timeout has expired.
         */
        object Timeout : RamError("Timeout has expired",3128)

        object FileTooLongToUpload : RamError("File too long to upload, use \"Upload Data File Block\"",3129)

        /**
         * Command not valid at this point.
         */
        object CommandNotValid : RamError("Command not valid at this point",3130)

        /**
         * Card reader general error.
         */
        object BadCardRead : RamError("Card reader general error", 3121)

        object CardRemoved : RamError("Card not present or not fully inserted", 3135)

        /**
         * Reuses 3121 from BadCardRead with a caller-supplied message; as a data class, two
         * DeviceErrors with the same message are equal.
         */
        data class DeviceError(private val errorMessage: String) : RamError(errorMessage, 3121)
        data class DriverError(private val errorMessage: String) : RamError(errorMessage, 3130)
        /**
         * Shares 3135 with CardRemoved, so errorCode alone cannot separate them.
         */
        data class UnknownError(private val errorMessage: String): RamError(errorMessage, 3135)
    }
}
