/*
 * Passes a list of department entities straight to the callback, unchanged.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.DepartmentEntity

internal fun departmentsFromLocalCallback(
    response: List<DepartmentEntity>,
    callback: (List<DepartmentEntity>) -> Unit
) {
    callback(response)
}
