/*
 * Hands a list of employee entities to the callback as given, without changes.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.EmployeeEntity

internal fun employeesFromLocalDataCallback(
    response: List<EmployeeEntity>,
    dataCallBack: (List<EmployeeEntity>) -> Unit
) {
    dataCallBack(response)
}
