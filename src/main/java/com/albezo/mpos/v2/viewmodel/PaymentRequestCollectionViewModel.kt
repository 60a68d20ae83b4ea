/*
 * Exposes the locally stored payment request collection as read-only LiveData, which
 * getPaymentRequests fills from the app's data services.
 */
package com.albezo.mpos.v2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albezo.data.local.db.entity.PaymentRequestEntity
import com.albezo.mpos.v2.AlbeZoApp
import kotlinx.coroutines.launch

class PaymentRequestCollectionViewModel : ViewModel() {

    private val _paymentRequest = MutableLiveData<List<PaymentRequestEntity>>()
    val paymentRequest: LiveData<List<PaymentRequestEntity>> get() = _paymentRequest

    fun getPaymentRequests() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so value can be set directly; each call
            // replaces the whole list.
            _paymentRequest.value = AlbeZoApp.getDataServices().getPaymentRequestCollection()
        }
    }
}
