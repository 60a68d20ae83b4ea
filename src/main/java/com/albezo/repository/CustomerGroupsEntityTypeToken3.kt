/*
 * Gson reads the CustomerGroupsEntity type from this subclass's generic superclass signature.
 */
package com.albezo.repository

import com.google.gson.reflect.TypeToken
import com.albezo.data.local.db.entity.CustomerGroupsEntity

class CustomerGroupsEntityTypeToken3 : TypeToken<CustomerGroupsEntity?>()
