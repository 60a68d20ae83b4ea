/*
 * Holds a list of category entities and delivers that same list to the callback each time it is
 * invoked.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.CategoryEntity

internal class CategoriesFromLocalCallback(
    private val callback: (List<CategoryEntity>) -> Unit,
    private val response: List<CategoryEntity>
) {

    operator fun invoke() {
        callback(response)
    }
}
