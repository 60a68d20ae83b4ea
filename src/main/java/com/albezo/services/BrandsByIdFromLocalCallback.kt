/*
 * Holds one brand entity, or null, and passes it unchanged to the callback when invoked.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.BrandEntity

internal class BrandsByIdFromLocalCallback(
    private val callback: (BrandEntity?) -> Unit,
    private val response: BrandEntity?
) {

    operator fun invoke() {
        callback(response)
    }
}
