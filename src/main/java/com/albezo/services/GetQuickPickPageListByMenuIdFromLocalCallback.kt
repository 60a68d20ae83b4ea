/*
 * Forwards the supplied quick pick page list to the callback as the same list, empty or not.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.QuickPickPageEntity

suspend fun DataServiceImpl.getQuickPickPageListByMenuIdFromLocalCallback(
    callback: (quickPickPage: List<QuickPickPageEntity>) -> Unit,
    response: List<QuickPickPageEntity>
) {
    callback(response)
}
