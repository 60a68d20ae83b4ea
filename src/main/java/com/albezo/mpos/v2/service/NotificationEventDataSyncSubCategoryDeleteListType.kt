/*
 * Gson TypeToken for List<String?>; element nullability is Kotlin-only, not runtime.
 */
package com.albezo.mpos.v2.service

import com.google.gson.reflect.TypeToken

internal class NotificationEventDataSyncSubCategoryDeleteListType : TypeToken<List<String?>>()
