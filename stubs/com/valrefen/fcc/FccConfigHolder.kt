// Stands in for the payment SDK's FccConfigHolder: the configuration FccKernel shares with its lanes (BIN map,
// receipt and general settings, DCC BIN checker, progress listener) and the PAL history kept in the app's files.
// The kernel replaces a value when the POS sets it; lanes read the current one when they need it.
package com.valrefen.fcc

import android.content.Context
import com.valrefen.binmap.BinMap
import com.valrefen.fcc.pal.parser.PalHistory
import com.valrefen.fcc.receipt.ReceiptConfig
import com.valrefen.poilib.dcc.DccBinChecker

class FccConfigHolder(context: Context) {
    var binMap: BinMap = BinMap(emptyList())
    var receiptConfig: ReceiptConfig = ReceiptConfig()
    var generalConfig: FccGeneralConfig = FccGeneralConfig()
    var dccBinChecker: DccBinChecker? = null
    var progressListener: LaneProgressListener? = null
    val palHistory: PalHistory = PalHistory(context)
}
