/*
 * Declares suspend table lookups. Fetch methods return entity types, and get methods return
 * ResponseResult-wrapped response items.
 */
package com.albezo.domain.repository

import com.albezo.data.local.db.entity.AssignedEmployeesItemEntity
import com.albezo.data.local.db.entity.TableEntity
import com.albezo.data.model.response.TableResponseItem
import com.albezo.repository.ResponseResult

/**
 * Only getAllTables may return a null wrapper, and only fetchAssignedEmployeesById promises a
 * non-null list.
 */
interface TableRepository {

    suspend fun fetchAllTables(): List<TableEntity>?

    suspend fun fetchTableById(tableID: Long): TableEntity?

    suspend fun getAllTables(): ResponseResult<List<TableResponseItem>?>?

    suspend fun getTableById(tableID: Long): ResponseResult<List<TableResponseItem>?>

    suspend fun fetchAssignedEmployeesById(tableID: Long): List<AssignedEmployeesItemEntity>

}
