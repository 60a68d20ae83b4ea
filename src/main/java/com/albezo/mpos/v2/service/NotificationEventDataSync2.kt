/*
 * Gson TypeToken capturing a single nullable PaymentSetupEntity, not a list.
 */
package com.albezo.mpos.v2.service

import com.google.gson.reflect.TypeToken
import com.albezo.webservice.db.entity.PaymentSetupEntity

internal class NotificationEventDataSync2 : TypeToken<PaymentSetupEntity?>()
