/*
 * Declares gift operations in two groups. The transaction calls take a request already serialized
 * to a String, plus integration credentials, and report through success and failure callbacks. The
 * settings calls add, update, fetch and delete settings records. Settings come either remotely, as
 * wrapped GiftSettingsResponse lists, or locally, as GiftSettingsEntity lists filtered by type and
 * by store, venue or register scope.
 */
package com.albezo.domain.repository

import com.albezo.data.local.db.entity.GiftSettingsEntity
import com.albezo.data.model.request.GiftActivationDataRequest
import com.albezo.data.model.request.GiftSettingsRequest
import com.albezo.data.model.response.GiftSettingsResponse
import com.albezo.repository.ResponseResult
import okhttp3.ResponseBody

interface GiftRepository {
    /**
     * All six transaction calls share this shape: the success callback gets a nullable String,
     * while the failure callback always gets a non-null message.
     */
    fun giftQuickTransaction(giftQuickTransactionRequest:String
                             ,integrationAuth:String,integrationPass:String
                             ,onSuccess: (String?) -> Unit
                             ,onFailure: (String) -> Unit)
    fun giftEnroll(giftEnrollmentRequest:String
                   ,integrationAuth:String,integrationPass:String
                   ,onSuccess: (String?) -> Unit
                   ,onFailure: (String) -> Unit)
    fun giftInquiry(giftInquiryRequest:String
                    ,integrationAuth:String,integrationPass:String
                    ,onSuccess: (String?) -> Unit
                    ,onFailure: (String) -> Unit)
    fun giftIssuance(giftIssuanceRequest:String
                     ,integrationAuth:String,integrationPass:String
                     ,onSuccess: (String?) -> Unit
                     ,onFailure: (String) -> Unit)
    fun giftRedemption(giftRedemptionRequest:String
                       ,integrationAuth:String,integrationPass:String
                       ,onSuccess: (String?) -> Unit
                       ,onFailure: (String) -> Unit)
    fun giftVoid(giftVoidRequest:String
                 ,integrationAuth:String,integrationPass:String
                 ,onSuccess: (String?) -> Unit
                 ,onFailure: (String) -> Unit)

    /**
     * Here the success callback receives the GiftSettingsRequest type rather than a response type.
     * The failure message may be null, unlike in the transaction calls.
     */
    fun addGiftSettings(giftSettingsRequest: GiftSettingsRequest, onSuccess: (GiftSettingsRequest) -> Unit, onFailure: (String?) -> Unit)
    fun updateGiftSettings(giftSettingsRequest: GiftSettingsRequest, onSuccess: (GiftSettingsRequest) -> Unit, onFailure: (String?) -> Unit)
    fun getGiftSettings(onSuccess: (List<GiftSettingsResponse>?) -> Unit, onFailure: (String) -> Unit)
    /**
     * Suspend form of the settings fetch; the callback form above reports the same list type.
     */
    suspend fun getGiftSettings(): ResponseResult<List<GiftSettingsResponse>?>
    /**
     * These local lookups offer only a success callback, with no failure path. Each filters by the
     * type string, and the scoped variants also filter by an id.
     */
    fun getGiftSettingsByType(type: String, onSuccess: (List<GiftSettingsEntity>) -> Unit)
    fun getGiftConfigurationsByAll(type: String, onSuccess: (List<GiftSettingsEntity>) -> Unit)
    fun getGiftSettingsByStoreId(storeId: Long, type: String, onSuccess: (List<GiftSettingsEntity>) -> Unit)
    fun getGiftSettingsByVenueId(venueId: Long, type: String, onSuccess: (List<GiftSettingsEntity>) -> Unit)
    fun getGiftSettingsByRegisterId(registerId: Long, type: String, onSuccess: (List<GiftSettingsEntity>) -> Unit)
    suspend fun deleteGiftSettingsByIDs(ids: List<Long>)
    suspend fun getGiftSettingsById(id: String): ResponseResult<List<GiftSettingsResponse>?>

    /**
     * Posts activation data and returns the raw ResponseBody, which may be null, inside the
     * wrapper.
     */
    suspend fun postGiftActivationData(data: GiftActivationDataRequest): ResponseResult<ResponseBody?>

}
