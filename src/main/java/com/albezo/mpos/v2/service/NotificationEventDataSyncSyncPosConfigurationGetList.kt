/*
 * Gson TypeToken capturing List<PosConfigurationEntity> so JSON arrays deserialize straight into
 * local entities.
 */
package com.albezo.mpos.v2.service

import com.google.gson.reflect.TypeToken
import com.albezo.data.local.db.entity.PosConfigurationEntity

internal class NotificationEventDataSyncSyncPosConfigurationGetList :
    TypeToken<List<PosConfigurationEntity>>()
