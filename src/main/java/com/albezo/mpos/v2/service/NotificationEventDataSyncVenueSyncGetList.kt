/*
 * Gson TypeToken capturing List<VenueResponse> so JSON arrays become typed responses.
 */
package com.albezo.mpos.v2.service

import com.google.gson.reflect.TypeToken
import com.albezo.data.model.response.VenueResponse

internal class NotificationEventDataSyncVenueSyncGetList :
    TypeToken<List<VenueResponse>>()
