/*
 * Carries one category entity, or null, and delivers it to the callback on invoke.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.CategoryEntity

internal class CategoryByIdFromLocalCallback(
    private val callback: (CategoryEntity?) -> Unit,
    private val response: CategoryEntity?
) {

    operator fun invoke() {
        callback(response)
    }
}
