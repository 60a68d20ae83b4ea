/*
 * Declares one suspend fetch of QohResponse records, wrapped in a ResponseResult whose list may be
 * null.
 */
package com.albezo.domain.repository

import com.albezo.data.model.response.QohResponse
import com.albezo.repository.ResponseResult

interface InventoryRepository {
    suspend fun getQoh():ResponseResult<List<QohResponse>?>
}
