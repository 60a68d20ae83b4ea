/*
 * Fetches the payment processor setups from the payments service and mirrors them into the local
 * database, replacing whatever was stored before. Each response item is copied into a
 * PaymentSetupEntity by writing it to JSON and reading it back, and items that fail to convert are
 * dropped. The caller gets the unconverted response list wrapped in a ResponseResult.
 */
package com.albezo.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albezo.data.R
import com.albezo.data.local.db.entity.PaymentSetupEntity
import com.albezo.data.model.response.PaymentSetupResponse
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.domain.repository.PaymentSetupRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule

class PaymentSetupRepositoryImpl(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository : EnvironmentRepository
) : PaymentSetupRepository {
    override suspend fun getPaymentSetups(): ResponseResult<List<PaymentSetupResponse>> {
        try {
            val apiService = networkModule.apiService
            val setupsResponse = apiService.getPaymentSetups(
                 environmentRepository.getFullUrl(
                    "v2.service.payments",
                    "/payments/processors/setups"
                )
            )
            if (setupsResponse.isSuccessful) {
                // Stored setups are cleared before the body is checked. A successful reply with no
                // body therefore empties the table and then falls through to the generic error
                // below.
                storageModule.libraryDatabase.paymentDao().deleteAllPaymentSetups()
                setupsResponse.body()?.let { responseBody ->
                    val paymentSetupDataList = mutableListOf<PaymentSetupEntity>()
                    responseBody.forEach { response ->
                        val itemType = object : TypeToken<PaymentSetupEntity>() {}.type
                        var paymentSetupData: PaymentSetupEntity?
                        try {
                            val json = Gson().toJson(response)
                            paymentSetupData = Gson().fromJson<PaymentSetupEntity>(json, itemType)
                        } catch (e : Exception){
                            e.printStackTrace()
                            paymentSetupData = null
                        }
                        paymentSetupData?.let {
                            paymentSetupDataList.add(it)
                        }
                    }
                    storageModule.libraryDatabase.paymentDao().insertAllPaymentSetup(paymentSetupDataList)
                    return ResponseResult.success(responseBody)
                }
            }
        } catch (exception: Throwable) {
            // Network and database failures end up here. A null message becomes the text "null".
            return ResponseResult.error(exception.message.toString())
        }
        // Reached when the reply is unsuccessful or has no body.
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))

    }
}
