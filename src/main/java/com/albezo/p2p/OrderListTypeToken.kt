/*
 * Gson type token subclass that captures the generic type V at runtime.
 */
package com.albezo.p2p

import com.google.gson.reflect.TypeToken

class OrderListTypeToken<V : Any> : TypeToken<V>() {}
