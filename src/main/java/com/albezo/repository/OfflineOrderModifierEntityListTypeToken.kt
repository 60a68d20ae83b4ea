/*
 * Keeps List<OrderModifierEntity> past erasure so Gson can parse an offline order's item
 * modifiers.
 */
package com.albezo.repository

import com.google.gson.reflect.TypeToken
import com.albezo.data.local.db.entity.OrderModifierEntity

class OfflineOrderModifierEntityListTypeToken : TypeToken<List<OrderModifierEntity>>()
