/*
 * Suspends while the DataServiceImpl's item attribute repository loads vendors for the stored id,
 * then hands that result to the callback.
 */
package com.albezo.services

import com.albezo.data.model.response.VendorResponse
import com.albezo.repository.ResponseResult

internal class GetVendorByIdCallback(
    private val callback: (ResponseResult<List<VendorResponse>?>) -> Unit,
    private val impl: DataServiceImpl,
    private val id: String
) {
    suspend operator fun invoke() {
        callback(impl.itemAttributeRepository.getVendors(id))

    }


}
