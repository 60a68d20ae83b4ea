/*
 * Gson TypeToken for OrderEntity, used when converting the server reply to a created order.
 */
package com.albezo.repository

import com.google.gson.reflect.TypeToken
import com.albezo.data.local.db.entity.OrderEntity

class OrderEntityTypeToken : TypeToken<OrderEntity>()
