/*
 * Gson TypeToken capturing List<DiscountResponse>, the same type as the import token.
 */
package com.albezo.mpos.v2.service

import com.google.gson.reflect.TypeToken
import com.albezo.data.model.response.DiscountResponse

internal class NotificationEventDataSyncDiscountSyncListType :
    TypeToken<List<DiscountResponse>>()
