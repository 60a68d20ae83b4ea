/*
 * Hands a stored, possibly null vendor entity to the callback on each invoke, passing null through
 * as is.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.VendorEntity

internal class GetVendorByIdFromLocalCallback(
    private val callback: (VendorEntity?) -> Unit,
    private val response: VendorEntity?
) {
    operator fun invoke() {
        callback(response)
    }


}
