/*
 * Hands a stored list of warehouse entities to the callback each time invoke runs.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.WareHouseEntity

internal class GetWareHouseFromLocalCallback(
    private val callback: (List<WareHouseEntity>) -> Unit,
    private val response: List<WareHouseEntity>
) {
    fun invoke() {
        callback(response)
    }

}
