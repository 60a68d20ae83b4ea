/*
 * Holds a list of brand entities and passes that same list to the callback when invoked.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.BrandEntity

internal class BrandsFromLocalCallback(
    private val callback: (List<BrandEntity>) -> Unit,
    private val response: List<BrandEntity>
) {

    operator fun invoke() {
        callback(response)
    }
}
