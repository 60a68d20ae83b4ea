package com.albezo.data.worker

object Constants {
    /**
     * The event keys that a push names in "eventKey" and DataSyncWorker handles.
     */
    object Action {
        const val ITEM_MUTATION = "ITEM_MUTATION"
        const val ITEM_SYNC = "ITEM_SYNC"
        const val CUSTOMER_SYNC = "CUSTOMER_SYNC"
        const val CUSTOMER_MUTATION = "CUSTOMER_MUTATION"
        const val ITEM_GET_BY_ID = "ITEM_GET_BY_ID"
        const val ITEM_GET_BY_IMEI = "ITEM_GET_BY_IMEI"
        const val ITEM_GET_BY_ID_SINGLE = "ITEM_GET_BY_ID_SINGLE"
        const val ITEM_GET_BY_NAME = "ITEM_GET_BY_NAME"
        const val CUSTOMER_SYNC_SINGLE = "CUSTOMER_SYNC_SINGLE"
        const val CUSTOMER_SYNC_ALL = "CUSTOMER_SYNC_ALL"
    }
}
