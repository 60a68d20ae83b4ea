/*
 * Works out which price book discount, if any, a sale item should carry, and hands the updated
 * item back through a callback on the main thread. validateAndApplyPriceBook runs everything on an
 * IO coroutine. It loads the merchant, store and venue, turns away ineligible items and resets any
 * earlier price book discount. It then gathers candidate discounts from the item's current
 * discount, from each customer group's price book and from the store or venue price book.
 * calculateDiscount turns every candidate into an entry of finalAllBestDiscount, and
 * validateBestDiscountAndSetToSaleItem picks the one that leaves the lowest price. The loaded
 * price book lists and newSaleItem are instance state that each step reads, so setPriceBookData
 * must run before processPriceBookDiscount for the same book.
 */
package com.albezo.webservice.transaction

import com.albezo.data.local.db.entity.PriceBookAssignmentEntity
import com.albezo.data.local.db.entity.PriceBookAttributeEntity
import com.albezo.data.local.db.entity.PriceBookEntity
import com.albezo.data.local.db.entity.PriceBookItemEntity
import com.albezo.data.local.db.entity.PriceBookPromotionEntity
import com.albezo.webservice.AppController
import com.albezo.webservice.db.controller.ControllerCustomer
import com.albezo.webservice.db.controller.ControllerDataSync
import com.albezo.webservice.db.controller.ControllerMerchant
import com.albezo.webservice.db.entity.MerchantEntity
import com.albezo.webservice.db.entity.StoreEntity
import com.albezo.webservice.db.entity.VenueEntity
import com.albezo.webservice.enums.DiscountType
import com.albezo.webservice.enums.ItemTransactionType
import com.albezo.webservice.model.FinalBestDiscount
import com.albezo.webservice.model.`object`.RcSaleItem
import com.albezo.webservice.storage.CacheMemory
import com.albezo.webservice.transaction.temp.TempTxnData
import com.albezo.webservice.util.Util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every step reads and writes the fields below instead of taking parameters, so the results of one
 * run stay in the instance until the next eligible run resets them.
 */
class PriceBookServices {

    companion object {
        private var priceBookServices: PriceBookServices? = null
        /**
         * Returns the stored priceBookServices when it is set; otherwise it constructs and returns
         * a new instance without storing it, so that instance's fields are not shared with later
         * callers.
         */
        fun getInstance(): PriceBookServices {
            if (priceBookServices != null) {
                return priceBookServices as PriceBookServices
            } else {
                return PriceBookServices()
            }
        }
    }

    /**
     * Loaded at the start of each run; its venueId and storeId select the venue and store entities
     * below.
     */
    private var merchantEntity: MerchantEntity? = null

    /**
     * Filled together by setPriceBookData from one price book's full record, so after a
     * customer-group book is processed these fields hold that book until the store or venue book
     * replaces them.
     */
    private var priceBookEntity: PriceBookEntity? = null
    private var priceBookAssignmentList: List<PriceBookAssignmentEntity> = arrayListOf()
    private var priceBookAttributeList: List<PriceBookAttributeEntity?> = arrayListOf()
    private var priceBookPromotionList: List<PriceBookPromotionEntity?> = arrayListOf()
    private var priceBookItemList: List<PriceBookItemEntity> = arrayListOf()

    /**
     * validateStoreLevelOrVenueLevel uses only the store's priceBookID or, failing that, the
     * venue's priceBookId; a value of 0 or less means no book.
     */
    private var storeEntity: StoreEntity? = null
    private var venueEntity: VenueEntity? = null
    /**
     * All candidate discounts of the current run; cleared only after an item passes the
     * eligibility check, and read once at the end to pick the lowest resulting price.
     */
    private val finalAllBestDiscount: MutableList<FinalBestDiscount> = mutableListOf()
    /**
     * Refers to the caller's own RcSaleItem object, so changes to discountId, sellingPrice and
     * isPriceBookDiscount are made on the object the caller passed in.
     */
    private lateinit var newSaleItem: RcSaleItem
    /**
     * Replaced on every call to validateAndApplyPriceBook and invoked once per run on the main
     * dispatcher.
     */
    lateinit var callBack: (RcSaleItem) -> Unit

    /**
     * Returns at once; the result arrives later through dataCallBack. The steps keep a fixed
     * order: reset the old price book discount, add the current discount as the first candidate,
     * run the customer-group books, then the store or venue book, then pick the best.
     */
    fun validateAndApplyPriceBook(rcSaleItem: RcSaleItem, dataCallBack: (RcSaleItem) -> Unit) {

        CoroutineScope(Dispatchers.IO).launch {
            callBack = dataCallBack
            // When no merchant is found, the venue and store are not reloaded here.
            merchantEntity = ControllerMerchant.getInstance().getMerchantData()
            merchantEntity?.let {
                venueEntity = ControllerDataSync.getInstance().getVenueById(it.venueId.toLong())
                storeEntity = ControllerDataSync.getInstance().getStoreById(it.storeId.toLong())
            }

            val isItemEligible: Boolean = validateSaleItemPriceBookEligibility(rcSaleItem)

            // An ineligible item goes back unchanged and nothing below runs, so neither the price
            // book cache nor the candidate list is touched.
            if (!isItemEligible) {
                CoroutineScope(Dispatchers.Main).launch {
                    callBack(rcSaleItem)
                }
                return@launch
            }
            // Clears earlier results so that candidates from a previous item cannot win for this
            // one.
            CacheMemory.clearPBDiscountsCache()
            finalAllBestDiscount.clear()
            newSaleItem = rcSaleItem

            // A non-refund item that already carries a price book discount is evaluated afresh:
            // the flag is cleared and discountId falls back to oldDiscountId, or to 0 when that is
            // 0. Refund items keep their price book discount id, which then enters as a candidate
            // below.
            if (newSaleItem.isPriceBookDiscount) {
                if (newSaleItem.itemTxnType != ItemTransactionType.REFUND) {
                    newSaleItem.isPriceBookDiscount = false
                    newSaleItem.discountId = 0
                    if (newSaleItem.oldDiscountId != 0) {
                        newSaleItem.discountId = newSaleItem.oldDiscountId!!
                    }
                }
            }

            // When the transaction has a transaction-level discount and this item takes part in
            // it, that discount replaces whatever the item carried.
            if (TempTxnData.isTxnLevelDiscount && rcSaleItem.isTxnLevelDiscount) {
                newSaleItem.discountId = TempTxnData.txnLevelDiscountId
            }
            // The item's current discount is added first, at its own cached rate and the selling
            // price as it stands now, before any item-level price book price is applied.
            if (newSaleItem.discountId != 0) {
                calculateDiscount(newSaleItem.discountId)
            }

            // Customer-group books are processed before the store or venue book; all their
            // candidates go into the same list.
            TempTxnData.customer?.let { customer ->
                if (!Util.isEmpty(customer.customerNumber)) {
                    validateCustomerLevelPriceBook(customer.customerNumber)
                }
            }
            validateStoreLevelOrVenueLevel()
            // Also fires the callback, including when no candidate was found.
            validateBestDiscountAndSetToSaleItem()
        }
    }


    /**
     * Any one of the three checks rejects the item; only an item that passes all of them is
     * priced.
     */
    private fun validateSaleItemPriceBookEligibility(rcSaleItem: RcSaleItem): Boolean {
        if (rcSaleItem.discountExcludedFlag) {
            // discount excluded item
            return false
        }
        // The check does not look at which item a custom discount belongs to; any entry in that
        // cache blocks price books here.
        if (CacheMemory.getCustomCacheDiscountList().size > 0) {
            // a custom discount is already applied
            return false
        }
        // Once a loyalty promotion is applied, only loyalty items are blocked; other items still
        // go on.
        if (TempTxnData.isLoyaltyPromotionApplied && rcSaleItem.isLoyaltyItem) {
            // already loyalty promotion applied
            return false
        }
        return true
    }

    /**
     * Loads the full price book record for the id; when the repository returns null, all five
     * fields keep their previous contents.
     */
    private suspend fun setPriceBookData(storeOrVenuePriceBookUd: Int) {
        val data = AppController.getDataServices().promotionRepository
            .getPriceBookWithFullDetailsFromLocal(storeOrVenuePriceBookUd)
        data?.let {
            this.priceBookEntity = it.priceBookEntity
            this.priceBookAssignmentList = it.priceBookAssignmentList
            this.priceBookAttributeList = it.priceBookAttributeList
            this.priceBookPromotionList = it.priceBookPromotionList
            this.priceBookItemList = it.priceBookItemList
        }

    }

    /**
     * Each customer group whose categoryID maps to a price book assignment has its book loaded and
     * processed in turn, so a customer in several groups can add candidates from several books.
     */
    private suspend fun validateCustomerLevelPriceBook(customerNumber: String) {

        val customerGroupList =
            ControllerCustomer.getInstance().getCustomerGroupListByCustomerNumber(customerNumber)
        if (customerGroupList.isEmpty()) {
            return
        }
        val repository = AppController.getDataServices().promotionRepository

        customerGroupList.forEach {
            val priceBookAssignmentEntity = repository.getPriceBookAssignmentByGroupIDFromLocal(
                it?.categoryID.toString()
            )
            // Groups without an assignment are skipped; the assignment's priceBookID is narrowed
            // to Int to match the book ids used in the filters.
            priceBookAssignmentEntity?.let { entity ->
                val priceBookID = entity.priceBookID.toInt()
                setPriceBookData(priceBookID)
                processPriceBookDiscount(priceBookID)
            }

        }
    }

    /**
     * Item-level runs first because it can overwrite newSaleItem.sellingPrice with the book's
     * price; the attribute and promotion checks then compute their candidates from that new price.
     */
    private fun processPriceBookDiscount(storeOrVenuePriceBookUd: Int) {
        validateItemLevelPriceBookDiscount(storeOrVenuePriceBookUd)
        validateAttributeLevelPriceBook(storeOrVenuePriceBookUd)
        validatePromotionLevelDiscount(storeOrVenuePriceBookUd)
    }


    /**
     * Adds candidates only for the item's existing discount: each promotion row of this book whose
     * id equals discountId supplies its effectiveValue as a replacement rate. Rows with a null
     * effectiveValue are skipped, and nothing is added when the discount is not in the cache.
     */
    private fun validatePromotionLevelDiscount(storeOrVenuePriceBookUd: Int) {
        if (newSaleItem.discountId > 0) {
            val cloneObj = CacheMemory.getDiscountById(newSaleItem.discountId)?.clone()
            if (cloneObj != null) {
                val priceBookPromoList = priceBookPromotionList.filter {
                    it != null && it.priceBookID.toInt() == storeOrVenuePriceBookUd
                            && it.id == newSaleItem.discountId.toLong()
                }
                if (priceBookPromoList.isNotEmpty()) {
                    for (priceBookPromotion in priceBookPromoList) {
                        priceBookPromotion?.effectiveValue?.let { newRate ->
                            calculateDiscount(cloneObj.discountID, true, newRate)
                        }
                    }
                }
            }
        }
    }

    /**
     * The store's book takes precedence; the venue's book is used only when the store is null or
     * its priceBookID is not above 0. At most one book is processed here.
     */
    private suspend fun validateStoreLevelOrVenueLevel() {

        var priceBookID = 0
        if (storeEntity != null && storeEntity!!.priceBookID > 0) {
            priceBookID = storeEntity!!.priceBookID
        } else if (venueEntity != null && venueEntity!!.priceBookId > 0) {
            priceBookID = venueEntity!!.priceBookId
        }
        if (priceBookID != 0) {
            setPriceBookData(priceBookID)
            processPriceBookDiscount(priceBookID)
        }
    }

    /**
     * Matches this book's attribute rows against the item's style, color, size, brand, season,
     * category, subcategory and department ids, comparing attributeType as an exact,
     * case-sensitive string. Each matching row's discount becomes a candidate: one per matching
     * promotion row when the book has promotions for it, otherwise one at the discount's cached
     * rate.
     */
    private fun validateAttributeLevelPriceBook(priceBookID: Int) {
        if (priceBookAttributeList.isNotEmpty()) {
            val styleDiscountList = priceBookAttributeList.filter {
                it != null && it.priceBookId == priceBookID.toLong()
                        && it.attributeType == "Style"
                        && it.attributeId == newSaleItem.styleId
            }
            val colorDiscountList = priceBookAttributeList.filter {
                it != null && it.priceBookId == priceBookID.toLong()
                        && it.attributeType == "Color"
                        && it.attributeId == newSaleItem.colorId
            }
            val sizeDiscountList = priceBookAttributeList.filter {
                it != null && it.priceBookId == priceBookID.toLong()
                        && it.attributeType == "Size"
                        && it.attributeId == newSaleItem.sizeId
            }
            val brandDiscountList = priceBookAttributeList.filter {
                it != null && it.priceBookId == priceBookID.toLong()
                        && it.attributeType == "Brand"
                        && it.attributeId == newSaleItem.brandId
            }
            val seasonDiscountList = priceBookAttributeList.filter {
                it != null && it.priceBookId == priceBookID.toLong()
                        && it.attributeType == "Season"
                        && it.attributeId == newSaleItem.seasonId
            }
            val categoryDiscountList = priceBookAttributeList.filter {
                it != null && it.priceBookId == priceBookID.toLong()
                        && it.attributeType == "Category"
                        && it.attributeId == newSaleItem.categoryID
            }
            val subCategoryDiscountList = priceBookAttributeList.filter {
                it != null && it.priceBookId == priceBookID.toLong()
                        && it.attributeType == "SubCategory"
                        && it.attributeId == newSaleItem.subCategoryId
            }
            val departmentDiscountList = priceBookAttributeList.filter {
                it != null && it.priceBookId == priceBookID.toLong()
                        && it.attributeType == "Department"
                        && it.attributeId == newSaleItem.departmentId
            }

            // Example: a Style row points to discount 7; if this book has promotion rows with id 7
            // and effectiveValues 10.0 and 15.0, two candidates are added with rates 10.0 and
            // 15.0; with no such rows, one candidate is added at discount 7's own rate.
            if (styleDiscountList.isNotEmpty()) {
                for (priceBookAttribute in styleDiscountList) {
                    priceBookAttribute?.discountId?.let { discountId ->
                        val cloneObj =
                            CacheMemory.getDiscountById(discountId)?.clone()
                        val priceBookPromoList = priceBookPromotionList.filter {
                            it != null && it.priceBookID.toInt() == priceBookID
                                    && it.id == discountId.toLong()
                        }
                        if (priceBookPromoList.isNotEmpty()) {
                            for (priceBookPromotion in priceBookPromoList) {
                                // The rate set on cloneObj is only passed along as an argument;
                                // calculateDiscount fetches the discount again by id and applies
                                // that rate itself.
                                priceBookPromotion?.effectiveValue?.let { newRate ->
                                    cloneObj?.rate = newRate
                                    cloneObj?.let { discount ->
                                        calculateDiscount(discount.discountID, true, discount.rate)
                                    }
                                }
                            }
                        } else {
                            // A discount id missing from the cache adds no candidate in either
                            // branch.
                            if (cloneObj != null) {
                                calculateDiscount(cloneObj.discountID)
                            }
                        }
                    }
                }
            }
            // The color, size, brand, season, category, subcategory and department blocks below
            // follow the style block line for line; only the matched list differs.
            if (colorDiscountList.isNotEmpty()) {
                for (priceBookAttribute in colorDiscountList) {
                    priceBookAttribute?.discountId?.let { discountId ->
                        val cloneObj = CacheMemory.getDiscountById(discountId)?.clone()
                        val priceBookPromoList = priceBookPromotionList.filter {
                            it != null && it.priceBookID.toInt() == priceBookID
                                    && it.id == discountId.toLong()
                        }
                        if (priceBookPromoList.isNotEmpty()) {
                            for (priceBookPromotion in priceBookPromoList) {
                                priceBookPromotion?.effectiveValue?.let { newRate ->
                                    cloneObj?.rate = newRate
                                    cloneObj?.let { discount ->
                                        calculateDiscount(discount.discountID, true, discount.rate)
                                    }
                                }
                            }
                        } else {
                            if (cloneObj != null) {
                                calculateDiscount(cloneObj.discountID)
                            }
                        }
                    }
                }
            }
            if (sizeDiscountList.isNotEmpty()) {
                for (priceBookAttribute in sizeDiscountList) {
                    priceBookAttribute?.discountId?.let { discountId ->
                        val cloneObj = CacheMemory.getDiscountById(discountId)?.clone()
                        val priceBookPromoList = priceBookPromotionList.filter {
                            it != null && it.priceBookID.toInt() == priceBookID
                                    && it.id == discountId.toLong()
                        }
                        if (priceBookPromoList.isNotEmpty()) {
                            for (priceBookPromotion in priceBookPromoList) {
                                priceBookPromotion?.effectiveValue?.let { newRate ->
                                    cloneObj?.rate = newRate
                                    cloneObj?.let { discount ->
                                        calculateDiscount(discount.discountID, true, discount.rate)
                                    }
                                }
                            }
                        } else {
                            if (cloneObj != null) {
                                calculateDiscount(cloneObj.discountID)
                            }
                        }
                    }
                }
            }

            if (brandDiscountList.isNotEmpty()) {
                for (priceBookAttribute in brandDiscountList) {
                    priceBookAttribute?.discountId?.let { discountId ->
                        val cloneObj = CacheMemory.getDiscountById(discountId)?.clone()

                        val priceBookPromoList = priceBookPromotionList.filter {
                            it != null && it.priceBookID.toInt() == priceBookID
                                    && it.id == discountId.toLong()
                        }
                        if (priceBookPromoList.isNotEmpty()) {
                            for (priceBookPromotion in priceBookPromoList) {
                                priceBookPromotion?.effectiveValue?.let { newRate ->
                                    cloneObj?.rate = newRate
                                    cloneObj?.let { discount ->
                                        calculateDiscount(discount.discountID, true, discount.rate)
                                    }
                                }
                            }
                        } else {
                            if (cloneObj != null) {
                                calculateDiscount(cloneObj.discountID)
                            }
                        }
                    }
                }
            }
            if (seasonDiscountList.isNotEmpty()) {
                for (priceBookAttribute in seasonDiscountList) {
                    priceBookAttribute?.discountId?.let { discountId ->
                        val cloneObj = CacheMemory.getDiscountById(discountId)?.clone()
                        val priceBookPromoList = priceBookPromotionList.filter {
                            it != null && it.priceBookID.toInt() == priceBookID
                                    && it.id == discountId.toLong()
                        }
                        if (priceBookPromoList.isNotEmpty()) {
                            for (priceBookPromotion in priceBookPromoList) {
                                priceBookPromotion?.effectiveValue?.let { newRate ->
                                    cloneObj?.rate = newRate
                                    cloneObj?.let { discount ->
                                        calculateDiscount(discount.discountID, true, discount.rate)
                                    }
                                }
                            }
                        } else {
                            if (cloneObj != null) {
                                calculateDiscount(cloneObj.discountID)
                            }
                        }
                    }
                }
            }
            if (categoryDiscountList.isNotEmpty()) {
                for (priceBookAttribute in categoryDiscountList) {
                    priceBookAttribute?.discountId?.let { discountId ->
                        val cloneObj = CacheMemory.getDiscountById(discountId)?.clone()
                        val priceBookPromoList = priceBookPromotionList.filter {
                            it != null && it.priceBookID.toInt() == priceBookID
                                    && it.id == discountId.toLong()
                        }
                        if (priceBookPromoList.isNotEmpty()) {
                            for (priceBookPromotion in priceBookPromoList) {
                                priceBookPromotion?.effectiveValue?.let { newRate ->
                                    cloneObj?.rate = newRate
                                    cloneObj?.let { discount ->
                                        calculateDiscount(discount.discountID, true, discount.rate)
                                    }
                                }
                            }
                        } else {
                            if (cloneObj != null) {
                                calculateDiscount(cloneObj.discountID)
                            }
                        }
                    }
                }
            }
            if (subCategoryDiscountList.isNotEmpty()) {
                for (priceBookAttribute in subCategoryDiscountList) {
                    priceBookAttribute?.discountId?.let { discountId ->
                        val cloneObj =
                            CacheMemory.getDiscountById(discountId)?.clone()
                        val priceBookPromoList = priceBookPromotionList.filter {
                            it != null && it.priceBookID.toInt() == priceBookID
                                    && it.id == discountId.toLong()
                        }
                        if (priceBookPromoList.isNotEmpty()) {
                            for (priceBookPromotion in priceBookPromoList) {
                                priceBookPromotion?.effectiveValue?.let { newRate ->
                                    cloneObj?.rate = newRate
                                    cloneObj?.let { discount ->
                                        calculateDiscount(discount.discountID, true, discount.rate)
                                    }
                                }
                            }
                        } else {
                            if (cloneObj != null) {
                                calculateDiscount(cloneObj.discountID)
                            }
                        }
                    }
                }
            }
            // Department is the last attribute checked; because every candidate goes into one
            // list, the order among attributes matters only for ties.
            if (departmentDiscountList.isNotEmpty()) {
                for (priceBookAttribute in departmentDiscountList) {
                    priceBookAttribute?.discountId?.let { discountId ->
                        val cloneObj =
                            CacheMemory.getDiscountById(discountId)?.clone()
                        val priceBookPromoList = priceBookPromotionList.filter {
                            it != null && it.priceBookID.toInt() == priceBookID
                                    && it.id == discountId.toLong()
                        }
                        if (priceBookPromoList.isNotEmpty()) {
                            for (priceBookPromotion in priceBookPromoList) {
                                priceBookPromotion?.effectiveValue?.let { newRate ->
                                    cloneObj?.rate = newRate
                                    cloneObj?.let { discount ->
                                        calculateDiscount(discount.discountID, true, discount.rate)
                                    }
                                }
                            }
                        } else {
                            if (cloneObj != null) {
                                calculateDiscount(cloneObj.discountID)
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Matches this book's item rows to the sale item by itemId; only rows with a discountId take
     * effect.
     */
    private fun validateItemLevelPriceBookDiscount(priceBookID: Int) {
        val pbItemList = priceBookItemList.filter {
            it.priceBookId.toInt() == priceBookID
                    && it.itemId == newSaleItem.itemId
        }
        if (pbItemList.isNotEmpty()) {
            for (priceBookItem in pbItemList) {
                // The book's newValue overwrites the item's selling price before the discount is
                // computed and is not restored if another candidate wins; with several matching
                // rows, the last row's newValue remains. Example: price 100.0 becomes 80.0, and a
                // 10 percent discount then leaves 72.0.
                priceBookItem.discountId?.let { discountId ->
                    newSaleItem.sellingPrice = priceBookItem.newValue
                    val cloneObj =
                        CacheMemory.getDiscountById(discountId)?.clone()
                    val priceBookPromoList = priceBookPromotionList.filter {
                        it != null && it.priceBookID.toInt() == priceBookID
                                && it.id == discountId.toLong()
                    }
                    if (priceBookPromoList.isNotEmpty()) {
                        for (priceBookPromotion in priceBookPromoList) {
                            priceBookPromotion?.effectiveValue?.let { newRate ->
                                cloneObj?.rate = newRate
                                cloneObj?.let { discount ->
                                    calculateDiscount(discount.discountID, true, discount.rate)
                                }
                            }
                        }
                    } else {
                        if (cloneObj != null) {
                            calculateDiscount(cloneObj.discountID)
                        }
                    }
                }
            }
        }
    }

    /**
     * Computes one candidate from the cached discount and the current selling price and appends
     * it, returning nothing. When isPromotionDiscountApplied is true, promotionDiscountAmount is
     * used as the rate instead of the cached one.
     */
    private fun calculateDiscount(
        discountID: Int,
        isPromotionDiscountApplied: Boolean = false,
        promotionDiscountAmount: Double = 0.0,
    ) {
        val cloneObj = CacheMemory.getDiscountById(discountID)?.clone()
        cloneObj?.let {
            if (isPromotionDiscountApplied) {
                it.rate = promotionDiscountAmount
            }
            val discountAmount: Double
            val productAmountAfterDiscountApplied: Double
            // AMOUNT takes the rate as a flat amount: a selling price of 50.0 and a rate of 5.0
            // give a discountAmount of 5.0 and 45.0 after discount. The result is not bounded at
            // zero.
            if (it.discountType == DiscountType.AMOUNT.id) {
                discountAmount = it.rate
                productAmountAfterDiscountApplied =
                    newSaleItem.sellingPrice - it.rate
            } else if (it.discountType == DiscountType.PERCENTAGE.id) {
                // PERCENTAGE treats the rate as a percent of the selling price: 80.0 at a rate of
                // 25.0 gives a discountAmount of 20.0 and 60.0 after discount.
                discountAmount = (newSaleItem.sellingPrice * it.rate) / 100.00
                productAmountAfterDiscountApplied =
                    newSaleItem.sellingPrice - ((newSaleItem.sellingPrice * it.rate) / 100.00)
            } else {
                // Any other type is still recorded as a candidate, with no discount and the full
                // selling price.
                discountAmount = 0.0
                productAmountAfterDiscountApplied = newSaleItem.sellingPrice
            }
            // newPromotionLevelDiscount holds the overriding rate, or 0.0 when none was given; the
            // final pick reapplies it.
            finalAllBestDiscount.add(
                FinalBestDiscount(
                    discountID = it.discountID,
                    discountAmount = discountAmount,
                    productAmtAfterDiscountApplied = productAmountAfterDiscountApplied,
                    isPromotionDiscountApplied = isPromotionDiscountApplied,
                    newPromotionLevelDiscount = promotionDiscountAmount
                )
            )
        }
    }

    private fun validateBestDiscountAndSetToSaleItem() {

        if (finalAllBestDiscount.size > 0) {
            // pick the discount that leaves the lowest product amount

            val minProductAmountAfterDiscountApplied =
                finalAllBestDiscount.minByOrNull { it.productAmtAfterDiscountApplied }
            // minByOrNull keeps the first of several equal minimums, so among candidates with the
            // same resulting price the one added earliest wins, such as the item's existing
            // discount over a price book one.
            minProductAmountAfterDiscountApplied?.let { bestDiscount ->
                val cloneObj =
                    CacheMemory.getDiscountById(bestDiscount.discountID)?.clone()
                // When the winning id is no longer in the cache, the item keeps the discountId it
                // had after the reset step.
                cloneObj?.let { discount ->
                    if (bestDiscount.isPromotionDiscountApplied) {
                        // Restores the promotion rate so the cached price book discount carries
                        // the same rate the candidate was computed with.
                        discount.rate = bestDiscount.newPromotionLevelDiscount
                    }
                    // Only the discount id and the flag are written to the item; the amounts
                    // stored in FinalBestDiscount are not copied to it here.
                    newSaleItem.discountId =
                        discount.discountID
                    newSaleItem.isPriceBookDiscount = true
                    CacheMemory.updatePBDiscountsCache(
                        discount
                    )
                }

            }
        }
        // Runs on the main dispatcher whether or not a discount was chosen.
        CoroutineScope(Dispatchers.Main).launch {
            callBack(newSaleItem)
        }

    }
}
