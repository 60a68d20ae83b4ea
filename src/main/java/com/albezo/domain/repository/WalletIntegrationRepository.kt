/*
 * Declares suspend wallet calls keyed by an alias and, for most of them, an external reference: a
 * wallet lookup, posting promotions, posting a payment transaction, reconciling, and reporting a
 * used wallet. Each result is a ResponseResult whose payload may be null, and the wrapper itself
 * may be null, so callers check both levels. Reconcile answers with a payment object rather than
 * its own request type. The lookup takes nullable lookupType and salesPerson values, which are the
 * only optional arguments here.
 */
package com.albezo.domain.repository

import com.albezo.data.model.request.RcWalletUsed
import com.albezo.data.model.request.WalletIntegrationPaymentObject
import com.albezo.data.model.request.WalletIntegrationPromotions
import com.albezo.data.model.request.WalletIntegrationReconcileRequest
import com.albezo.data.model.response.walletIntegrationResponse.WalletIntegrationResponse
import com.albezo.repository.ResponseResult
import org.json.JSONException
import java.io.IOException

interface WalletIntegrationRepository {
    @Throws(IOException::class, JSONException::class)
    suspend fun getIntegrationsWallets(alias:String,

                                     externalReference:String,

                                     register:String,

                                     lookupType:String?,

                                     salesPerson:String?): ResponseResult<WalletIntegrationResponse?> ?

    @Throws(IOException::class, JSONException::class)
    suspend fun postWalletIntegrationPromotions (alias:String,

                                                externalReference:String,

                                                walletIntegrationPromotions: WalletIntegrationPromotions)

    : ResponseResult<WalletIntegrationPromotions?>?

    @Throws(IOException::class, JSONException::class)
    suspend fun postWalletIntegrationTransaction (alias:String,

                                                 externalReference:String,

                                                 walletIntegrationPaymentObject: WalletIntegrationPaymentObject)

    : ResponseResult<WalletIntegrationPaymentObject?>?

    @Throws(IOException::class, JSONException::class)
    suspend fun postWalletIntegrationReconcile (alias:String,
                                              reconcileRequest: WalletIntegrationReconcileRequest)
    : ResponseResult<WalletIntegrationPaymentObject?>?

    @Throws(IOException::class, JSONException::class)
    suspend fun reportWalletTransaction (walletUsed: RcWalletUsed)
    : ResponseResult<RcWalletUsed?>?
}
