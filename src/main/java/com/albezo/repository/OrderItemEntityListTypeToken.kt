/*
 * Keeps List<OrderItemEntity> past erasure so Gson can parse a created order's items.
 */
package com.albezo.repository

import com.google.gson.reflect.TypeToken
import com.albezo.data.local.db.entity.OrderItemEntity

class OrderItemEntityListTypeToken : TypeToken<List<OrderItemEntity>>()
