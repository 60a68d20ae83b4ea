/*
 * Holds absolute third-party URLs. CLUTCH_URL picks the stage host only when environment exactly
 * equals "BETA", and it is fixed at first companion access.
 */
package com.albezo.data.remote

import com.albezo.module.StorageModule

class ExternalUrls {
    companion object {
        val CLUTCH_URL = if (StorageModule.libraryPreference.environment == "BETA")
            "https://api-stage.clutch.com/merchant/"
        else
            "https://api.clutch.com/merchant/"
        const val GIFT_FACTOR4 = "https://trans.api.sparkbase.com/v4/transaction?wsdl"
    }
}
