/*
 * Declares layout access. Suspend remote fetches return all layouts, or one by id, as wrapped
 * LayoutResponseItem lists. Local reads return LayoutEntity rows, and every result may be null.
 */
package com.albezo.domain.repository

import com.albezo.data.local.db.entity.LayoutEntity
import com.albezo.data.model.response.LayoutResponseItem
import com.albezo.repository.ResponseResult

interface LayoutRepository {
    suspend fun getAllLayouts(): ResponseResult<List<LayoutResponseItem>?>?
    suspend fun getLayoutById(layoutID: Long): ResponseResult<List<LayoutResponseItem>?>
    suspend fun fetchAllLayouts(): List<LayoutEntity>?
    suspend fun fetchLayoutsById(layoutID: Long): LayoutEntity?
}
