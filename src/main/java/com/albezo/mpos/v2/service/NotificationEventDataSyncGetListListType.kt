/*
 * Gson TypeToken for an untyped list; JSON objects inside become Gson maps.
 */
package com.albezo.mpos.v2.service

import com.google.gson.reflect.TypeToken

internal class NotificationEventDataSyncGetListListType :
    TypeToken<List<Any?>?>()
