/*
 * Gson TypeToken capturing List<TaxTypeModel> so JSON arrays become typed models.
 */
package com.albezo.mpos.v2.service

import com.google.gson.reflect.TypeToken
import com.albezo.data.model.response.TaxTypeModel

internal class NotificationEventDataSyncTaxSyncListType : TypeToken<List<TaxTypeModel>>()
