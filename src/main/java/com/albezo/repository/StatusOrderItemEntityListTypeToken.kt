/*
 * Keeps List<OrderItemEntity> past erasure so Gson can parse items of orders fetched by status.
 */
package com.albezo.repository

import com.google.gson.reflect.TypeToken
import com.albezo.data.local.db.entity.OrderItemEntity

class StatusOrderItemEntityListTypeToken : TypeToken<List<OrderItemEntity>>()
