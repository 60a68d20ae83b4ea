/*
 * Declares server fetches of configuration, POS configuration and pay modes, each wrapped in
 * ResponseResult, plus reading and deleting pay modes stored locally.
 */
package com.albezo.domain.repository

import com.albezo.data.local.db.entity.PayModeEntity
import com.albezo.data.local.db.entity.PosConfigurationEntity
import com.albezo.data.model.response.ConfigurationResponse
import com.albezo.data.model.response.paymode.PayModeListResponse
import com.albezo.repository.ResponseResult

interface ConfigurationRepository {
    suspend fun getConfigurations(): ResponseResult<ConfigurationResponse?>
    suspend fun getPosConfiguration(): ResponseResult<List<PosConfigurationEntity>>
    suspend fun getPayMode(): ResponseResult<PayModeListResponse?>

    suspend fun getPayModeFromLocal(): List<PayModeEntity>
    /**
     * The suspend form returns a non-null list, while this callback form may receive null.
     */
    fun getPayModeFromLocal(callBack: (List<PayModeEntity>?) -> Unit)
    /**
     * Pay modes are deleted by a list of Int ids.
     */
    suspend fun deletePayModeByID(payModeId: List<Int>)
}
