/*
 * Hands an already loaded account settings entity to the callback; execute does no lookup and is
 * not suspending.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.AccountSettingsEntity

internal class GetAccountSettingsByHierarchyFromLocal(private val callback: (AccountSettingsEntity) -> Unit,
                                                      private val response: AccountSettingsEntity ) {
    fun execute() {
        callback(response)
    }

}
