package com.albezo.services

import com.albezo.data.local.db.entity.CustomerEntity

/**
 * this class will check mobile number if existed or not
 * and return the result as CustomerEntity
 */

internal class CheckMobileNumberExisted(private val callback: (CustomerEntity?) -> Unit,
                                        private val dataService: DataServiceImpl,
                                       private val mobileNumber: String ) {
    /**
     * The callback gets null when the repository finds no customer for this number; callers must
     * handle that case.
     */
    suspend fun execute(){
        val result = dataService.customerRepository.checkMobileNumberExisted(mobileNumber)
        callback(result)
    }
}
