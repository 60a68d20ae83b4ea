/*
 * Gson TypeToken capturing List<PaymentSetupResponse> so JSON arrays deserialize into typed
 * responses.
 */
package com.albezo.mpos.v2.service

import com.google.gson.reflect.TypeToken
import com.albezo.data.model.response.PaymentSetupResponse

internal class NotificationEventDataSyncPaymentSyncGetList :
    TypeToken<List<PaymentSetupResponse>>()
