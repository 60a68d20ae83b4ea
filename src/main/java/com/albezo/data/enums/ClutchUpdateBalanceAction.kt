/*
 * String constants for balance-update actions, held on a source-retained annotation that can mark
 * String parameters.
 */
package com.albezo.data.enums

/**
 * SOURCE retention drops the annotation after compilation, so nothing enforces these values at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ClutchUpdateBalanceAction {
    companion object {
        const val ISSUE = "issue"
        const val REDEEM = "redeem"
        const val HOLD = "hold"
        const val ADJUST_ONLY = "adjustOnly"
    }
}
