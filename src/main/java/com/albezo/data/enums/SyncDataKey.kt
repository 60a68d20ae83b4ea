/*
 * Collects fixed labels, one per kind of data the app syncs, as compile-time string constants
 * inside the companion of an annotation class. Code reads them as SyncDataKey.CUSTOMERS, and
 * because they are const they can also appear in annotation arguments and when branches. The
 * values contain spaces and mixed case, so any comparison against them must match them exactly.
 */
package com.albezo.data.enums

annotation class SyncDataKey {
    companion object {
        const val CUSTOMERS = "Customers"
        const val WAREHOUSE_LOCATION = "Warehouse location"
        const val STORE_LOCATION = "Store location"
        const val ITEM_SYNC = "Item Sync"
        const val DATA_SYNC = "Data Sync"
        const val LOYALTY = "Loyalty"
        const val EVENTS = "Events"
        const val POS_CONFIG = "POS Config"
        const val MODIFIERS = "Modifiers"
        const val PAYMODE = "Paymode"
        const val COMPANY_INFO = "Company info"
        const val ACCOUNT_SETTINGS = "Account Settings"
        const val METADATA = "Metadata"
        const val TABLE_GROUP = "Table Group"
        const val TABLES = "Tables"
        const val LAYOUTS = "Layouts"
        const val CREATE_LAYOUT = "Create Layout"
        const val PERMISSION = "Permissions"
        const val UPDATES = "Data Updates"
        const val FEEDBACK = "Feedback"
        const val CTO_CUSTOMIZATION = "CTO Customisation"
        const val PAYMENT_SETUP = "Payment setup"
        const val QUICKPICK = "Quick pick"
    }
}
