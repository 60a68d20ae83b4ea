/*
 * Gson TypeToken for List<String>; the nullable outer type is Kotlin-only.
 */
package com.albezo.mpos.v2.service

import com.google.gson.reflect.TypeToken

internal class NotificationEventDataSyncCategoryDeleteListType : TypeToken<List<String>?>()
