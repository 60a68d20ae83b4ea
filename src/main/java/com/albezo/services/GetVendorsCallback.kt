/*
 * Suspends while the item attribute repository's getVendors runs with no id, then passes its
 * result to the callback.
 */
package com.albezo.services

import com.albezo.data.model.response.VendorResponse
import com.albezo.repository.ResponseResult

internal class GetVendorsCallback(
    private val callback: (ResponseResult<List<VendorResponse>?>) -> Unit,
    private val impl: DataServiceImpl
) {
    suspend operator fun invoke() {
        callback(impl.itemAttributeRepository.getVendors())

    }


}
