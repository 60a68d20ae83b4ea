/*
 * Gson TypeToken capturing List<PermissionResponse> so JSON arrays deserialize into typed
 * responses.
 */
package com.albezo.mpos.v2.service

import com.google.gson.reflect.TypeToken
import com.albezo.data.model.response.PermissionResponse

internal class NotificationEventDataSyncSyncPermissionGetList :
    TypeToken<List<PermissionResponse>>()
