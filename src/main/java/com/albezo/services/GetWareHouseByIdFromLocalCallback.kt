/*
 * Passes a stored warehouse entity to the callback each time invoke is called.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.WareHouseEntity

internal class GetWareHouseByIdFromLocalCallback(
    private val callback: (WareHouseEntity) -> Unit,
    private val response: WareHouseEntity
) {
    fun invoke() {
        callback(response)
    }

}
