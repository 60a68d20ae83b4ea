/*
 * Wraps the wallet-integration HTTP endpoints and turns every outcome into a ResponseResult:
 * member lookup, transaction posting, promotions, reconciliation and transaction reporting. Each
 * method builds an absolute URL with environmentRepository.getFullUrl from a service key and a
 * path, then calls ApiService inside runCatching. It then folds the outcome three ways: a 2xx
 * response becomes Success with the possibly null body, a non-2xx response becomes an error
 * message taken from the JSON error body, and a thrown exception becomes an error with its
 * message. Two error-body parsers are repeated across the methods: one reads only "message", the
 * other prefers the first entry of a "fields" array.
 */
package com.albezo.repository

import android.util.Log
import com.albezo.data.R
import com.albezo.data.model.request.RcWalletUsed
import com.albezo.data.model.request.WalletIntegrationPaymentObject
import com.albezo.data.model.request.WalletIntegrationPromotions
import com.albezo.data.model.request.WalletIntegrationReconcileRequest
import com.albezo.data.model.response.walletIntegrationResponse.WalletIntegrationResponse
import com.albezo.data.remote.ApiService
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.domain.repository.WalletIntegrationRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import org.json.JSONObject
import retrofit2.Response

/**
 * Keeps no mutable state of its own; each call reads networkModule.apiService afresh, so it uses
 * whichever ApiService instance the module exposes at that moment.
 */
class WalletIntegrationRepositoryImpl(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository
) : WalletIntegrationRepository {

    /**
     * Looks up wallet members for the given alias. The arguments reach ApiService in a different
     * order from this signature (register, lookupType, salesPerson, externalReference), and the
     * nullable lookupType and salesPerson are forwarded unchanged.
     */
    override suspend fun getIntegrationsWallets(
        alias: String,
        externalReference: String,
        register: String,
        lookupType: String?,
        salesPerson: String?
    ): ResponseResult<WalletIntegrationResponse?> = runCatching {
        val apiService: ApiService = networkModule.apiService
        // The alias is inserted into the path as is; alias "abc" gives
        // "/integrations/wallets/abc/members", resolved under the "v2.service.payments" service
        // key.
        val url = environmentRepository.getFullUrl("v2.service.payments", String.format("/integrations/wallets/%s/members", alias))
        // Any exception thrown here or by getFullUrl is caught by runCatching and reaches
        // onFailure. There a null exception message turns into the literal text "null" through
        // toString().
        apiService.getIntegrationsWallets(url, register, lookupType, salesPerson, externalReference)
    }.fold(
        onSuccess = { response: Response<WalletIntegrationResponse> ->
            if (response.isSuccessful) {
                Log.d("RESPONSE", " " + response.body())
                // Success can hold null, because Retrofit's body() is nullable even for a
                // successful response.
                ResponseResult.Success(response.body())
            } else {
                // string() consumes the error body stream, so it is read once and the text is
                // reused below.
                val errorResponseString = response.errorBody()?.string()
                // The JSONObject constructor throws on text that is not a JSON object; runCatching
                // turns that into null, so such bodies fall through to the generic message.
                val jsonObjError = errorResponseString?.let { runCatching { JSONObject(it) }.getOrNull() }
                if (jsonObjError != null && jsonObjError.has("message")) {
                    Log.d("TAG", "getIntegrationsWallets: ${jsonObjError.getString("message")}")
                    ResponseResult.error(jsonObjError.getString("message").toString())
                } else {
                    // Used when the error body is absent, is not a JSON object, or has no
                    // "message" key.
                    ResponseResult.error(this.resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        },
        onFailure = { error ->
            ResponseResult.error(error.message.toString())
        }
    )

    /**
     * Posts a payment object with the external reference to the alias's members/transactions path,
     * and the server's reply is decoded into the same type.
     */
    override suspend fun postWalletIntegrationTransaction(
        alias: String,
        externalReference: String,
        walletIntegrationObject: WalletIntegrationPaymentObject
    ): ResponseResult<WalletIntegrationPaymentObject?> = runCatching {
        val apiService: ApiService = networkModule.apiService
        val url = environmentRepository.getFullUrl("v2.service.payments", String.format("/integrations/wallets/%s/members/transactions", alias))
        apiService.postWalletIntegrationTransaction(url, walletIntegrationObject, externalReference)
    }.fold(
        onSuccess = { response: Response<WalletIntegrationPaymentObject> ->
            if (response.isSuccessful) {
                Log.d("RESPONSE", " " + response.body())
                ResponseResult.Success(response.body())
            } else {
                // Parses the error body in this order: the first element's "message" in a "fields"
                // array, then a top-level "message". For example, {"fields":[{"message":"Invalid
                // amount"}]} gives "Invalid amount", and {"message":"Declined"} gives "Declined".
                val errorResponseString = response.errorBody()?.string()

                if (errorResponseString != null) {
                    try {
                        val jsonObjError = JSONObject(errorResponseString)
                        val errorMessage: String
                        if (jsonObjError.has("fields")) {
                            val array = jsonObjError.getJSONArray("fields")
                            errorMessage = if (array.length() > 0) {
                                // get throws a JSONException if the first field has no "message"
                                // key; the catch below then returns the raw body instead.
                                array.getJSONObject(0).get("message").toString()
                            } else {
                                // An empty "fields" array gives the generic message, even when a
                                // top-level "message" is present.
                                this.resourceModule.resources.getString(R.string.module_something_went_wrong)
                            }
                        } else {
                            // getString throws if "message" is missing, which also falls through
                            // to the catch.
                            errorMessage = jsonObjError.getString("message").toString()
                        }
                        ResponseResult.error(errorMessage)
                    } catch (e: Exception) {
                        // On any parsing failure the unparsed error body text itself becomes the
                        // error message, for example a plain-text or HTML error page.
                        ResponseResult.error(errorResponseString)
                    }
                } else {
                    // Reached only when Retrofit supplies no error body at all.
                    ResponseResult.error(this.resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        },
        onFailure = { error ->
            error.printStackTrace()
            ResponseResult.error(error.message.toString())
        }
    )

    override suspend fun postWalletIntegrationPromotions(
        alias: String,
        externalReference: String,
        walletIntegrationPromotions: WalletIntegrationPromotions
    ): ResponseResult<WalletIntegrationPromotions?> = runCatching {
        // credenza takes promotions on the members endpoint itself
        val endpointIntegrationPromotion = if (alias == "credenza") String.format("/integrations/wallets/%s/members", alias) else String.format("/integrations/wallets/%s/members/promotions", alias)
        val apiService: ApiService = networkModule.apiService
        // With alias "credenza" the path is "/integrations/wallets/credenza/members"; with alias
        // "x" it is "/integrations/wallets/x/members/promotions". Both resolve under
        // "v2.service.payments".
        val url = environmentRepository.getFullUrl("v2.service.payments", endpointIntegrationPromotion)
        apiService.postWalletIntegrationPromotions(url, walletIntegrationPromotions, externalReference)
    }.fold(
        onSuccess = { response: Response<WalletIntegrationPromotions> ->
            if (response.isSuccessful) {
                Log.d("RESPONSE", " " + response.body())
                ResponseResult.Success(response.body())
            } else {
                // Error handling matches postWalletIntegrationTransaction: "fields" first, then
                // "message", then the raw body, or the generic text if there is no body.
                val errorResponseString = response.errorBody()?.string()

                if (errorResponseString != null) {
                    try {
                        val jsonObjError = JSONObject(errorResponseString)
                        val errorMessage: String
                        if (jsonObjError.has("fields")) {
                            val array = jsonObjError.getJSONArray("fields")
                            errorMessage = if (array.length() > 0) {
                                array.getJSONObject(0).get("message").toString()
                            } else {
                                this.resourceModule.resources.getString(R.string.module_something_went_wrong)
                            }
                        } else {
                            errorMessage = jsonObjError.getString("message").toString()
                        }
                        ResponseResult.error(errorMessage)
                    } catch (e: Exception) {
                        ResponseResult.error(errorResponseString)
                    }
                } else {
                    ResponseResult.error(this.resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        },
        onFailure = { error ->
            error.printStackTrace()
            ResponseResult.error(error.message.toString())
        }
    )

    /**
     * Posts a reconcile request to the same members/transactions path that
     * postWalletIntegrationTransaction uses, but sends no external reference. The response is
     * decoded as a payment object.
     */
    override suspend fun postWalletIntegrationReconcile(
        alias: String,
        reconcileRequest: WalletIntegrationReconcileRequest
    ): ResponseResult<WalletIntegrationPaymentObject?> = runCatching {
        val apiService: ApiService = networkModule.apiService
        val url = environmentRepository.getFullUrl("v2.service.payments", String.format("/integrations/wallets/%s/members/transactions", alias))
        // Failures thrown here are mapped to their message in onFailure, without a printed stack
        // trace.
        apiService.postWalletIntegrationReconcile(url, reconcileRequest)
    }.fold(
        onSuccess = { response: Response<WalletIntegrationPaymentObject> ->
            if (response.isSuccessful) {
                Log.d("RESPONSE", " " + response.body())
                ResponseResult.Success(response.body())
            } else {
                // Unlike the transaction and promotions methods, this parser ignores "fields" and
                // never returns the raw body text.
                val errorResponseString = response.errorBody()?.string()
                // An error body that is missing, not a JSON object, or has no "message" gets the
                // generic message below.
                val jsonObjError = errorResponseString?.let { runCatching { JSONObject(it) }.getOrNull() }
                if (jsonObjError != null && jsonObjError.has("message")) {
                    Log.d("TAG", "getIntegrationsWallets: ${jsonObjError.getString("message")}")
                    ResponseResult.error(jsonObjError.getString("message").toString())
                } else {
                    ResponseResult.error(this.resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        },
        onFailure = { error ->
            ResponseResult.error(error.message.toString())
        }
    )

    /**
     * Reports a used wallet transaction. It is the only method whose path has no alias and that
     * uses the "v2.service.integrations" service key instead of "v2.service.payments".
     */
    override suspend fun reportWalletTransaction(walletUsed: RcWalletUsed): ResponseResult<RcWalletUsed?> = runCatching {
        val apiService: ApiService = networkModule.apiService
        val url = environmentRepository.getFullUrl("v2.service.integrations", "/integrations/providers/utils/transactions/report")
        apiService.reportWalletTransaction(url, walletUsed)
    }.fold(
        onSuccess = { response: Response<RcWalletUsed> ->
            if (response.isSuccessful) {
                Log.d("RESPONSE", " " + response.body())
                ResponseResult.Success(response.body())
            } else {
                // Same error parsing as the transaction method. For example,
                // {"fields":[],"message":"x"} yields the generic text, not "x", because "fields"
                // is present.
                val errorResponseString = response.errorBody()?.string()

                if (errorResponseString != null) {
                    try {
                        val jsonObjError = JSONObject(errorResponseString)
                        val errorMessage: String
                        if (jsonObjError.has("fields")) {
                            val array = jsonObjError.getJSONArray("fields")
                            errorMessage = if (array.length() > 0) {
                                // Only the first field's message is reported; any further entries
                                // in the array are ignored.
                                array.getJSONObject(0).get("message").toString()
                            } else {
                                this.resourceModule.resources.getString(R.string.module_something_went_wrong)
                            }
                        } else {
                            errorMessage = jsonObjError.getString("message").toString()
                        }
                        ResponseResult.error(errorMessage)
                    } catch (e: Exception) {
                        ResponseResult.error(errorResponseString)
                    }
                } else {
                    ResponseResult.error(this.resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        },
        onFailure = { error ->
            error.printStackTrace()
            ResponseResult.error(error.message.toString())
        }
    )

}
