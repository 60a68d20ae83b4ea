/*
 * Keeps List<OrderItemEntity> past erasure so Gson can parse an offline order's items.
 */
package com.albezo.repository

import com.google.gson.reflect.TypeToken
import com.albezo.data.local.db.entity.OrderItemEntity

class OfflineOrderItemEntityListTypeToken : TypeToken<List<OrderItemEntity>>()
