/*
 * Captures List<SubCategoryEntity> as a generic type so Gson can deserialize it.
 */
package com.albezo.repository

import com.google.gson.reflect.TypeToken
import com.albezo.data.local.db.entity.SubCategoryEntity

class SubCategoryListTypeToken : TypeToken<List<SubCategoryEntity>>()
