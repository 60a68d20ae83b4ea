/*
 * Holds private page number, page limit, fetch time and item-sync flag values for an item sync
 * request.
 */
package com.albezo.data.model.request

class ItemSyncRequest(
    private var pageNo: String? = null,
    private var pageLimit: String? = null,
    private var fetchTime: String? = null,
    private var isItemSync2: Boolean = false
)
