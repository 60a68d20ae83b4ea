/*
 * Forwards the SubCategoryEntity list to the callback synchronously; an empty list is passed
 * unchanged.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.SubCategoryEntity

internal fun notifySubCategories(callback: (List<SubCategoryEntity>) -> Unit, response: List<SubCategoryEntity>) {
    callback(response)
}
