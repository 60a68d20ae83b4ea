/*
 * Gson TypeToken capturing List<QuickPickMenuEntity> so JSON arrays deserialize into typed
 * entities.
 */
package com.albezo.mpos.v2.service

import com.google.gson.reflect.TypeToken
import com.albezo.webservice.db.entity.QuickPickMenuEntity

internal class NotificationEventDataSyncQuickPickSyncListType :
    TypeToken<List<QuickPickMenuEntity>>()
