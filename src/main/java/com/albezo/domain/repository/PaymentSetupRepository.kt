/*
 * Declares one suspend fetch of payment setups as a wrapped list; the result may be null.
 */
package com.albezo.domain.repository

import com.albezo.data.model.response.PaymentSetupResponse
import com.albezo.repository.ResponseResult

interface PaymentSetupRepository {
    suspend fun getPaymentSetups(): ResponseResult<List<PaymentSetupResponse>>?
}
