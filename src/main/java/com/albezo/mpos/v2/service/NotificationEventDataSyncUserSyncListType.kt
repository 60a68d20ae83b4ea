/*
 * Gson TypeToken capturing List<EmployeeResponseItem>, the same type as the import token.
 */
package com.albezo.mpos.v2.service

import com.google.gson.reflect.TypeToken
import com.albezo.data.model.response.EmployeeResponseItem

internal class NotificationEventDataSyncUserSyncListType :
    TypeToken<List<EmployeeResponseItem>>()
