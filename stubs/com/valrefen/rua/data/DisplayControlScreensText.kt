// Stands in for the payment SDK's DisplayControlScreensText: the text of each reader screen in the configured
// language.
package com.valrefen.rua.data

class DisplayControlScreensText(private val locale: SupportedLocale) {
    fun getLocalizedText(screen: DisplayControlScreens): String = when (screen) {
        DisplayControlScreens.SECURED_BY_VALREFEN -> "Welcome"
        DisplayControlScreens.AUTHORIZING_PROMPT -> "Authorizing..."
        DisplayControlScreens.PROCESSING_PROMPT -> "Processing..."
        DisplayControlScreens.DECLINED_PROMPT -> "Declined"
        DisplayControlScreens.CANCELLING_PROMPT -> "Cancelled"
        DisplayControlScreens.CREDIT_DEBIT_PROMPT -> "Credit: Cancel  Debit: Enter"
    }
}
