/*
 * Hands one department entity straight to the callback without changing it.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.DepartmentEntity

internal fun departmentByIdFromLocalCallback(
    entity: DepartmentEntity,
    callback: (DepartmentEntity) -> Unit
) {
    callback(entity)
}
