/*
 * Fetches discounts, coupons and price books from the catalog service, copies them into local DAO
 * tables, and reads them back from those tables. Each remote method builds a URL with
 * EnvironmentRepository.getFullUrl from the catalog service key and a path, then calls
 * networkModule.apiService. It turns a thrown error, a failed HTTP status, a null body or an empty
 * list into ResponseResult.error. For a non-empty list it converts the response objects into
 * entity rows and writes them through storageModule.libraryDatabase DAOs before returning
 * ResponseResult.success with the response list. Most methods also have a callback overload that
 * runs the suspend version in a fresh IO coroutine scope and passes the result to the callback on
 * that background thread. Local-read methods only forward to DAO queries, so they return whatever
 * the last write stored.
 */
package com.albezo.repository

import android.util.Log

import com.albezo.data.R
import com.albezo.data.local.db.entity.BOGODiscountPromotionEntity
import com.albezo.data.local.db.entity.BOGODiscountSourceEntity
import com.albezo.data.local.db.entity.CouponEntity
import com.albezo.data.local.db.entity.DiscountEntity
import com.albezo.data.local.db.entity.PriceBookAssignmentEntity
import com.albezo.data.local.db.entity.PriceBookAttributeEntity
import com.albezo.data.local.db.entity.PriceBookEntity
import com.albezo.data.local.db.entity.PriceBookItemEntity
import com.albezo.data.local.db.entity.PriceBookPromotionEntity
import com.albezo.data.local.db.entity.PromotionalSchemeEntity
import com.albezo.data.local.db.relation.DiscountsWithTypes
import com.albezo.data.local.db.relation.PriceBookWithCompleteData
import com.albezo.data.model.response.BasePaginationResponse
import com.albezo.data.model.response.CouponResponse
import com.albezo.data.model.response.DiscountResponse
import com.albezo.data.model.response.PriceBookResponse
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.domain.repository.PromotionRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.Util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Gets its four collaborators through the constructor; storageModule is the only one exposed as a
 * public property, and the other three stay private.
 */
class PromotionRepositoryImpl (private val networkModule: NetworkModule,
                               val storageModule: StorageModule,
                               private val resourceModule: ResourceModule,
                               private val environmentRepository: EnvironmentRepository
) :
    PromotionRepository {
    /**
     * Does a full refresh of the discount cache: the four discount-related tables are wiped and
     * rebuilt from this response, so discounts missing from it disappear locally. A non-2xx status
     * gives "Discounts not found", a null body gives the shared something-went-wrong string, and
     * an empty list gives "Discounts not found" without touching storage.
     */
    override suspend fun getDiscounts(): ResponseResult<List<DiscountResponse>> {
        val response: Response<List<DiscountResponse>> = try {
            val url = environmentRepository.getFullUrl("v2.service.catalog",
                "/console/catalog/promotions/discounts")
            networkModule.apiService.getDiscounts(host = url)
        } catch (e: Throwable) {
            // The exception message is converted with toString(), so an exception with no message
            // yields the text "null" as the error.
            return ResponseResult.error(e.message.toString())
        }
        if (!response.isSuccessful) {
            return ResponseResult.error("Discounts not found")
        } else {
            val data = response.body() ?:
                    return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            // An empty list is treated as an error rather than as a valid "no discounts" result,
            // and it leaves the stored tables as they were.
            if(data.isNotEmpty()) {
                val discountList: MutableList<DiscountEntity> = ArrayList()
                val promotionalSchemeList: MutableList<PromotionalSchemeEntity> = ArrayList()
                val bogoDiscountSourceList: MutableList<BOGODiscountSourceEntity> = ArrayList()
                val bogoDiscountPromotionList: MutableList<BOGODiscountPromotionEntity> = ArrayList()
                // Any exception from mapping or from the DAO calls is printed and swallowed, so
                // the method still returns success with the network data even if the local copy
                // was not fully written.
                try {
                    // Each discount fans out into one discount row plus child rows keyed by its
                    // discountID. For example, a discount with 2 scheme entries, 1 BOGO source and
                    // no BOGO promotions adds 1 DiscountEntity, 2 PromotionalSchemeEntity rows and
                    // 1 BOGODiscountSourceEntity row.
                    data.forEach {
                        // discountTypeModel is optional; when it is null, the type ID, name and
                        // description columns are all stored as null.
                        discountList.add(
                            DiscountEntity(it.discountID, it.id, it.modifiedOn, it.rate,
                                it.description, it.discountTypeModel?.id, it.discountTypeModel?.name,
                                it.discountTypeModel?.description, it.status, it.validFrom, it.validTo,
                                it.cartValue, it.details)
                        )

                        // A null promotionalScheme, bogoSourceEntities or bogoPromotionEntities
                        // list simply adds no child rows of that kind for this discount.
                        it.promotionalScheme?.let { it1 ->
                            it1.forEach { it2 ->
                                promotionalSchemeList.add(PromotionalSchemeEntity(
                                    discountID = it.discountID,
                                    rate = it2.rate,
                                    quantity= it2.quantity
                                ))
                            }
                        }

                        it.bogoSourceEntities?.let { it1 ->
                            it1.forEach { it2 ->
                                bogoDiscountSourceList.add(BOGODiscountSourceEntity(
                                    id = it2.id,
                                    discountID = it.discountID,
                                    quantity= it2.quantity,
                                    attributeType = it2.attributeType,
                                    attributeTypeDetails = it2.attributeTypeDetails))
                            }
                        }

                        it.bogoPromotionEntities?.let { it1 ->
                            it1.forEach { it2 ->
                                bogoDiscountPromotionList.add(BOGODiscountPromotionEntity(
                                    id = it2.id,
                                    discountID = it.discountID,
                                    quantity = it2.quantity,
                                    attributeType = it2.attributeType,
                                    value = it2.value,
                                    attributeTypeDetails = it2.attributeTypeDetails,
                                    cartAttributeType = it2.cartAttributeType,
                                    cartAttributeTypeDetails = it2.cartAttributeTypeDetails
                                ))
                            }
                        }
                    }
                    // The three child tables are cleared before the discount table, and discounts
                    // are inserted before their child rows. All four clears finish before any
                    // insert, so when no call throws, the stored set matches this response
                    // exactly.
                    val promotionDao = storageModule.libraryDatabase.promotionDao()
                    promotionDao.deleteAllPromotionalSchemeEntity()
                    promotionDao.deleteAllBOGODiscountSource()
                    promotionDao.deleteAllBOGODiscountPromotion()
                    promotionDao.deleteAllDiscounts()
                    promotionDao.insertAllDiscounts(discountList)
                    promotionDao.insertAllPromotionalScheme(promotionalSchemeList)
                    promotionDao.insertBOGODiscountSource(bogoDiscountSourceList)
                    promotionDao.insertBOGODiscountPromotion(bogoDiscountPromotionList)
                }catch (e: Throwable) {
                    e.printStackTrace()
                }
            } else {
                return ResponseResult.error("Discounts not found")
            }
            // Returns the raw response list rather than the entities, so callers get the server
            // data whether or not the local write succeeded.
            return ResponseResult.success(data)
        }

    }

    /**
     * Returns as soon as the coroutine is launched, and the callback runs later on an IO
     * dispatcher thread, so UI callers must switch threads themselves. The new CoroutineScope is
     * not tied to any lifecycle, so the caller going away does not cancel the work.
     */
    override suspend fun getDiscounts(callBack: (ResponseResult<List<DiscountResponse>>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = getDiscounts()
            callBack.invoke(response)
        }
    }

    /**
     * Does a partial refresh: unlike getDiscounts, it replaces only the rows whose discountID
     * appears in this response and keeps every other stored discount. The failure cases mirror
     * getDiscounts, except that a non-2xx status also carries response.code() and the empty-list
     * message is different.
     */
    override suspend fun getDiscountById(id: String): ResponseResult<List<DiscountResponse>> {
        val response: Response<List<DiscountResponse>> = try {
            val url = environmentRepository.getFullUrl("v2.service.catalog",
                "/console/catalog/promotions/discounts")
            networkModule.apiService.getDiscountById(host = url, id = id)
        } catch (e: Throwable) {
            return ResponseResult.error(e.message.toString())
        }
        if (!response.isSuccessful) {
            return ResponseResult.error("Discount not found", response.code())
        } else {
            val discounts = response.body() ?: return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            if (discounts.isNotEmpty()) {
                val discountList: MutableList<DiscountEntity> = ArrayList()
                val promotionalSchemeList: MutableList<PromotionalSchemeEntity> = ArrayList()
                val bogoDiscountSourceList: MutableList<BOGODiscountSourceEntity> = ArrayList()
                val bogoDiscountPromotionList: MutableList<BOGODiscountPromotionEntity> = ArrayList()
                try {
                    discounts.forEach {
                        discountList.add(
                            DiscountEntity(it.discountID, it.id, it.modifiedOn, it.rate,
                                it.description, it.discountTypeModel?.id, it.discountTypeModel?.name,
                                it.discountTypeModel?.description, it.status, it.validFrom, it.validTo,
                                it.cartValue, it.details)
                        )

                        it.promotionalScheme?.let { it1 ->
                            it1.forEach { it2 ->
                                promotionalSchemeList.add(PromotionalSchemeEntity(
                                    discountID = it.discountID,
                                    rate = it2.rate,
                                    quantity= it2.quantity
                                ))
                            }
                        }

                        it.bogoSourceEntities?.let { it1 ->
                            it1.forEach { it2 ->
                                bogoDiscountSourceList.add(BOGODiscountSourceEntity(
                                    id = it2.id,
                                    discountID = it.discountID,
                                    quantity= it2.quantity,
                                    attributeType = it2.attributeType,
                                    attributeTypeDetails = it2.attributeTypeDetails))
                            }
                        }

                        it.bogoPromotionEntities?.let { it1 ->
                            it1.forEach { it2 ->
                                bogoDiscountPromotionList.add(BOGODiscountPromotionEntity(
                                    id = it2.id,
                                    discountID = it.discountID,
                                    quantity = it2.quantity,
                                    attributeType = it2.attributeType,
                                    value = it2.value,
                                    attributeTypeDetails = it2.attributeTypeDetails,
                                    cartAttributeType = it2.cartAttributeType,
                                    cartAttributeTypeDetails = it2.cartAttributeTypeDetails
                                ))
                            }
                        }
                    }
                    // IDs are matched as strings. For a response holding discounts 7 and 9 this
                    // gives ["7", "9"], and only rows for those two IDs are deleted from each of
                    // the four tables before re-insertion.
                    val discountIDList = discountList.map { it.discountID.toString() }
                    val promotionDao = storageModule.libraryDatabase.promotionDao()
                    promotionDao.deleteAllPromotionalSchemeEntityByDiscountID(discountIDList)
                    promotionDao.deleteAllBOGODiscountSourceByDiscountID(discountIDList)
                    promotionDao.deleteAllBOGODiscountPromotionByDiscountID(discountIDList)
                    promotionDao.deleteAllDiscountsByID(discountIDList)
                    promotionDao.insertAllDiscounts(discountList)
                    promotionDao.insertAllPromotionalScheme(promotionalSchemeList)
                    promotionDao.insertBOGODiscountSource(bogoDiscountSourceList)
                    promotionDao.insertBOGODiscountPromotion(bogoDiscountPromotionList)
                    promotionDao.insertAllPromotionalScheme(promotionalSchemeList)
                }catch (e: Throwable) {
                    e.printStackTrace()
                }
            } else {
                return ResponseResult.error("Discount is null or not found")
            }
            return ResponseResult.success(discounts)
        }
    }

    override suspend fun getDiscountById(
        id: String,
        callBack: (ResponseResult<List<DiscountResponse>>) -> Unit
    ) {
        // Uses the same pattern as the other callback overloads: the call returns right after
        // launching, and the callback receives the getDiscountById result on an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            val response = getDiscountById(id)
            callBack.invoke(response)
        }
    }

    /**
     * Deletes through the DAO by the nullable id. Whether the related scheme and BOGO rows are
     * removed too is decided by that DAO query, not by this method.
     */
    override suspend fun deleteDiscountById(id: Long?) {
        storageModule.libraryDatabase.promotionDao().deleteDiscountById(id)
    }

    /**
     * Reads the stored discount rows with no network call, so the result reflects what the remote
     * methods and deleteDiscountById last left in the table.
     */
    override suspend fun getDiscountsFromLocal(): List<DiscountEntity> {
        return storageModule.libraryDatabase.promotionDao().getDiscountList()
    }

    override suspend fun getDiscountFromLocal(callBack: (List<DiscountEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = getDiscountsFromLocal()
            callBack.invoke(response)
        }
    }

    /**
     * The return type is non-null, so the DAO result is passed through as is. The
     * Long-and-callback overload below forwards to this one.
     */
    override suspend fun getDiscountByIdFromLocal(id: Long?): DiscountEntity {
        return storageModule.libraryDatabase.promotionDao().getDiscountById(id)
    }

    override suspend fun getDiscountByIdFromLocal(id: Long, callBack: (DiscountEntity) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = getDiscountByIdFromLocal(id)
            callBack.invoke(response)
        }
    }

    /**
     * Looks up stored discounts by a type string. The overload below does the same with a list of
     * numeric type IDs, and both return DiscountsWithTypes relations straight from the DAO.
     */
    override suspend fun getDiscountsWithTypes(type: String): List<DiscountsWithTypes> {
        return storageModule.libraryDatabase.promotionDao().getDiscountsWithTypes(type)
    }

    override suspend fun getDiscountsWithTypes(typeIDs: List<Int>): List<DiscountsWithTypes> {
        return storageModule.libraryDatabase.promotionDao().getDiscountsWithTypes(typeIDs)
    }

    /**
     * Only the type-string lookup has a callback form; it runs that query on an IO coroutine and
     * passes the list to the callback.
     */
    override suspend fun getDiscountsWithTypes(
        type: String,
        callBack: (List<DiscountsWithTypes>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = getDiscountsWithTypes(type)
            callBack.invoke(response)
        }
    }

    /**
     * Fetches one page of discounts and adds it to the discount table without deleting anything
     * first. It can ask only for discounts changed since updatedSinceTimeStamp, and a null value
     * is passed to the API unchanged. A thrown error is logged and becomes the connection-error
     * string when Util.isConnectionError recognises it, otherwise the generic error string.
     */
    override suspend fun getPaginatedDiscounts(
        pageNo: Int,
        updatedSinceTimeStamp: String?
    ): ResponseResult<List<DiscountResponse>> {
        val response: Response<BasePaginationResponse<DiscountResponse>> = try {
            val url = environmentRepository.getFullUrl(
                "v2.service.catalog",
                "/console/catalog/promotions/discounts"
            )
            networkModule.apiService.getAllDiscountsPaginated(url, pageNo, updatedSinceTimeStamp)
        } catch (e: Throwable) {
            Log.e(
                "## RESPONSE",
                "ERROR ITEM response $e"
            )
            return if (Util.isConnectionError(e)) {
                ResponseResult.error(
                    resourceModule.resources.getString(R.string.module_connect_error)
                )
            } else {
                ResponseResult.error(
                    resourceModule.resources.getString(R.string.module_something_went_wrong)
                )
            }
        }
        // couponPage holds the paginated discount envelope. A failed status or a missing body both
        // give the generic error, while a page with an empty data list gives "Discount is empty".
        val couponPage = response.body()
        if (!response.isSuccessful || couponPage == null) {
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
        if (couponPage.data.isEmpty()) {
            return ResponseResult.error("Discount is empty")
        }

        try {
            val discountEntityList = ArrayList<DiscountEntity>()
            val promotionalSchemeList: MutableList<PromotionalSchemeEntity> = ArrayList()

            for (discount in couponPage.data) {
                // The paginated response has no nested type model, so discountType fills the
                // type-name column. The type ID, type description and cart value columns are
                // stored as null.
                val discountEntity = DiscountEntity(
                    discount.discountID, discount.id, discount.modifiedOn, discount.rate,
                    discount.description, null, discount.discountType, null,
                    discount.status,
                    discount.validFrom, discount.validTo, null, discount.details
                )
                discountEntityList.add(
                    discountEntity
                )
            }

            // Only discount rows are written from a page; no scheme or BOGO rows are built from
            // the paginated data.
            val discountDao = storageModule.libraryDatabase.promotionDao()
            discountDao.insertAllDiscounts(discountEntityList)
            discountDao.insertAllPromotionalScheme(promotionalSchemeList)
        }catch (e: Throwable) {
            // As in getDiscounts, storage errors are printed and the page data is still returned
            // as success.
            e.printStackTrace()
        }

        // The success result carries only this page's data list; the rest of the envelope is
        // dropped.
        return ResponseResult.success(couponPage.data)
    }

    /**
     * Follows the same request and validation steps as getDiscounts, but each coupon maps to one
     * CouponEntity row. Rows are inserted without clearing the coupon table, so this method never
     * removes a coupon the server no longer returns.
     */
    override suspend fun getCoupons(): ResponseResult<List<CouponResponse>> {
        val response: Response<List<CouponResponse>> = try {
            val url = environmentRepository.getFullUrl("v2.service.catalog",
                "/console/catalog/promotions/coupons")
            networkModule.apiService.getCoupons(host = url)
        } catch (e: Throwable) {
            return ResponseResult.error(e.message.toString())
        }
        if (!response.isSuccessful) {
            return ResponseResult.error("Coupons not found")
        } else {
            val data = response.body() ?: return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            if(data.isNotEmpty()) {
                try {
                    // Each CouponResponse becomes exactly one CouponEntity, so a response of three
                    // coupons gives three rows written in a single insert call.
                    val couponList = data.map {
                        CouponEntity(it.summary, it.amount, it.modifiedOn, it.repeatsOn,
                            it.description, it.validFrom, it.couponID, it.isItemOnly,
                            it.isGeneralPurpose, it.frequency, it.status)
                    }
                    storageModule.libraryDatabase.promotionDao().insertAllCoupons(couponList)
                }catch (e: Throwable) {
                    // Storage errors are printed and swallowed, so the method still reports
                    // success with the network list.
                    e.printStackTrace()
                }
            } else {
                return ResponseResult.error("Coupons not found")
            }
            return ResponseResult.success(data)
        }

    }

    override suspend fun getCoupons(callBack: (ResponseResult<List<CouponResponse>>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = getCoupons()
            callBack.invoke(response)
        }
    }

    /**
     * Fetches the coupons for one id and inserts them the same way getCoupons does. A non-2xx
     * status returns its HTTP code with the error, and an empty list gives "Coupon is not found".
     */
    override suspend fun getCouponById(id: String): ResponseResult<List<CouponResponse>> {
        val response: Response<List<CouponResponse>> = try {
            val url = environmentRepository.getFullUrl("v2.service.catalog",
                "/console/catalog/promotions/coupons")
            networkModule.apiService.getCouponById(host = url, id = id)
        } catch (e: Throwable) {
            return ResponseResult.error(e.message.toString())
        }
        if (!response.isSuccessful) {
            return ResponseResult.error("Coupon is null or not found", response.code())
        } else {
            val coupon = response.body() ?: return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            if (coupon.isNotEmpty()) {
                try {
                    val couponList = coupon.map {
                        CouponEntity(it.summary, it.amount, it.modifiedOn, it.repeatsOn,
                            it.description, it.validFrom, it.couponID, it.isItemOnly, it.isGeneralPurpose,
                            it.frequency, it.status)
                    }
                    storageModule.libraryDatabase.promotionDao().insertAllCoupons(couponList)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            } else {
                return ResponseResult.error("Coupon is not found")
            }
            return ResponseResult.success(coupon)
        }
    }

    override suspend fun getCouponById(
        id: String,
        callBack: (ResponseResult<List<CouponResponse>>) -> Unit
    ) {
        // Runs getCouponById on a new IO coroutine and passes the result to the callback from that
        // background thread.
        CoroutineScope(Dispatchers.IO).launch {
            val response = getCouponById(id)
            callBack.invoke(response)
        }
    }

    /**
     * Passes the nullable id straight to the DAO delete; any matching of a null id is left to that
     * query.
     */
    override suspend fun deleteCouponById(id: Long?) {
        storageModule.libraryDatabase.promotionDao().deleteCouponById(id)
    }

    /**
     * Returns the stored coupon rows with no network call; they are whatever getCoupons and
     * getCouponById have inserted and deleteCouponById has not removed.
     */
    override suspend fun getCouponsFromLocal(): List<CouponEntity> {
        return storageModule.libraryDatabase.promotionDao().getCouponList()
    }

    override suspend fun getCouponsFromLocal(callBack: (List<CouponEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = getCouponsFromLocal()
            callBack.invoke(response)
        }
    }

    /**
     * The return type is non-null, so the DAO lookup result is returned unchanged; the callback
     * overload below calls this with a non-null Long.
     */
    override suspend fun getCouponByIdFromLocal(id: Long?): CouponEntity {
        return storageModule.libraryDatabase.promotionDao().getCouponById(id)

    }

    override suspend fun getCouponByIdFromLocal(id: Long, callBack: (CouponEntity) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = getCouponByIdFromLocal(id)
            callBack.invoke(response)
        }
    }

    /**
     * Returns the price book joined with its related rows from the price-book DAO, or null when
     * the DAO finds none. It reads only data that getAllPriceBooks stored.
     */
    override suspend fun getPriceBookWithFullDetailsFromLocal(priceBookId: Int): PriceBookWithCompleteData? {
        return storageModule.libraryDatabase.priceBookDao().getPriceBookWithCompleteData(priceBookId)
    }

    /**
     * Does a full refresh of the price-book cache from the catalog pricebooks endpoint. A thrown
     * error is logged and becomes the generic error string. A non-2xx status, a null body and an
     * empty list all fall through to the same generic error at the end. Unlike the discount
     * methods, an exception while writing storage turns the result into an error instead of being
     * swallowed.
     */
    override suspend fun getAllPriceBooks(): ResponseResult<List<PriceBookResponse>> {
        val response: Response<List<PriceBookResponse>> = try {
            val url = environmentRepository.getFullUrl(
                "v2.service.catalog",
                "/console/catalog/pricebooks"
            )
            networkModule.apiService.getAllPriceBooks(host = url)
        } catch (e: Throwable) {
            Log.e("PRICEBOOK ERROR", e.message.toString())
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
        if(response.isSuccessful){
            response.body()?.let { data ->
                Log.i("Price book response", response.body().toString())
                if(data.isNotEmpty()){
                    try{

                        val priceBookList = arrayListOf<PriceBookEntity>()
                        val priceBookAssignmentList = arrayListOf<PriceBookAssignmentEntity>()
                        val priceBookPromotionList = arrayListOf<PriceBookPromotionEntity>()
                        val priceBookAttributeList = arrayListOf<PriceBookAttributeEntity>()
                        val priceBookItemList = arrayListOf<PriceBookItemEntity>()


                        // Clears all five price-book tables in the order promotions, attributes,
                        // assignments, items, then price books. This happens inside the same try
                        // before any row is built, so an exception later in the block returns an
                        // error after the tables were emptied.
                        storageModule.libraryDatabase.priceBookDao().deletePriceBookPromotionTable()
                        storageModule.libraryDatabase.priceBookDao().deletePriceBookAttributesTable()
                        storageModule.libraryDatabase.priceBookDao().deletePriceBookAssignmentTable()
                        storageModule.libraryDatabase.priceBookDao().deletePriceBookItemsTable()
                        storageModule.libraryDatabase.priceBookDao().deletePriceBookTable()




                        // Every child row carries its book's priceBookID. For example, a book with
                        // 2 assignments, 1 promotion, no attributes and 3 items adds 1
                        // PriceBookEntity, 2 assignment rows, 1 promotion row and 3 item rows.
                        data.forEach {priceBookResponse ->
                            priceBookList.add(
                                PriceBookEntity(
                                    priceBookResponse.priceBookID,
                                    priceBookResponse.name,
                                    priceBookResponse.status
                                )
                            )
                            // A null assignments, promotions, attributes or items list adds no
                            // rows of that kind for the current book.
                            priceBookResponse.assignments?.forEach { assignmentResponse ->
                                priceBookAssignmentList.add(
                                    PriceBookAssignmentEntity(
                                        priceBookResponse.priceBookID,
                                        assignmentResponse.type,
                                        assignmentResponse.id,
                                        assignmentResponse.mappingPresent
                                    )
                                )
                            }
                            priceBookResponse.promotions?.forEach { promotionResponse ->
                                priceBookPromotionList.add(
                                    PriceBookPromotionEntity(
                                        promotionResponse.id,
                                        priceBookResponse.priceBookID,
                                        promotionResponse.effectiveValue,
                                        promotionResponse.name,
                                        promotionResponse.oldValue,
                                        promotionResponse.type
                                    )
                                )
                            }
                            // When an attribute has no discount, or that discount has no
                            // discountID, the elvis operator writes 0 in its place.
                            priceBookResponse.attributes?.forEach {attributeResponse ->
                                priceBookAttributeList.add(
                                    PriceBookAttributeEntity(
                                        attributeResponse.id,
                                        priceBookResponse.priceBookID,
                                        attributeResponse.type,
                                        attributeResponse.id,
                                        attributeResponse.discount?.discountID?:0
                                    )
                                )
                            }
                            // The first item field is passed as null. The item ID is stored as
                            // text, so when item is null the safe call plus toString() stores the
                            // string "null", and the name and UPC are null. A missing discount
                            // again becomes 0.
                            priceBookResponse.items?.forEach { itemResponse ->
                                priceBookItemList.add(
                                    PriceBookItemEntity(
                                        null,
                                        priceBookResponse.priceBookID,
                                        itemResponse.item?.id.toString(),
                                        itemResponse.item?.name,
                                        itemResponse.discount?.discountID?:0,
                                        itemResponse.item?.upc,
                                        itemResponse.unitPrice
                                    )
                                )
                            }
                            storageModule.libraryDatabase.priceBookDao().insertPriceBookList(priceBookList)
                            storageModule.libraryDatabase.priceBookDao().insertPriceBookAttributeList(priceBookAttributeList)
                            storageModule.libraryDatabase.priceBookDao().insertPriceBookAssignmentList(priceBookAssignmentList)
                            storageModule.libraryDatabase.priceBookDao().insertPriceBookItemList(priceBookItemList)
                            storageModule.libraryDatabase.priceBookDao().insertPriceBookPromotionList(priceBookPromotionList)
                        }
                    }catch (e: Throwable){
                        // A storage or mapping failure here ends the call with an error result,
                        // even though the network response itself was valid.
                        return ResponseResult.error("Coupon is not found")
                    }
                    // This returns data, the list of the response body.
                    return ResponseResult.success(data)
                }
            }
        }
        // Reached for a non-2xx status, a null body or an empty list; all three share this generic
        // message.
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Not a suspend function, so ordinary code can call it. The fetch and the table rewrite run on
     * a new IO coroutine, and the callback fires on that background thread.
     */
    override fun getAllPriceBooks(callBack: (ResponseResult<List<PriceBookResponse>>) -> Unit){
        CoroutineScope(Dispatchers.IO).launch {
            val response = getAllPriceBooks()
            callBack.invoke(response)
        }
    }

    /**
     * Reads from local storage only: it forwards to getPriceBookItemsByPriceBookId on an IO
     * coroutine and passes the item list to the callback.
     */
    override fun getPriceBookItemsByPriceBookIdFromLocal(id: Long, callBack: (List<PriceBookItemEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = getPriceBookItemsByPriceBookId(id)
            callBack.invoke(response)
        }
    }

    /**
     * Queries the item rows whose stored price-book ID equals id; these are the rows
     * getAllPriceBooks wrote for that book.
     */
    override suspend fun getPriceBookItemsByPriceBookId(id: Long): List<PriceBookItemEntity> {
        return storageModule.libraryDatabase.priceBookDao().getPriceBookItemsByPriceBookID(id)
    }

    /**
     * Returns null when the DAO finds no stored assignment for the customer group ID; the value
     * comes straight from the DAO.
     */
    override suspend fun getPriceBookAssignmentByGroupIDFromLocal(customerGrpId: String): PriceBookAssignmentEntity? {
        return storageModule.libraryDatabase.priceBookDao().getPriceBookAssignmentByGroupID(customerGrpId)
    }

    override fun getPriceBookAssignmentByGroupIDFromLocal(
        customerGrpId: String,
        callBack: (PriceBookAssignmentEntity?) -> Unit
    ) {
        // Runs the nullable assignment lookup on an IO coroutine, so the callback must handle a
        // null result.
        CoroutineScope(Dispatchers.IO).launch {
            val response = getPriceBookAssignmentByGroupIDFromLocal(customerGrpId)
            callBack.invoke(response)
        }
    }

    /**
     * Fetches price books for the given ID string without writing anything to storage, unlike
     * getAllPriceBooks. A non-2xx status carries the status code, a null body gives the generic
     * string, and an empty list gives "PriceBook data not found".
     */
    override suspend fun getPriceBookByPriceBookID(priceBookIDs: String): ResponseResult<List<PriceBookResponse>> {
        val response: Response<List<PriceBookResponse>> = try {
            val url = environmentRepository.getFullUrl("v2.service.catalog",
                "/console/catalog/pricebooks")
            networkModule.apiService.getPriceBookByPriceBookID(host = url, priceBookIDs = priceBookIDs)
        } catch (e: Throwable) {
            return ResponseResult.error(e.message.toString())
        }
        if(!response.isSuccessful){
            return ResponseResult.error("PriceBook not found", response.code())
        }
        else {
            val priceBooks = response.body() ?: return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            if (priceBooks.isNotEmpty()) return ResponseResult.success(priceBooks)
            else return ResponseResult.error("PriceBook data not found")
        }
    }

    override fun getPriceBookByPriceBookID(
        priceBookIDs: String,
        callBack: (ResponseResult<List<PriceBookResponse>>) -> Unit
    ) {
        // Launches the remote lookup on a new IO scope and returns at once; the callback receives
        // the success or error result on that background thread.
        CoroutineScope(Dispatchers.IO).launch {
            val response = getPriceBookByPriceBookID(priceBookIDs)
            callBack.invoke(response)
        }
    }
}
