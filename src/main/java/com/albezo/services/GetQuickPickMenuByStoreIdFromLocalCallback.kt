/*
 * Passes the given quick pick menu entity to the callback as is; nothing here suspends.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.QuickPickMenuEntity

suspend fun DataServiceImpl.getQuickPickMenuByStoreIdFromLocalCallback(
    callback: (quickPickMenu: QuickPickMenuEntity) -> Unit,
    response: QuickPickMenuEntity
) {
    callback(response)
}
