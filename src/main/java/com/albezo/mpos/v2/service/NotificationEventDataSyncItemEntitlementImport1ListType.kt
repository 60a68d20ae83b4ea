/*
 * Gson TypeToken capturing List<ProductEntity> so JSON arrays deserialize into product entities.
 */
package com.albezo.mpos.v2.service

import com.google.gson.reflect.TypeToken
import com.albezo.webservice.db.entity.ProductEntity

internal class NotificationEventDataSyncItemEntitlementImport1ListType :
    TypeToken<List<ProductEntity>>()
