/*
 * Passes a list of assigned employees that is already loaded, and may be null, to the callback
 * unchanged; run performs no lookup of its own.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.AssignedEmployeesItemEntity

class AssignedEmployeesFromLocalByIdTask(
    private val dataCallBack: (List<AssignedEmployeesItemEntity>?) -> Unit,
    private val response: List<AssignedEmployeesItemEntity>?
) {
    fun run() {
        dataCallBack(response)
    }
}
