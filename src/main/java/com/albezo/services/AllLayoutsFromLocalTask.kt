/*
 * Passes a layout list that is already loaded, and may be null, to the callback unchanged when run
 * is called.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.LayoutEntity

class AllLayoutsFromLocalTask(
    private val dataCallBack: (List<LayoutEntity>?) -> Unit, private val response: List<LayoutEntity>?
) {
    fun run() {
        dataCallBack(response)
    }
}
