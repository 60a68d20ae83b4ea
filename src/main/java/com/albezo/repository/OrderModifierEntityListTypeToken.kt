/*
 * Keeps List<OrderModifierEntity> past erasure so Gson can parse a created order's item modifiers.
 */
package com.albezo.repository

import com.google.gson.reflect.TypeToken
import com.albezo.data.local.db.entity.OrderModifierEntity

class OrderModifierEntityListTypeToken : TypeToken<List<OrderModifierEntity>>()
