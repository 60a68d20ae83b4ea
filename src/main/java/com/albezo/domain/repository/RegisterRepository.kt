/*
 * Declares register access. Suspend remote fetches return all registers, or one by String id, as
 * wrapped RegisterResponseItem lists. Local reads return RegisterEntity rows by Long id, and
 * registers can be deleted in bulk by ids.
 */
package com.albezo.domain.repository

import com.albezo.data.local.db.entity.RegisterEntity
import com.albezo.data.model.response.RegisterResponseItem
import com.albezo.repository.ResponseResult

interface RegisterRepository {
    suspend fun getAllRegisters(): ResponseResult<List<RegisterResponseItem>?>
    suspend fun fetchAllRegisters(): List<RegisterEntity>
    suspend fun fetchRegisterById(registerID: Long): RegisterEntity?
    suspend fun getRegisterById(registerID: String): ResponseResult<List<RegisterResponseItem>?>
    suspend fun deleteRegisters(ids: List<Long>)
}
