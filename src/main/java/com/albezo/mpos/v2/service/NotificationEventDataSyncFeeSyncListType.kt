/*
 * Gson TypeToken capturing List<FeeResponse> so JSON arrays become typed fee responses.
 */
package com.albezo.mpos.v2.service

import com.google.gson.reflect.TypeToken
import com.albezo.data.model.response.FeeResponse

internal class NotificationEventDataSyncFeeSyncListType : TypeToken<List<FeeResponse>>()
