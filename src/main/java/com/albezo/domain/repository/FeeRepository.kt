/*
 * Declares fee access over two sources. Remote calls return ResponseResult-wrapped FeeResponse
 * lists. Local reads return FeeEntity rows. The local lookup by id also has a callback variant,
 * and the delete and remote id arguments are nullable.
 */
package com.albezo.domain.repository

import com.albezo.data.local.db.entity.FeeEntity
import com.albezo.data.model.response.FeeResponse
import com.albezo.repository.ResponseResult

interface FeeRepository {
    suspend fun deleteFeeById(id: Long?)
    suspend fun getFeeById(id: String?): ResponseResult<List<FeeResponse>>
    suspend fun getFeeByIDFromLocal(id: Long): FeeEntity?
    suspend fun getFeeByIDFromLocal(id: Long, callBack: (FeeEntity?) -> Unit)
    suspend fun getFeesFromLocal(): List<FeeEntity>?
    suspend fun getFee(): ResponseResult<List<FeeResponse>>
}
