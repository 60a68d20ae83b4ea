/*
 * Forwards the supplied quick pick page details list to the callback as the same list, without
 * filtering or sorting.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.QuickPickPageDetailsEntity

suspend fun DataServiceImpl.getQuickPickPageDetailsListByQuickPickPageIdFromLocalCallback(
    callback: (quickPickPageDetails: List<QuickPickPageDetailsEntity>) -> Unit,
    response: List<QuickPickPageDetailsEntity>
) {
    callback(response)
}
