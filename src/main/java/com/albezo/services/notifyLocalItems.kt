/*
 * Passes an already loaded list of product entities straight to the callback.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.ProductEntity

fun DataServiceImpl.notifyLocalItems(
    callback: (List<ProductEntity>) -> Unit,
    responseResult: List<ProductEntity>
) {
    callback(responseResult)
}
