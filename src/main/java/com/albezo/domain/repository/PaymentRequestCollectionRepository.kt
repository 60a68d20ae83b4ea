/*
 * Declares local storage of PaymentRequestEntity records. Insert reports a Long through its
 * callback. Records are deleted by id, by ecrRefNumber or all at once, and the retrieval flag is
 * updated per ecrRefNumber.
 */
package com.albezo.domain.repository

import com.albezo.data.local.db.entity.PaymentRequestEntity

interface PaymentRequestCollectionRepository {
    suspend fun getPaymentRequestCollection(): List<PaymentRequestEntity>?
    fun insertPaymentRequestCollection(requestData: PaymentRequestEntity, callBack: (Long) -> Unit)
    fun deletePaymentRequestCollectionById(id: Int)
    fun deletePaymentRequestCollection(ecrRefNumber: String)
    suspend fun updateRetrievalStatus(isRetrieved: Boolean, ecrRefNumber: String)
    fun deleteAllPaymentRequest()
}
