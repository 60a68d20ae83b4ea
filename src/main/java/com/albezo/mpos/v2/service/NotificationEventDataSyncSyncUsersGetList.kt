/*
 * Gson TypeToken capturing List<Users> so JSON arrays become typed elements.
 */
package com.albezo.mpos.v2.service

import com.google.gson.reflect.TypeToken
import com.albezo.data.model.response.Users

internal class NotificationEventDataSyncSyncUsersGetList : TypeToken<List<Users>>()
