/*
 * Forwards a stored, possibly null vendor list to the callback on each invoke, null included.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.VendorEntity

internal class GetVendorsFromLocalCallback(
    private val callback: (List<VendorEntity>?) -> Unit,
    private val response: List<VendorEntity>?
) {
    operator fun invoke() {
        callback(response)
    }


}
