/*
 * Wraps a single Transaction under the JSON key transaction for reconciliation.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class WalletIntegrationReconcileRequest (

    @SerializedName("transaction")
     var transaction: Transaction? = null

)
