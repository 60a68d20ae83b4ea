/*
 * Hands the given quick pick menu entity straight to the callback, unchanged, without suspending.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.QuickPickMenuEntity

suspend fun DataServiceImpl.getQuickPickMenuByIdFromLocalCallback(
    callback: (quickPickMenu: QuickPickMenuEntity) -> Unit,
    responseResult: QuickPickMenuEntity
) {
    callback(responseResult)
}
