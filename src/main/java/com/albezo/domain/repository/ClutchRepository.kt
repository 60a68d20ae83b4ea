/*
 * Declares card operations: search, checkout, void, balance update, merchandise return, allocation
 * or activation, and child-card allocation. Each takes a request object and delivers a
 * ResponseResult of its matching response type through onResponse. None of these methods suspends
 * or returns a value, so results arrive only through the callback.
 */
package com.albezo.domain.repository

import com.albezo.data.model.request.ClutchAllocateChildCardRequest
import com.albezo.data.model.request.ClutchAllocateRequest
import com.albezo.data.model.request.ClutchCheckoutRequest
import com.albezo.data.model.request.ClutchReturnRequest
import com.albezo.data.model.request.ClutchSearchRequest
import com.albezo.data.model.request.ClutchUpdateBalanceRequest
import com.albezo.data.model.request.ClutchVoidRequest
import com.albezo.data.model.response.ClutchAllocateChildCardResponse
import com.albezo.data.model.response.ClutchAllocateResponse
import com.albezo.data.model.response.ClutchCheckoutResponse
import com.albezo.data.model.response.ClutchReturnResponse
import com.albezo.data.model.response.ClutchSearchResponse
import com.albezo.data.model.response.ClutchUpdateBalanceResponse
import com.albezo.data.model.response.ClutchVoidResponse
import com.albezo.repository.ResponseResult

interface ClutchRepository {
    /**
     * Unlike most result types in these repositories, the response inside each ResponseResult here
     * is non-nullable.
     */
    fun searchCard(searchRequest: ClutchSearchRequest, onResponse: (ResponseResult<ClutchSearchResponse>) -> Unit)
    fun checkout(checkoutRequest: ClutchCheckoutRequest, onResponse: (ResponseResult<ClutchCheckoutResponse>) -> Unit)
    /**
     * voidTransaction, updateBalance and returnMerchandise also take an externalTransactionId and
     * a customRequestId beside the request body. updateBalance also needs employee and notes
     * strings.
     */
    fun voidTransaction(voidRequest: ClutchVoidRequest, externalTransactionId: String, customRequestId: String, onResponse: (ResponseResult<ClutchVoidResponse>) -> Unit)
    fun updateBalance(updateBalanceRequest: ClutchUpdateBalanceRequest, externalTransactionId: String, customRequestId: String, employee: String, notes: String, onResponse: (ResponseResult<ClutchUpdateBalanceResponse>) -> Unit)
    fun returnMerchandise(returnRequest: ClutchReturnRequest, externalTransactionId: String, customRequestId: String, onResponse: (ResponseResult<ClutchReturnResponse>) -> Unit)
    fun allocateOrActivateCard(allocateRequest: ClutchAllocateRequest, onResponse: (ResponseResult<ClutchAllocateResponse>) -> Unit)
    fun allocateChildCard(allocateChildCardRequest: ClutchAllocateChildCardRequest, onResponse: (ResponseResult<ClutchAllocateChildCardResponse>) -> Unit)
}
