/*
 * Keeps List<OrderEntity> past erasure so Gson can parse orders fetched by status.
 */
package com.albezo.repository

import com.google.gson.reflect.TypeToken
import com.albezo.data.local.db.entity.OrderEntity

class OrderEntityListTypeToken : TypeToken<List<OrderEntity>>()
