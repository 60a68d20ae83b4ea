/*
 * Subclassing TypeToken captures GiftSettingsEntity, so Gson can read the type through getType.
 */
package com.albezo.repository

import com.google.gson.reflect.TypeToken
import com.albezo.data.local.db.entity.GiftSettingsEntity

class GiftSettingsTypeToken3 : TypeToken<GiftSettingsEntity>()
