/*
 * Fetches the active loyalty setup from the loyalty repository in a suspend call and passes the
 * result, possibly null, straight to the callback.
 */
package com.albezo.services

import com.albezo.data.model.response.LoyaltyProgramEntity

class ActiveLoyaltySetupTask(
    private val loyaltyCallBack: (LoyaltyProgramEntity?) -> Unit,
    private val dataService: DataServiceImpl,
) {
    suspend fun run() {
        val loyalty = dataService.loyaltyRepository.getLoyaltyActiveSetup()
        loyaltyCallBack(loyalty)
    }
}
