/*
 * Stores and removes PaymentRequestEntity rows through the payment request DAO. Each write method
 * starts its own IO coroutine and returns immediately, so two calls made back to back can run in
 * either order. The two suspend methods run their DAO call in the caller's coroutine and finish
 * before returning.
 */
package com.albezo.repository

import com.albezo.data.local.db.entity.PaymentRequestEntity
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.domain.repository.PaymentRequestCollectionRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentRequestCollectionRepositoryImpl(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository,
    ) : PaymentRequestCollectionRepository{
    override fun insertPaymentRequestCollection(
        requestData: PaymentRequestEntity,
        callBack: (Long) -> Unit,
    ) {
        // The callback runs on an IO worker thread rather than the caller's thread. It receives
        // whatever id insertRequestData returns.
        CoroutineScope(Dispatchers.IO).launch {
            val responseId = storageModule.libraryDatabase.paymentRequestDao().insertRequestData(requestData)
            callBack(responseId)
        }
    }

    /**
     * Removes rows by ecrRefNumber, whereas deletePaymentRequestCollectionById removes by row id.
     */
    override fun deletePaymentRequestCollection(ecrRefNumber: String) {
        CoroutineScope(Dispatchers.IO).launch {
            storageModule.libraryDatabase.paymentRequestDao().deleteRequestData(ecrRefNumber)
        }
    }

    override fun deletePaymentRequestCollectionById(id: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            storageModule.libraryDatabase.paymentRequestDao().deleteRequestDataById(id)
        }
    }

    override fun deleteAllPaymentRequest() {
        CoroutineScope(Dispatchers.IO).launch {
            storageModule.libraryDatabase.paymentRequestDao().deleteAllRequest()
        }
    }

    override suspend fun getPaymentRequestCollection(): List<PaymentRequestEntity>? {
        return storageModule.libraryDatabase.paymentRequestDao().getRequestData()
    }

    /**
     * Sets the retrieved flag on the rows matching ecrRefNumber. Being a suspend call, it
     * completes before the caller continues, unlike the delete methods.
     */
    override suspend fun updateRetrievalStatus(isRetrieved: Boolean, ecrRefNumber: String) {
        storageModule.libraryDatabase.paymentRequestDao().updateRetrievalStatus(isRetrieved,ecrRefNumber)
    }
}
