/*
 * Posts a message text receipt to the messaging service and reports the outcome as a
 * ResponseResult. A successful call yields the HTTP status code. An unsuccessful status or a
 * thrown error yields an error string.
 */
package com.albezo.repository

import android.util.Log

import com.albezo.data.model.request.MessageTextReceipt
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.domain.repository.MessageTextReceiptRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule

internal class MessageTextReceiptRepositoryImpl (
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository

): MessageTextReceiptRepository {

    override suspend fun postMessageTextReceipt(messageTextReceipt: MessageTextReceipt): ResponseResult<Int> {
        return try {
            // This URL is used only for logging. The request below builds it again from the same
            // service key and path.
            val postTextReceiptUrl =
                environmentRepository.getFullUrl(
                    "v2.service.messaging",
                    "/messaging/receipt/texts"
                )
            Log.d("REQUEST URL ", postTextReceiptUrl)

            val response = networkModule.apiService.postMessageTextReceipt(
                environmentRepository.getFullUrl(
                    "v2.service.messaging",
                    "/messaging/receipt/texts"
                ),
                messageTextReceipt
            )
            if (response.isSuccessful) {
                // Retrofit treats any 2xx as successful, so a 201 gives success(201).
                ResponseResult.success(response.code())
            } else {
                // For example, a 404 gives the text "Empty Response code 404".
                val errorMesage = "Empty Response code ${response.code()}"
                ResponseResult.error(errorMesage)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            // toString() turns a null message into the text "null", so the error string is never
            // null.
            val errorMesage = t.message.toString()
            ResponseResult.error(errorMesage)
        }
    }
}
