/*
 * Gson TypeToken capturing List<CustomerEntity> so JSON arrays become typed customer entities.
 */
package com.albezo.mpos.v2.service

import com.google.gson.reflect.TypeToken
import com.albezo.webservice.db.entity.CustomerEntity

internal class NotificationEventDataSyncCustomerSyncListType :
    TypeToken<List<CustomerEntity>>()
