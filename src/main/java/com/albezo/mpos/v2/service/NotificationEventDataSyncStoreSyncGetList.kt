/*
 * Gson TypeToken capturing List<StoresResponse> so JSON arrays become typed responses.
 */
package com.albezo.mpos.v2.service

import com.google.gson.reflect.TypeToken
import com.albezo.data.model.response.StoresResponse

internal class NotificationEventDataSyncStoreSyncGetList :
    TypeToken<List<StoresResponse>>()
