/*
 * Forwards one product entity unchanged to the callback, synchronously.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.ProductEntity

fun deliverProduct(
    callback: (ProductEntity) -> Unit,
    response: ProductEntity
) {
    callback(response)
}
