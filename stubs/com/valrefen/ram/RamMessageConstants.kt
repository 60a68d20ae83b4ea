// Stands in for the RAM card-reader driver's RamMessageConstants: the tables that map the 2-byte
// status word of a reader reply to its meaning (RamChannel.handleDFS / handleStandard).
// The error statuses are the error codes read as hex status words (code 3121 -> 0x3121);
// success is 0x9000, a file read with more data to come 0x9001, EMV progress events 0x61xx.
package com.valrefen.ram

import android.util.SparseArray

object RamMessageConstants {

    private const val STATUS_SUCCESS = 0x9000
    private const val STATUS_MORE_DATA = 0x9001

    private val ERRORS: List<RamStatus.RamError> = listOf(
        RamStatus.RamError.BadCardRead,
        RamStatus.RamError.ApplicationBlocked,
        RamStatus.RamError.CardBlocked,
        RamStatus.RamError.ChipDecline,
        RamStatus.RamError.Timeout,
        RamStatus.RamError.FileTooLongToUpload,
        RamStatus.RamError.CommandNotValid,
        RamStatus.RamError.PoiCanceled,
        RamStatus.RamError.CardRemoved,
        RamStatus.RamError.PosCanceled
    )

    /** The hex status word of an error code: 3121 -> 0x3121. */
    private fun statusOf(errorCode: Int): Int = Integer.parseInt(errorCode.toString(), 16)

    private fun errorTable(): SparseArray<RamStatus> = SparseArray<RamStatus>().apply {
        for (error in ERRORS) put(statusOf(error.errorCode), error)
    }

    /** Replies to data-file (DFS) commands. */
    val RAM_FILE_MESSAGES: SparseArray<RamStatus> = errorTable().apply {
        put(STATUS_SUCCESS, RamStatus.RamSuccess)
        put(STATUS_MORE_DATA, RamStatus.ReadHasMoreData)
    }

    /** Final replies to standard and EMV commands. */
    val RAM_TRANSACTION_MESSAGES: SparseArray<RamStatus> = errorTable().apply {
        put(STATUS_SUCCESS, RamStatus.RamSuccess)
    }

    /** Intermediate EMV replies: progress events, after which the command's final reply follows. */
    val RAM_EMV_PROGRESS: SparseArray<RamProgress> = SparseArray<RamProgress>().apply {
        put(0x6101, RamProgress.ChipInserted)
        put(0x6102, RamProgress.ChipReadError)
        put(0x6103, RamProgress.ChipReadFailure)
    }
}
