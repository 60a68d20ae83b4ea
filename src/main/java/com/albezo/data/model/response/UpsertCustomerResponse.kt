package com.albezo.data.model.response

import com.albezo.webservice.db.entity.CustomerEntity

/**
 * A customer of the crm customer-sync event; stored as it comes into the webservice customer table.
 */
class UpsertCustomerResponse : CustomerEntity()
