/*
 * Gson TypeToken capturing List<String>, keeping the element type past erasure.
 */
package com.albezo.mpos.v2.service

import com.google.gson.reflect.TypeToken

internal class NotificationEventDataSyncSizeDeleteListType : TypeToken<List<String>>()
