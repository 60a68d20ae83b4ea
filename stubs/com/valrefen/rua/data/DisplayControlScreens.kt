// Stands in for the payment SDK's DisplayControlScreens: the screens the driver shows on a reader with a display.
package com.valrefen.rua.data

enum class DisplayControlScreens {
    SECURED_BY_VALREFEN,
    AUTHORIZING_PROMPT,
    PROCESSING_PROMPT,
    DECLINED_PROMPT,
    CANCELLING_PROMPT,
    CREDIT_DEBIT_PROMPT,
}
