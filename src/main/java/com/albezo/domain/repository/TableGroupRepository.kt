/*
 * Declares suspend lookups for table groups: fetch methods return nullable entity types from the
 * local db package, while get methods wrap response items in a ResponseResult.
 */
package com.albezo.domain.repository

import com.albezo.data.local.db.entity.TableGroupEntity
import com.albezo.data.model.response.TableGroupResponseItem
import com.albezo.repository.ResponseResult

interface TableGroupRepository {
    suspend fun fetchAllTableGroups(): List<TableGroupEntity?>?

    suspend fun fetchTableGroupById(tableGroupID: Long): TableGroupEntity?

    suspend fun getAllTableGroups(): ResponseResult<List<TableGroupResponseItem>?>

    /**
     * Lookup by a single ID still yields a list of response items.
     */
    suspend fun getTableGroupById(tableGroupID: Long): ResponseResult<List<TableGroupResponseItem>?>
}
