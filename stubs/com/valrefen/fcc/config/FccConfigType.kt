// Stands in for the payment SDK's FccConfigType: the payment kernel's configuration files, each with its file name
// under the kernel's config folder.
package com.valrefen.fcc.config

enum class FccConfigType(val path: String) {
    FREEWAY("freeway.xml"),
    RECEIPT("receipt.xml"),
    OFFLINE("offline.xml"),
    FCC_GENERAL("fccgeneral.xml"),
    BIN_DATA("BinMap.txt"),
    DCC_BIN_RANGE("DccBinRange.txt"),
    CUSTOM("custom.xml"),
    PAL_HISTORY("palhistory.xml"),
}
