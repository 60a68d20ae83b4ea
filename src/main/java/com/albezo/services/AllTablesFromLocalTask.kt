/*
 * Passes a table list that is already loaded, and may be null, to the callback unchanged when run
 * is called.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.TableEntity

class AllTablesFromLocalTask(
    private val dataCallBack: (List<TableEntity>?) -> Unit, private val response: List<TableEntity>?
) {
    fun run() {
        dataCallBack(response)
    }
}
