/*
 * Records CustomerGroupsItem as a TypeToken argument so Gson keeps the full type.
 */
package com.albezo.repository

import com.google.gson.reflect.TypeToken
import com.albezo.data.model.response.CustomerGroupsItem

class CustomerGroupsItemTypeToken : TypeToken<CustomerGroupsItem?>()
