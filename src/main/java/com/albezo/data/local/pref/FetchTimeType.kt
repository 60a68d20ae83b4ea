package com.albezo.data.local.pref

/**
 * Restricts String values to the preference keys that store fetch times.
 *
 * Defines constants for the different types of data that can have a fetch time associated with them:
 * - [PREF_ITEM_FETCH_TIME]: Fetch time for item data
 * - [PREF_USER_FETCH_TIME]: Fetch time for user data
 * - [PREF_PROMOTION_FETCH_TIME]: Fetch time for promotion data
 */
@Retention(AnnotationRetention.SOURCE)
annotation class FetchTimeType {
    /**
     * Each constant's value equals its own name, so the stored preference key and the constant
     * name stay identical; renaming a value changes the key.
     */
    companion object {
        /**
         * Changing this string orphans any fetch time already stored under the old key.
         */
        const val PREF_ITEM_FETCH_TIME = "PREF_ITEM_FETCH_TIME"
        const val PREF_USER_FETCH_TIME = "PREF_USER_FETCH_TIME"
        const val PREF_PROMOTION_FETCH_TIME = "PREF_PROMOTION_FETCH_TIME"
    }
}
