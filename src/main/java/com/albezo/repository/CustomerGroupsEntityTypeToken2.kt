/*
 * Another TypeToken subclass that records CustomerGroupsEntity so Gson can resolve that type.
 */
package com.albezo.repository

import com.google.gson.reflect.TypeToken
import com.albezo.data.local.db.entity.CustomerGroupsEntity

class CustomerGroupsEntityTypeToken2 : TypeToken<CustomerGroupsEntity?>()
