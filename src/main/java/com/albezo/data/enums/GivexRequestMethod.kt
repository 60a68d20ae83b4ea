/*
 * Short request-method codes kept as string constants in the companion of a source-retained
 * annotation, for marking String parameters.
 */
package com.albezo.data.enums

@Retention(AnnotationRetention.SOURCE)
annotation class GivexRequestMethod {
    companion object {
        const val ACTIVATE = "A"
        const val INCREMENT = "I"
        const val REDEMPTION = "VS"
        const val FORCED_REDEMPTION = "VF"
        const val REVERSAL = "CR"
        const val BALANCE_INQUIRY = "SB"
        const val SKU_PROMO = "GP"
        const val CANCEL = "C"
    }
}
