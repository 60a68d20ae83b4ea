/*
 * Passes a list of employee entities straight to the callback, unchanged.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.EmployeeEntity

internal fun employeesFromLocalCallback(
    response: List<EmployeeEntity>,
    dataCallBack: (List<EmployeeEntity>) -> Unit
) {
    dataCallBack(response)
}
