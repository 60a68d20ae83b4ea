/*
 * Resolves the best discount for one sale item by gathering candidate discounts and keeping the
 * one that leaves the lowest price. validatePriceBook runs on an IO coroutine. It first adds the
 * item's own discount as a candidate, then checks permission and eligibility. It then walks the
 * store, venue and customer group price books, each passing promotions, attributes and item price
 * overrides through calculateDiscount. Every candidate goes into the instance-held
 * finalAllBestDiscount list, where processBestDiscount picks the minimum and writes its id back to
 * the item before the callback runs on the Main dispatcher.
 */
package com.albezo.webservice.transaction

import com.albezo.data.local.db.entity.PriceBookAttributeEntity
import com.albezo.data.local.db.entity.PriceBookItemEntity
import com.albezo.data.local.db.entity.PriceBookPromotionEntity
import com.albezo.webservice.AppController
import com.albezo.webservice.callback.DbCallback
import com.albezo.webservice.db.controller.ControllerCustomer
import com.albezo.webservice.db.controller.ControllerDataSync
import com.albezo.webservice.db.controller.ControllerMerchant
import com.albezo.webservice.db.controller.PermissionRepository
import com.albezo.webservice.enums.DiscountType
import com.albezo.webservice.model.FinalBestDiscount
import com.albezo.webservice.model.`object`.PermissionUiData
import com.albezo.webservice.model.`object`.RcSaleItem
import com.albezo.webservice.storage.CacheMemory
import com.albezo.webservice.transaction.temp.TempTxnData

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PriceBookServicesV2 {
    /**
     * Candidates appended by calculateDiscount and read by processBestDiscount; the winner is the
     * entry with the smallest productAmtAfterDiscountApplied.
     */
    private val finalAllBestDiscount = mutableListOf<FinalBestDiscount>()

    fun validatePriceBook(
        rcSaleItem: RcSaleItem,
        resultCallback: (RcSaleItem) -> Unit,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // The item's current discount enters the pool first so price book discounts must beat
            // it; an id missing from CacheMemory adds nothing.
            calculateDiscount(rcSaleItem, rcSaleItem.discountId)
            var permission = false
            // Suspends until onResponse resumes the continuation, so permission is set before the
            // eligibility check below reads it.
            suspendCoroutine { continuation ->
                PermissionRepository.getInstance().getPermission(
                    "cart.promotion.pricebook", object : DbCallback<PermissionUiData> {
                        override fun onResponse(data: PermissionUiData) {
                            // Any access value other than "NOACCESS" grants the price book
                            // permission.
                            permission = data.access != "NOACCESS"
                            continuation.resume(true)
                        }
                    },
                )
            }

            // Unless the item is already priced by a price book, the best discount is still resolved,
            // but it is not marked as a price book discount.
            if (!rcSaleItem.validateSaleItemPriceBookEligibility() || !permission) {
                withContext(Dispatchers.Main) {
                    // An item already carrying a price book discount keeps it rather than being
                    // overwritten by an unmarked winner.
                    if (!rcSaleItem.isPriceBookDiscount) processBestDiscount(rcSaleItem, isPriceBookDiscount = false)
                    resultCallback(rcSaleItem)
                }
                return@launch
            }

            // A null merchant leaves both venue and store null.
            val merchant = ControllerMerchant.getInstance().merchantData
            val venue = merchant?.let {
                ControllerDataSync.getInstance().getVenueById(it.venueId.toLong())
            }
            val store = merchant?.let {
                ControllerDataSync.getInstance().getStoreById(it.storeId.toLong())
            }
            // Apply the store, venue and customer group price books in turn
            if (store?.priceBookID != 0) {
                processPriceBook(rcSaleItem, store?.priceBookID)
            }
            if (venue?.priceBookId != 0) {
                processPriceBook(rcSaleItem, venue?.priceBookId)
            }

            // Each customer group is looked up separately; a group without a price book assignment
            // yields a null id, which processPriceBook ignores.
            TempTxnData.customer?.customerNumber?.let {
                ControllerCustomer.getInstance().getCustomerGroupListByCustomerNumber(it).forEach { group ->
                    processPriceBook(
                        rcSaleItem,
                        AppController.getDataServices().promotionRepository
                            .getPriceBookAssignmentByGroupIDFromLocal(group?.categoryID.toString())
                            ?.priceBookID?.toInt(),
                    )
                }
            }

            // Unlike the early-exit branch, this runs on the IO dispatcher and marks the winner as
            // a price book discount.
            processBestDiscount(rcSaleItem, isPriceBookDiscount = true)
            // Return back on the main thread with the updated rcSaleItem object
            withContext(Dispatchers.Main) { resultCallback(rcSaleItem) }
        }
    }

    /**
     * Promotions run first because they build the id-to-rate map that attributes and item entries
     * use to override discount rates.
     */
    private suspend fun processPriceBook(
        rcSaleItem: RcSaleItem,
        priceBookID: Int?,
    ) {
        priceBookID ?: return
        val priceBook = AppController.getDataServices().promotionRepository
            .getPriceBookWithFullDetailsFromLocal(priceBookId = priceBookID)
        priceBook?.let {
            val promotionsMap = processPromotions(rcSaleItem, priceBook.priceBookPromotionList)
            processAttributes(rcSaleItem, priceBook.priceBookAttributeList, promotionsMap)
            processItemList(rcSaleItem, priceBook.priceBookItemList, promotionsMap)
        }
    }

    /**
     * Attribute types are matched case-insensitively, and "sub category" and "subcategory" both
     * compare against subCategoryId. Every attribute whose id equals the item's matching field
     * contributes its discount id. Each such id is then evaluated, with a promotion rate
     * substituted when the map has one.
     */
    private fun processAttributes(
        rcSaleItem: RcSaleItem,
        priceBookAttributes: List<PriceBookAttributeEntity>,
        promotionsMap: Map<Int, Double>,
    ) {
        val discountIds = mutableListOf<Int>()
        priceBookAttributes.forEach { attribute ->
            val matchesId = when (attribute.attributeType.lowercase()) {
                "department" -> rcSaleItem.departmentId
                "category" -> rcSaleItem.categoryID
                "sub category" -> rcSaleItem.subCategoryId
                "brand" -> rcSaleItem.brandId
                "color" -> rcSaleItem.colorId
                "size" -> rcSaleItem.sizeId
                "style" -> rcSaleItem.styleId
                "season" -> rcSaleItem.seasonId
                "subcategory" -> rcSaleItem.subCategoryId

                else -> null
            }
            if (matchesId == attribute.attributeId) attribute.discountId?.let { discountIds.add(it) }
        }
        discountIds.forEach {
            calculateDiscount(rcSaleItem, it, promotionsMap[it])
        }
    }

    private fun processPromotions(
        rcSaleItem: RcSaleItem,
        promotions: List<PriceBookPromotionEntity>,
    ): Map<Int, Double> {
        // A missing effectiveValue becomes a rate of 0.0; when ids repeat, associate keeps the
        // last entry.
        val promotionsMap = promotions.associate { it.id.toInt() to (it.effectiveValue ?: 0.0) }

        promotionsMap.forEach { (discountId, discountAmount) ->
            val currentDiscountId = when {
                rcSaleItem.discountId != 0 -> rcSaleItem.discountId
                TempTxnData.isTxnLevelDiscount && TempTxnData.txnLevelDiscountId > 0 -> TempTxnData.txnLevelDiscountId
                else -> rcSaleItem.discountId
            }
            // Only the promotion matching the chosen id is calculated, using its effective value
            // as the rate.
            if (currentDiscountId == discountId) {
                calculateDiscount(rcSaleItem, currentDiscountId, discountAmount)
            }
        }
        return promotionsMap
    }

    private fun processItemList(
        rcSaleItem: RcSaleItem,
        itemList: List<PriceBookItemEntity>,
        promotionsMap: Map<Int, Double>,
    ) {
        itemList.forEach { item ->
            if (item.itemId == rcSaleItem.itemId) {
                // The price is overwritten before calculateDiscount, so this discount and any
                // later price book's discounts are computed from the new price.
                rcSaleItem.sellingPrice = item.newValue
                item.discountId?.let { discountID ->
                    calculateDiscount(rcSaleItem, discountID, promotionsMap[discountID])
                }
            }
        }
    }

    /**
     * minByOrNull keeps the first of equal minima. For example, candidates leaving 80.0 and 75.0
     * pick the 75.0 entry. The cloned discount takes the rate used in that calculation. If the id
     * is not cached, the item is left unchanged.
     */
    private fun processBestDiscount(rcSaleItem: RcSaleItem, isPriceBookDiscount: Boolean) {
        if (finalAllBestDiscount.isNotEmpty()) {
            var discountResult: FinalBestDiscount? = null
            if (finalAllBestDiscount.isNotEmpty()) {
                discountResult = finalAllBestDiscount.minByOrNull { it.productAmtAfterDiscountApplied }
            }
            discountResult?.let { result ->
                CacheMemory.getDiscountById(result.discountID)?.clone()?.let { bestDiscount ->
                    bestDiscount.rate = result.newPromotionLevelDiscount
                    rcSaleItem.discountId = bestDiscount.discountID
                    if (isPriceBookDiscount) CacheMemory.updatePBDiscountsCache(bestDiscount)
                    rcSaleItem.isPriceBookDiscount = isPriceBookDiscount
                }
            }
        }
    }

    /**
     * Loyalty items are excluded only while a loyalty promotion is applied to the transaction.
     */
    private fun RcSaleItem.validateSaleItemPriceBookEligibility(): Boolean {
        if (isPriceBookDiscount) return false
        if (this.discountExcludedFlag) return false
        if (TempTxnData.isLoyaltyPromotionApplied) if (this.isLoyaltyItem) return false
        return true
    }

    private fun calculateDiscount(
        newSaleItem: RcSaleItem,
        discountID: Int,
        promotionDiscountAmount: Double? = null,
    ) {
        val discountDetails = CacheMemory.getDiscountById(discountID)?.clone()

        discountDetails?.let { copy ->
            promotionDiscountAmount?.let { copy.rate = it }

            // For a price of 50 and a rate of 10: AMOUNT gives discount 10 and price 40, while
            // PERCENTAGE gives 5 and 45. Any other type gives no reduction but is still added as a
            // candidate at full price.
            val (discountAmount, priceAfterDiscount) = when (copy.discountType) {
                DiscountType.AMOUNT.id -> {
                    Pair(copy.rate, newSaleItem.sellingPrice - copy.rate)
                }

                DiscountType.PERCENTAGE.id -> {
                    val discountAmt = (newSaleItem.sellingPrice * copy.rate) / 100
                    val priceAfterDis = newSaleItem.sellingPrice - discountAmt
                    Pair(discountAmt, priceAfterDis)
                }

                else -> {
                    Pair(0.0, newSaleItem.sellingPrice)
                }
            }

            // isPromotionDiscountApplied is true whenever an override rate was passed, even if it
            // equals the cached rate.
            finalAllBestDiscount.add(
                FinalBestDiscount(
                    discountID = copy.discountID,
                    discountAmount = discountAmount,
                    productAmtAfterDiscountApplied = priceAfterDiscount,
                    isPromotionDiscountApplied = promotionDiscountAmount != null,
                    newPromotionLevelDiscount = copy.rate,
                ),
            )
        }
    }
}
