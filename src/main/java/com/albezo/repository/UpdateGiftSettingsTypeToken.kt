/*
 * Captures the GiftSettingsEntity type so Gson can deserialize into it.
 */
package com.albezo.repository

import com.google.gson.reflect.TypeToken
import com.albezo.data.local.db.entity.GiftSettingsEntity

class UpdateGiftSettingsTypeToken : TypeToken<GiftSettingsEntity>()
