/*
 * Subclassing TypeToken keeps the CustomerGroupsEntity type argument available to Gson at runtime.
 */
package com.albezo.repository

import com.google.gson.reflect.TypeToken
import com.albezo.data.local.db.entity.CustomerGroupsEntity

class CustomerGroupsEntityTypeToken : TypeToken<CustomerGroupsEntity?>()
