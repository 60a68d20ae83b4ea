/*
 * Turns one CustomerResponse into local rows: a CustomerEntity for the customer, one
 * CustomerAssignmentsEntity per category and one CustomerExtendedInfoEntity per additional-info
 * entry. The three functions are independent and read only the response passed in, so a caller can
 * run them in any order and store the results side by side. None of them writes anything.
 */
package com.albezo.data.local.db.mapping

import com.albezo.data.local.db.entity.CustomerAssignmentsEntity
import com.albezo.data.local.db.entity.CustomerEntity
import com.albezo.data.local.db.entity.CustomerExtendedInfoEntity
import com.albezo.data.model.response.CustomerResponse

fun customerResponseToEntity(customerResponse: CustomerResponse): CustomerEntity {
    return CustomerEntity(
        customerID = customerResponse.customerID,
        customerNumber = customerResponse.customerNumber,
        firstName = customerResponse.firstName,
        lastName = customerResponse.lastName,
        name = customerResponse.name?: "${customerResponse.firstName?: ""} ${customerResponse.lastName?: ""}",
        email = customerResponse.email,
        mobilePhone = customerResponse.mobilePhone,
        phone = customerResponse.phone,
        image = customerResponse.image,
        dateOfBirth = customerResponse.dateOfBirth,
        dayBorn = customerResponse.bornOn.toString(),
        address = customerResponse.address,
        city = customerResponse.city,
        state = customerResponse.state,
        postalCode =  customerResponse.zipCode,
        points = customerResponse.legacyLoyaltyPoints?: 0,
        creditsAmount = customerResponse.points,
        status = customerResponse.status,
        goGreenEnable = customerResponse.isGoGreenEnabled,
        goGreen = customerResponse.goGreen,
        vip = customerResponse.vip,
        vipEnable = customerResponse.isVip,
        loyaltyActive = customerResponse.isLoyaltyEnabled,
        acceptReportsByEmail = customerResponse.acceptsCommunicationEmails,
        acceptReportsByText = customerResponse.acceptsCommunicationSMS,
        spouseName = customerResponse.spouseName,
        note = customerResponse.comment,
        program = customerResponse.loyaltyProgram,
        createDate = customerResponse.createdDate,
        createdBy = customerResponse.createdBy,
        createdOn = customerResponse.createdOn,
        modifiedTime = customerResponse.modifiedTime
    )
}

/**
 * Builds one assignment row per entry in customerCategories, pairing the category id with the
 * customer's number and ID. Duplicate categories give duplicate rows, and no categories give an
 * empty list.
 */
fun getCustomerAssignmentsFromCustomerResponse(customerResponse: CustomerResponse): List<CustomerAssignmentsEntity>{

    val listCustomerAssignmentsEntity: MutableList<CustomerAssignmentsEntity> = mutableListOf()

    customerResponse.customerCategories.forEach{ customerCategory ->
        val customerAssignmentsEntity = CustomerAssignmentsEntity(
            categoryId =  customerCategory.id,
            customerNumber = customerResponse.customerNumber,
            customerId = customerResponse.customerID
        )
        listCustomerAssignmentsEntity.add(customerAssignmentsEntity)
    }

    return listCustomerAssignmentsEntity
}

/**
 * Builds one extended-info row per additionalInfo entry, keeping its key and value. An empty
 * additionalInfo returns an empty list.
 */
fun getCustomerExtendedInfoFromCustomerResponse(customerResponse: CustomerResponse): List<CustomerExtendedInfoEntity>{

    val listExtendedInfoEntity: MutableList<CustomerExtendedInfoEntity> = mutableListOf()

    if(!customerResponse.additionalInfo.isEmpty()){

            customerResponse.additionalInfo.forEach {
                val customerExtendedInfoEntity = CustomerExtendedInfoEntity(
                    key = it.key,
                    customerNumber = it.customerNumber,
                    value = it.value
                )
                listExtendedInfoEntity.add(customerExtendedInfoEntity)
            }

    }

    return listExtendedInfoEntity
}
