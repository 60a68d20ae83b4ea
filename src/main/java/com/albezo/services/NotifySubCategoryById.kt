/*
 * Invokes the callback directly with one SubCategoryEntity and adds nothing else.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.SubCategoryEntity

internal fun notifySubCategoryById(callback: (SubCategoryEntity) -> Unit, response: SubCategoryEntity) {
    callback(response)
}
