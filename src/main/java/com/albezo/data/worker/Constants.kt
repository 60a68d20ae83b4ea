/*
 * Groups the push event keys into arrays that the sync worker matches an incoming eventKey
 * against, each group picking how the data for that event is fetched. The plain string constants
 * beside them name further sync actions that are not NotificationEvent keys.
 */
package com.albezo.data.worker

import com.albezo.data.enums.NotificationEvent.*

object Constants {
    /**
     * The event keys that a push names in "eventKey" and DataSyncWorker handles, grouped by the data
     * that NotificationEventDataSync reads for them.
     */
    object Action {
        /** The push's own ids (deletions), or nothing (logout, screenshot, DSR and manual sync). */
        val ITEM_MUTATION = arrayOf(ITEM_DELETED, ENTITLEMENT_ITEM_DELETED, DEPARTMENT_DELETED, CATEGORY_DELETED,
            SUB_CATEGORY_DELETED, BRAND_DELETED, SEASON_DELETED, STYLE_DELETED, COLOR_DELETED, SIZE_DELETED,
            VENDOR_DELETED, TAX_DELETED, DISCOUNT_DELETED, ENTITLEMENT_DISCOUNT_DELETED, FEE_DELETED, USER_DELETED,
            ENTITLEMENT_USER_DELETED, QUICK_MENU_DELETED, VENUE_DELETED, STORE_DELETED, FEEDBACK_DELETED,
            SCREENSHOT_INITIATED, FORCE_LOGOUT_INITIATED, DSR_SYNC_INITIATED, MANUAL_SYNC_INITIATED,
            REQUEST_FOR_LOCAL_DB_AND_SHARED_PREF).map { it.eventKey }
        /**
         * Single-key arrays keep every group the same type, so each is checked the same way
         * whether it holds one key or many.
         */
        val ITEM_SYNC = arrayOf(IMPORT_ITEM_COMPLETED.eventKey)
        val ITEM_ENTITLEMENT_SYNC = arrayOf(IMPORT_ITEM_ENTITLEMENT_COMPLETED.eventKey)
        val USER_ENTITLEMENT_SYNC = arrayOf(IMPORT_USER_ENTITLEMENT_COMPLETED.eventKey)
        val DISCOUNT_ENTITLEMENT_SYNC = arrayOf(IMPORT_PROMOTION_ENTITLEMENT_COMPLETED.eventKey)
        val CUSTOMER_MUTATION = arrayOf(CUSTOMER_DELETED.eventKey)
        /**
         * Created and updated items, plain or entitlement, are fetched by id.
         */
        val ITEM_GET_BY_ID = arrayOf(ITEM_CREATED, ITEM_UPDATED, ENTITLEMENT_ITEM_CREATED, ENTITLEMENT_ITEM_UPDATED)
            .map { it.eventKey }
        /**
         * A created or updated customer is synced alone; a deleted one sits in CUSTOMER_MUTATION.
         */
        val CUSTOMER_SYNC_SINGLE = arrayOf(CUSTOMER_CREATED.eventKey, CUSTOMER_UPDATED.eventKey)
        /** The query or table named in the push's payload. */
        val PAYLOAD = arrayOf(INITIATE_QUERY_EXECUTION.eventKey, REQUEST_FOR_LOCAL_DB.eventKey)
        const val CUSTOMER_SYNC = "CUSTOMER_SYNC"
        const val ITEM_GET_BY_IMEI = "ITEM_GET_BY_IMEI"
        const val ITEM_GET_BY_ID_SINGLE = "ITEM_GET_BY_ID_SINGLE"
        const val ITEM_GET_BY_NAME = "ITEM_GET_BY_NAME"
        const val CUSTOMER_SYNC_ALL = "CUSTOMER_SYNC_ALL"
    }
}
