/*
 * Gson TypeToken for OrderEntity, used when storing an order created offline.
 */
package com.albezo.repository

import com.google.gson.reflect.TypeToken
import com.albezo.data.local.db.entity.OrderEntity

class OfflineOrderEntityTypeToken : TypeToken<OrderEntity>()
