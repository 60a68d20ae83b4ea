/*
 * Passes a table group list that is already loaded, and may be null, to the callback unchanged
 * when run is called.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.TableGroupEntity

class AllTablesGroupsFromLocalTask(
    private val dataCallBack: (List<TableGroupEntity>?) -> Unit,
    private val response: List<TableGroupEntity>?
) {
    fun run() {
        dataCallBack(response)
    }
}
