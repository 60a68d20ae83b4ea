/*
 * Fetches tax definitions from the catalog service, converts each one into a local entity with six
 * tax slots, and stores them through the tax DAO. The service is called for all taxes or for one
 * id. getTaxes returns a ResponseResult, while getTaxesWithCallback hands the same kind of result
 * to a callback. Both map a connection failure to a connect-error message and every other failure
 * to a generic one. The local readers query the same DAO, either as suspend calls or on a fresh IO
 * coroutine that passes the rows to a callback.
 */
package com.albezo.repository

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.TaxTypeEntity
import com.albezo.data.model.response.TaxTypeModel
import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * networkModule supplies the API service, storageModule the database holding the tax DAO, and
 * resourceModule the strings for error messages.
 */
class TaxRepository(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule
) {
    /**
     * The result holds the API models from the response body, not the stored entities; the
     * database write is a side effect that cannot turn the result into an error.
     */
    suspend fun getTaxes(taxId: String?): ResponseResult<List<TaxTypeModel>?> {
        runCatching {
            when (taxId) {
                // A null taxId requests the whole list; any other value is passed with the same
                // base URL to the by-id call, whose response is handled identically.
                null -> networkModule.apiService.getAllTaxes(
                    RepositoryModule.environmentRepository.getFullUrl(
                        "v2.service.catalog",
                        "/console/catalog/taxes"
                    )
                )
                else -> networkModule.apiService.getTaxByID(
                    RepositoryModule.environmentRepository.getFullUrl(
                        "v2.service.catalog",
                        "/console/catalog/taxes"
                    ), taxId
                )
            }
        }.onSuccess { response ->
            if (response.isSuccessful) {
                // The body may be null even on a successful status, and it is logged before any
                // check.
                val data = response.body()
                Log.d("### RESPONSE ", data.toString())
                // Only a non-null, non-empty list is mapped and stored; a null or empty body skips
                // storage but still reaches the success return below.
                data?.takeIf { it.isNotEmpty() }?.let { data ->
                    runCatching {
                        // Each model becomes one entity, with a missing tax slot filled with
                        // defaults; for example, tax1 == null gives rate1Val 0.0, rate1type
                        // "Percentage" and limits 0.0 and 0.0.
                        val taxTypes = data.map {
                            val tax1 = it.tax1
                            val tax2 = it.tax2
                            val rate = it.rate
                            val tax1ApplyON = it.tax1?.applyOn
                            val tax2ApplyON = it.tax2?.applyOn
                            // The elvis fallback applies to the whole pair, because infix "to"
                            // binds tighter than "?:", so a null tax1 yields the pair (0.0,
                            // "Percentage").
                            val (rate1Val, rate1type) = tax1?.let { tax ->
                                tax.rate.value to tax.rate.type
                            } ?: 0.0 to "Percentage"
                            val (minAmount, maxAmount) = tax1?.let { tax ->
                                tax.minimumAmount to tax.maximumAmount
                            } ?: 0.0 to 0.0
                            // without a second tax, the second slot stores a 0.0 "Percentage" rate with zero limits
                            val (rate2Val, rate2type) = tax2?.let { tax ->
                                tax.rate.value to tax.rate.type
                            } ?: 0.0 to "Percentage"
                            val (tax2MinAmount, tax2MaxAmount) = tax2?.let { tax ->
                                tax.minimumAmount to tax.maximumAmount
                            } ?: 0.0 to 0.0

                            // slots 3 to 6 take their own tax, and without it a 0.0 "Percentage" rate with zero limits
                            TaxTypeEntity(
                                it.taxID,
                                it.description,
                                it.compounded,
                                rate1Val,
                                rate2Val,
                                tax3Rate = it.tax3?.rate?.value ?: 0.0,
                                tax4Rate = it.tax4?.rate?.value ?: 0.0,
                                tax5Rate = it.tax5?.rate?.value ?: 0.0,
                                tax6Rate = it.tax6?.rate?.value ?: 0.0,
                                tax1Type = rate1type,
                                tax2Type = rate2type,
                                tax3Type = it.tax3?.rate?.type ?: "Percentage",
                                tax4Type = it.tax4?.rate?.type ?: "Percentage",
                                tax5Type = it.tax5?.rate?.type ?: "Percentage",
                                tax6Type = it.tax6?.rate?.type ?: "Percentage",
                                tax1MinimumAmount = minAmount,
                                tax2MinimumAmount = tax2MinAmount,
                                tax3MinimumAmount = it.tax3?.minimumAmount ?: 0.0,
                                tax4MinimumAmount = it.tax4?.minimumAmount ?: 0.0,
                                tax5MinimumAmount = it.tax5?.minimumAmount ?: 0.0,
                                tax6MinimumAmount = it.tax6?.minimumAmount ?: 0.0,
                                tax1MaximumAmount = maxAmount,
                                tax2MaximumAmount = tax2MaxAmount,
                                tax3MaximumAmount = it.tax3?.maximumAmount ?: 0.0,
                                tax4MaximumAmount = it.tax4?.maximumAmount ?: 0.0,
                                tax5MaximumAmount = it.tax5?.maximumAmount ?: 0.0,
                                tax6MaximumAmount = it.tax6?.maximumAmount ?: 0.0,
                                applyOnTax1 = tax1ApplyON,
                                applyOnTax2 = tax2ApplyON,
                                applyOnTax3 = it.tax3?.applyOn,
                                applyOnTax4 = it.tax4?.applyOn,
                                applyOnTax5 = it.tax5?.applyOn,
                                applyOnTax6 = it.tax6?.applyOn,
                                tax1Label = it.tax1?.label,
                                tax2Label = it.tax2?.label,
                                tax3Label = it.tax3?.label,
                                tax4Label = it.tax4?.label,
                                tax5Label = it.tax5?.label,
                                tax6Label = it.tax6?.label

                            )
                        }
                        // The insert sits inside its own runCatching, so a database exception is
                        // only printed and the caller still gets success.
                        storageModule.libraryDatabase.taxTypeDao().insertAll(taxTypes)
                    }.onSuccess {
                        Log.d("SUCCESS,", "SUUCCESS")
                    }.onFailure { exception ->
                        exception.printStackTrace()
                    }
                }

                // onSuccess is inline, so this return leaves getTaxes itself and skips the generic
                // error at the end.
                return ResponseResult.success(data)
            } else {
                // An unsuccessful HTTP status only logs here and then falls through to the generic
                // error return.
                Log.e("## RESPONSE", "something wrong")
            }
        }.onFailure { throwable ->
            Log.e("## RESPONSE", "ERROR ITEM response $throwable")
            // Only throwables that Util classifies as connection errors get the connect message;
            // any other throwable falls through to the generic error.
            if (Util.isConnectionError(throwable))
                return ResponseResult.error(
                    resourceModule.resources.getString(R.string.module_connect_error)
                )
        }

        // Reached after an unsuccessful HTTP status or after a request exception that is not a
        // connection error.
        return ResponseResult.error(
            resourceModule.resources.getString(R.string.module_something_went_wrong)
        )
    }

    /**
     * Calls the DAO directly on the caller's thread, with no coroutine or dispatcher of its own,
     * and passes the nullable id through unchanged.
     */
    fun deleteTaxById(id: Long?) {
        storageModule.libraryDatabase.taxTypeDao().deleteTaxById(id)
    }

    /**
     * Uses the same request and mapping as getTaxes, but delivers results through taxCallBack
     * instead of a return value.
     */
    suspend fun getTaxesWithCallback(
        id: String?,
        taxCallBack: (responseResult: ResponseResult<List<TaxTypeModel>>) -> Unit

    ) {
        runCatching {
            // As in getTaxes, a null id fetches all taxes and any other value fetches that one tax
            // from the same base URL.
            when (id) {
                null -> networkModule.apiService.getAllTaxes(
                    RepositoryModule.environmentRepository.getFullUrl(
                        "v2.service.catalog",
                        "/console/catalog/taxes"
                    )
                )
                else -> networkModule.apiService.getTaxByID(
                    RepositoryModule.environmentRepository.getFullUrl(
                        "v2.service.catalog",
                        "/console/catalog/taxes"
                    ), id
                )
            }
        }.onSuccess { response ->
            if (response.isSuccessful) {
                val data = response.body()
                Log.d("### RESPONSE ", data.toString())
                // Unlike getTaxes, a null or empty body sends no success callback here and ends in
                // the generic error callback at the bottom.
                data?.takeIf { it.isNotEmpty() }?.let { data ->
                    runCatching {
                        val taxTypes = data.map {
                            val tax1 = it.tax1
                            val tax2 = it.tax2
                            val rate = it.rate

                            // A null tax1 gives the whole fallback pair (0.0, "Percentage"),
                            // because "to" binds tighter than the elvis operator.
                            val (rate1Val, rate1type) = tax1?.let { tax ->
                                tax.rate.value to tax.rate.type
                            } ?: 0.0 to "Percentage"

                            val (minAmount, maxAmount) = tax1?.let { tax ->
                                tax.minimumAmount to tax.maximumAmount
                            } ?: 0.0 to 0.0

                            // Here a missing second tax stores 0.0 and "Percentage", as in
                            // getTaxes.
                            val (rate2Val, rate2type) = tax2?.let { tax ->
                                tax.rate.value to tax.rate.type
                            } ?: 0.0 to "Percentage"

                            val (tax2MinAmount, tax2MaxAmount) = tax2?.let { tax ->
                                tax.minimumAmount to tax.maximumAmount
                            } ?: 0.0 to 0.0

                            // Slots 3 to 6 take their own tax, as in getTaxes.
                            TaxTypeEntity(
                                it.taxID,
                                it.description,
                                it.compounded,
                                rate1Val,
                                rate2Val,
                                tax3Rate = it.tax3?.rate?.value ?: 0.0,
                                tax4Rate = it.tax4?.rate?.value ?: 0.0,
                                tax5Rate = it.tax5?.rate?.value ?: 0.0,
                                tax6Rate = it.tax6?.rate?.value ?: 0.0,
                                tax1Type = rate1type,
                                tax2Type = rate2type,
                                tax3Type = it.tax3?.rate?.type ?: "Percentage",
                                tax4Type = it.tax4?.rate?.type ?: "Percentage",
                                tax5Type = it.tax5?.rate?.type ?: "Percentage",
                                tax6Type = it.tax6?.rate?.type ?: "Percentage",
                                tax1MinimumAmount = minAmount,
                                tax2MinimumAmount = tax2MinAmount,
                                tax3MinimumAmount = it.tax3?.minimumAmount ?: 0.0,
                                tax4MinimumAmount = it.tax4?.minimumAmount ?: 0.0,
                                tax5MinimumAmount = it.tax5?.minimumAmount ?: 0.0,
                                tax6MinimumAmount = it.tax6?.minimumAmount ?: 0.0,
                                tax1MaximumAmount = maxAmount,
                                tax2MaximumAmount = tax2MaxAmount,
                                tax3MaximumAmount = it.tax3?.maximumAmount ?: 0.0,
                                tax4MaximumAmount = it.tax4?.maximumAmount ?: 0.0,
                                tax5MaximumAmount = it.tax5?.maximumAmount ?: 0.0,
                                tax6MaximumAmount = it.tax6?.maximumAmount ?: 0.0,
                                applyOnTax1 = it.tax1?.applyOn,
                                applyOnTax2 = it.tax2?.applyOn,
                                applyOnTax3 = it.tax3?.applyOn,
                                applyOnTax4 = it.tax4?.applyOn,
                                applyOnTax5 = it.tax5?.applyOn,
                                applyOnTax6 = it.tax6?.applyOn,
                                tax1Label = it.tax1?.label,
                                tax2Label = it.tax2?.label,
                                tax3Label = it.tax3?.label,
                                tax4Label = it.tax4?.label,
                                tax5Label = it.tax5?.label,
                                tax6Label = it.tax6?.label

                            )
                        }
                        // The insert runs before the callback, so a success callback is only sent
                        // after the entities are stored.
                        storageModule.libraryDatabase.taxTypeDao().insertAll(taxTypes)
                        // The success callback sits inside the runCatching. If the insert or the
                        // callback throws, the exception is only printed and the generic error
                        // callback below is still sent.
                        taxCallBack(ResponseResult.success(data))
                    }.onSuccess {
                        // The log and the return below run only when both the insert and the
                        // success callback completed without throwing.
                        Log.d("SUCCESS,", "SUUCCESS")
                        // This inline-lambda return ends getTaxesWithCallback, so no error
                        // callback follows a delivered success.
                        return
                    }.onFailure { exception ->
                        exception.printStackTrace()
                    }

                }
            } else {
                // An unsuccessful HTTP status sends no callback here; the generic error callback
                // at the end reports it.
                Log.e("## RESPONSE", "something wrong")
            }
        }.onFailure { throwable ->


            Log.e("## RESPONSE", "ERROR ITEM response $throwable")
            // A connection error sends the connect message and returns at once, so the generic
            // error callback is not also sent.
            if (Util.isConnectionError(throwable)) {
                taxCallBack(
                    ResponseResult.error(
                        resourceModule.resources.getString(R.string.module_connect_error)
                    )
                )
                return
            }
        }

        // Reached after an unsuccessful status, a null or empty body, a failed insert or callback,
        // or a request exception that is not a connection error.
        taxCallBack(
            ResponseResult.error(
                resourceModule.resources.getString(R.string.module_something_went_wrong)
            )
        )

    }

    /**
     * Suspends until the DAO returns every stored tax entity; no network call is made.
     */
    suspend fun getTaxesFromLocal(): List<TaxTypeEntity> {
        return storageModule.libraryDatabase.taxTypeDao().getTaxTypeList()
    }

    fun getTaxesFromLocalWithCallBack(taxCallback: (List<TaxTypeEntity>) -> Unit) {
        // A new scope is created on each call and is not tied to the caller, so the query cannot
        // be cancelled from outside.
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
           // The callback is invoked on an IO dispatcher thread, so a caller that updates UI must
           // switch threads itself.
           storageModule.libraryDatabase.taxTypeDao().getTaxTypeList().let { taxes ->
               taxCallback(
                   taxes
               )
           }

        }
    }

    /**
     * Like the list reader, this runs on a new IO scope and calls back on that background thread.
     */
    fun getTaxByIDFromLocal(id: Long, taxCallback: (TaxTypeEntity?) -> Unit) {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            // The DAO result is nullable, so taxCallback receives null when no row matches the id.
            storageModule.libraryDatabase.taxTypeDao().getTaxTypeById(id).let {
                taxCallback(
                    it
                )
            }
        }
    }

    /**
     * A suspend overload of the callback version that returns the DAO's nullable result directly.
     */
    suspend fun getTaxByIDFromLocal(id: Long) =
        storageModule.libraryDatabase.taxTypeDao().getTaxTypeById(id)
}
