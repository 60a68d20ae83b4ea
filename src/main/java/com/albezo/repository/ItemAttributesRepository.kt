/*
 * Fetches the catalog's item attributes from the remote catalog service, stores what it receives
 * in the local database, and reads those stored rows back. The attributes are seasons, colors,
 * styles, sizes, brands, categories, subcategories, departments and vendors, plus one combined
 * call. Each remote method follows the same path: it builds a URL through the environment
 * repository, calls the API service, maps each response item to an entity, inserts the entities
 * through the itemAttributes DAO, and wraps either the body or a localized error message in a
 * ResponseResult. The fetch methods only insert rows. Rows are removed only through the
 * delete-by-id methods. Stored rows can be read back as a blocking list, as a list passed to a
 * callback after a query on the IO dispatcher, or by id in either style.
 */
package com.albezo.repository

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albezo.data.R
import com.albezo.data.local.db.entity.BrandEntity
import com.albezo.data.local.db.entity.CategoryEntity
import com.albezo.data.local.db.entity.ColorEntity
import com.albezo.data.local.db.entity.DepartmentEntity
import com.albezo.data.local.db.entity.SeasonEntity
import com.albezo.data.local.db.entity.SizeEntity
import com.albezo.data.local.db.entity.StyleEntity
import com.albezo.data.local.db.entity.SubCategoryEntity
import com.albezo.data.local.db.entity.VendorEntity
import com.albezo.data.model.response.AllAttributesResponse
import com.albezo.data.model.response.BrandResponse
import com.albezo.data.model.response.CategoryResponse
import com.albezo.data.model.response.ColorResponse
import com.albezo.data.model.response.DepartmentResponse
import com.albezo.data.model.response.SeasonResponse
import com.albezo.data.model.response.SizeResponse
import com.albezo.data.model.response.StyleResponse
import com.albezo.data.model.response.SubCategoryResponse
import com.albezo.data.model.response.VendorResponse
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps no state of its own beyond the four injected modules. Every method goes through
 * storageModule.libraryDatabase.itemAttributes() afresh, so nothing here caches the DAO or the
 * fetched lists between calls.
 */
class ItemAttributesRepository(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository
) {


    /**
     * Returns success with the whole body, which may be null, whenever the HTTP status is
     * successful. Its only side effect is storing the subCategory list. A failed request returns
     * at once with either the connection message or the generic one. An unsuccessful status falls
     * through to the generic message at the end.
     */
    suspend fun getAllAttributes(): ResponseResult<AllAttributesResponse?> {
        // only the request itself is guarded; storing the result is not
        val response = try {
            // Resolving the URL inside the try means a failure there is reported the same way as a
            // failed request.
            val url = environmentRepository.getFullUrl( "v2.service.catalog",
                "/console/catalog/attributes"
            )
            networkModule.apiService.getAllAttributes(url)
        } catch (throwable: Throwable) {
            Log.e("## RESPONSE", "ERROR ITEM response $throwable")

            // A connection failure gets its own string resource, so the message for network
            // trouble differs from the one for every other failure.
            if (Util.isConnectionError(throwable)) {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            }
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }

        // A successful status does not guarantee a body. A null body skips the storing below and
        // is still returned as success.
        if (response.isSuccessful) {
            val body = response.body()
            Log.d("### RESPONSE ",body.toString())

            //store subcategory to room
            if (body?.subCategory != null) {
                // Gson needs the element type held by the TypeToken to build SubCategoryEntity
                // objects instead of untyped maps.
                val subCategoryListType = object : TypeToken<List<SubCategoryEntity>>() {}.type
                val subCategoryList = try {
                    // Converts the response objects to JSON and reads that JSON back as entities,
                    // so the copy works only as far as the two classes share JSON field names.
                    val subCategoryJsonString = Gson().toJson(body.subCategory)
                    Gson().fromJson<List<SubCategoryEntity>>(subCategoryJsonString,subCategoryListType)
                } catch (e: Exception) {
                    // A conversion failure only skips storing. The method still returns success
                    // with the body below.
                    e.printStackTrace()
                    null
                }
                // An exception from this insert is not caught in this method, so it reaches the
                // caller as a thrown exception rather than as an error result.
                subCategoryList?.let {
                    //store in database
                    storageModule.libraryDatabase.itemAttributes().insertSubCategoryList(it)
                }
            }

            return ResponseResult.success(body)
        } else {
            Log.e("## RESPONSE", "something wrong")
        }

        // Reached only when the status was unsuccessful, because every successful path and every
        // caught error has already returned.
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }



    /**
     * With an id, calls the by-id endpoint; otherwise calls the list endpoint. Either way the body
     * is stored and returned. A thrown error that is not a connection error leaves the catch
     * without returning and ends at the generic message, the same result as an unsuccessful
     * status.
     */
    suspend fun getSeason(id : String?): ResponseResult<List<SeasonResponse>?> {
        try {
            val url = environmentRepository.getFullUrl(
                "v2.service.catalog",
                "/console/catalog/attributes/seasons"
            )

            val response =if(id!=null){ networkModule.apiService.getSeasonsByID(url,id)}else{   networkModule.apiService.getSeasons(url)}


            if (response.isSuccessful) {


                val body = response.body()

                Log.d("### RESPONSE ",body.toString())
                // An empty or null body writes nothing to the database but is still returned as
                // success.
                if(!body.isNullOrEmpty()){
                    val newList = arrayListOf<SeasonEntity>()
                    // Mapping and insert share one guard. A single item that fails to map, or a
                    // failed insert, drops the whole batch, while the fetched body is still
                    // returned as success.
                    try {
                        body.forEach {
                            // The arguments are positional, so this order, with discountEligible
                            // ahead of modifiedTime, must match SeasonEntity's constructor. The
                            // color and size mappings pass those two values the other way round.
                            newList.add( SeasonEntity(it.seasonID,it.description,it.status,it.discountEligible,it.modifiedTime,it.modifiedOn,it.id))
                        }
                        storageModule.libraryDatabase.itemAttributes().insertSeasonList(newList)
                        Log.d("SUCCESS,","SUCCESS")
                    }
                    catch (e:Throwable){
                        e.printStackTrace()
                    }
                }

                return ResponseResult.success(body)
            } else {
                Log.e("## RESPONSE", "something wrong")
            }

        } catch (throwable: Throwable) {
            Log.e("## RESPONSE", "ERROR ITEM response $throwable")

            // Any other throwable skips this return and ends at the generic message below.
            if (Util.isConnectionError(throwable)) {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            }
        }

        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Runs the DAO delete on the calling thread and passes the id through unchanged, null
     * included.
     */
    fun deleteSeasonById(id : Long?){
        storageModule.libraryDatabase.itemAttributes().deleteSeasonById(id)

    }



    /**
     * Follows the same flow as getSeason against the colors path. It stores ColorEntity rows and
     * returns the fetched body.
     */
    suspend fun getColor(id : String?): ResponseResult<List<ColorResponse>?> {
        try {
            val url = environmentRepository.getFullUrl(
                "v2.service.catalog",
                "/console/catalog/attributes/colors"
            )
            val response =if(id!=null){ networkModule.apiService.getColorsByID(url,id)}else{   networkModule.apiService.getColors(url)}


            if (response.isSuccessful) {

                val body = response.body()

                Log.d("### RESPONSE ",body.toString())

                if(!body.isNullOrEmpty()){
                    val colorList = arrayListOf<ColorEntity>()
                    try {
                        body.forEach {
                            // Here modifiedTime comes before discountEligible, the reverse of the
                            // season mapping. Swapping them would put each value into the other's
                            // column if the two types allow it.
                            colorList.add(ColorEntity(it.colorID,it.description,it.status,it.modifiedTime,it.discountEligible,it.modifiedOn,it.id))

                        }
                        storageModule.libraryDatabase.itemAttributes().insertColorList(colorList)
                        Log.d("SUCCESS,","SUCCESS")
                    }
                    catch (e:Throwable){
                        e.printStackTrace()
                    }
                }

                // Returned even when storing failed or was skipped, so success means only that the
                // request succeeded.
                return ResponseResult.success(body)
            } else {
                Log.e("## RESPONSE", "something wrong")
            }

        } catch (throwable: Throwable) {
            Log.e("## RESPONSE", "ERROR ITEM response $throwable")

            if (Util.isConnectionError(throwable)) {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            }
        }

        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Deletes on the calling thread. The nullable id goes to the DAO as given.
     */
    fun deleteColorById(id : Long?){
        storageModule.libraryDatabase.itemAttributes().deleteColorById(id)

    }
    /**
     * Follows the same flow as getSeason against the styles path, with the same order of arguments
     * as the season mapping. Nothing is logged after a successful insert.
     */
    suspend fun getStyle(id : String?): ResponseResult<List<StyleResponse>?> {
        try {
            val url = environmentRepository.getFullUrl(
                "v2.service.catalog",
                "/console/catalog/attributes/styles"
            )
            val response =if(id!=null){ networkModule.apiService.getStylesByID(url,id)}else{   networkModule.apiService.getStyles(url)}


            if (response.isSuccessful) {

                val body = response.body()

                Log.d("### RESPONSE ",body.toString())

                if(!body.isNullOrEmpty()){

                   try {

                       val styleList = arrayListOf<StyleEntity>()

                       body.forEach {
                            // The order is discountEligible then modifiedTime, as in the season
                            // and brand mappings.
                            styleList.add(StyleEntity(it.styleID,it.description,it.status,it.discountEligible,it.modifiedTime,it.modifiedOn,it.id))
                        }
                        storageModule.libraryDatabase.itemAttributes().insertStyleList(styleList)

                    }
                    catch (e:Throwable){
                        e.printStackTrace()
                    }
                }



                // The caller gets the network body, not the stored rows. Reading what was saved
                // needs the FromLocal methods.
                return ResponseResult.success(body)
            } else {
                Log.e("## RESPONSE", "something wrong")
            }

        } catch (throwable: Throwable) {
            Log.e("## RESPONSE", "ERROR ITEM response $throwable")

            if (Util.isConnectionError(throwable)) {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            }
        }

        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Unlike the other delete methods, this one takes a non-null Long.
     */
    fun deleteStyleById(id : Long){
        storageModule.libraryDatabase.itemAttributes().deleteStyleById(id)

    }




    /**
     * Follows the same flow as getColor against the sizes path. It logs the body under a slightly
     * different tag from its sibling methods.
     */
    suspend fun getSize(id : String?): ResponseResult<List<SizeResponse>?> {
        try {
            val url = environmentRepository.getFullUrl(
                "v2.service.catalog",
                "/console/catalog/attributes/sizes"
            )

            val response =if(id!=null){ networkModule.apiService.getSizesByID(url,id)}else{   networkModule.apiService.getSizes(url)}


            if (response.isSuccessful) {


                val body = response.body()

                Log.d("## RESPONSE ",body.toString())

                if(!body.isNullOrEmpty()){
                    try {
                        val newList = arrayListOf<SizeEntity>()
                        body.forEach {
                            // Same order as the color mapping, with modifiedTime before
                            // discountEligible.
                            newList.add( SizeEntity(it.sizeID,it.description,it.status,it.modifiedTime,it.discountEligible,it.modifiedOn,it.id))

                        }
                        storageModule.libraryDatabase.itemAttributes().insertSizeList(newList)

                    }
                    catch (e:Throwable){
                        e.printStackTrace()
                    }
                }


                return ResponseResult.success(body)
            } else {
                Log.e("## RESPONSE", "something wrong")
            }

        } catch (throwable: Throwable) {
            Log.e("## RESPONSE", "ERROR ITEM response $throwable")

            if (Util.isConnectionError(throwable)) {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            }
        }

        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Deletes on the calling thread with the id as given.
     */
    fun deleteSizeById(id : Long?){
        storageModule.libraryDatabase.itemAttributes().deleteSizeById(id)

    }







    /**
     * Follows the same flow as getSeason against the brands path, storing BrandEntity rows.
     */
    suspend fun getBrand(id : String?): ResponseResult<List<BrandResponse>?> {
        try {
            val url = environmentRepository.getFullUrl(
                "v2.service.catalog",
                "/console/catalog/attributes/brands"
            )

            val response =if(id!=null){ networkModule.apiService.getBrandsByID(url,id)}else{   networkModule.apiService.getBrands(url)}


            if (response.isSuccessful) {

                val body = response.body()

                Log.d("### RESPONSE ",body.toString())

               if(!body.isNullOrEmpty()){
                   try {
                       val brandList = arrayListOf<BrandEntity>()

                       body.forEach {
                           // The order is discountEligible then modifiedTime, as in the season and
                           // style mappings.
                           brandList.add(BrandEntity(it.brandID,it.description,it.status,it.discountEligible,it.modifiedTime,it.modifiedOn,it.id))
                       }
                       storageModule.libraryDatabase.itemAttributes().insertBrandList(brandList)

                   }
                   catch (e:Throwable){
                       e.printStackTrace()
                   }
               }
               return ResponseResult.success(body)
            } else {
                Log.e("## RESPONSE", "something wrong")
            }

        } catch (throwable: Throwable) {
            Log.e("## RESPONSE", "ERROR ITEM response $throwable")

            if (Util.isConnectionError(throwable)) {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            }
        }

        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Deletes on the calling thread with the id as given.
     */
    fun deleteBrandById(id : Long?){
        storageModule.libraryDatabase.itemAttributes().deleteBrandById(id)

    }


    /**
     * The declared result holds a non-null list. For example, a successful status with a null body
     * makes the !! below throw. The outer catch then finds no connection error and the call ends
     * with the generic message instead of success.
     */
    suspend fun getCategories(id : String?):ResponseResult<List<CategoryResponse>>{
        try {
            val url = environmentRepository.getFullUrl(
                "v2.service.catalog",
                "/console/catalog/attributes/categories"
            )

            val response =if(id!=null){ networkModule.apiService.getCategoriesByID(url,id)}else{   networkModule.apiService.getCategories(url)}


            if (response.isSuccessful) {

                val body = response.body()

                Log.d("### RESPONSE ",body.toString())

                if(!body.isNullOrEmpty()){

                   try {
                       val categoryList = arrayListOf<CategoryEntity>()

                       body.forEach {
                           // Category rows carry serializationLevel and idVerificationEligible
                           // besides the common fields. Here modifiedTime sits third, ahead of
                           // status.
                           categoryList.add(CategoryEntity(it.categoryID,it.description,it.modifiedTime,it.status,it.serializationLevel,it.discountEligible,it.idVerificationEligible,it.modifiedOn,it.id))
                       }
                       storageModule.libraryDatabase.itemAttributes().insertCategoryList(categoryList)

                   }
                   catch (e:Throwable){
                       e.printStackTrace()
                   }
               }
                // Only a null body throws here. An empty list passes the !! and is returned as
                // success with nothing stored.
                return ResponseResult.success(body!!)
            } else {
                Log.e("## RESPONSE", "something wrong")
            }

        } catch (throwable: Throwable) {
            Log.e("## RESPONSE", "ERROR ITEM response $throwable")

            if (Util.isConnectionError(throwable)) {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            }
        }

        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))

    }

    /**
     * Deletes on the calling thread with the id as given.
     */
    fun deleteCategoryById(id : Long?){
        storageModule.libraryDatabase.itemAttributes().deleteCategoryById(id)

    }



    /**
     * Follows the same flow and null-body rule as getCategories against the subcategories path. It
     * writes to the same subcategory table that getAllAttributes also fills.
     */
    suspend fun getSubCategories(id : String?):ResponseResult<List<SubCategoryResponse>>{
        try {
            val url = environmentRepository.getFullUrl(
                "v2.service.catalog",
                "/console/catalog/attributes/subcategories"
            )
            val response =if(id!=null){ networkModule.apiService.getSubCategoriesByID(url,id)}else{   networkModule.apiService.getSubCategories(url)}

            if (response.isSuccessful) {

                val body = response.body()

                Log.d("### RESPONSE ",body.toString())

               if(!body.isNullOrEmpty()){

                   try {

                       val subCategoryList = arrayListOf<SubCategoryEntity>()

                       body.forEach {
                           // This is the longest positional mapping, eighteen arguments, with
                           // categoryID third. Any change to SubCategoryEntity's constructor order
                           // has to be repeated here.
                           subCategoryList.add(SubCategoryEntity(it.subCategoryID,it.description,it.categoryID,it.modifiedTime,it.status,it.serializationLevel,it.disclaimer,it.discountEligible,it.signatureRequired,it.idVerificationEligible,
                               it.alwaysPrintOrPrompt,it.countDisclaimer,it.countSoldTag,it.soldTagRequired,it.soldTagAlwaysPrintOrPrompt,it.deliveryFlag,it.modifiedOn,it.id))
                       }
                     storageModule.libraryDatabase.itemAttributes().insertSubCategoryList(subCategoryList)

                   }
                   catch (e:Throwable){
                       e.printStackTrace()
                   }
               }
                // A null body with a successful status throws here, and the outer catch turns that
                // into the generic error.
                return ResponseResult.success(body!!)
            } else {
                Log.e("## RESPONSE", "something wrong")
            }

        } catch (throwable: Throwable) {
            Log.e("## RESPONSE", "ERROR ITEM response $throwable")

            if (Util.isConnectionError(throwable)) {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            }
        }

        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))

    }

    /**
     * Deletes on the calling thread with the id as given.
     */
    fun deleteSubCategoryById(id : Long?){
        storageModule.libraryDatabase.itemAttributes().deleteSubCategoryById(id)

    }

    /**
     * Follows the same flow as getSeason against the departments path. Its log tags differ from
     * the other fetch methods, which matters when filtering logs.
     */
    suspend fun getDepartment(id : String?): ResponseResult<List<DepartmentResponse>?> {
        try {
            val url = environmentRepository.getFullUrl(
                "v2.service.catalog",
                "/console/catalog/attributes/departments"
            )
            val response =if(id!=null){ networkModule.apiService.getDepartmentByID(url,id)}else{   networkModule.apiService.getDepartments(url)}

            if (response.isSuccessful) {

                val body = response.body()

                Log.d("### RESPONSE ",body.toString())

                if(!body.isNullOrEmpty()){

                    try {
                        val departmentList = arrayListOf<DepartmentEntity>()
                        body.forEach {
                            // Departments map price bounds, taxable, type and ebtEligible along
                            // with the usual flags. Each value goes by position, so the order must
                            // follow DepartmentEntity's constructor.
                            departmentList.add(DepartmentEntity(it.departmentID,
                                it.departmentName,
                                it.maxPrice,
                                it.minPrice,
                                it.taxable,
                                it.departmentType,
                                it.modifiedTime,
                                it.status,
                                it.serializationLevel,
                                it.discountEligible,
                                it.idVerificationEligible,
                                it.ebtEligible,
                                it.modifiedOn,
                                it.id
                            ))

                        }
                        storageModule.libraryDatabase.itemAttributes().insertDepartmentList(departmentList)
                        Log.d("SUCCESS,","SUCCESS")
                    }
                    catch (e:Throwable){
                        e.printStackTrace()
                        Log.e("Exception","$Unit")

                    }
                }

                // Returned whether or not the insert above succeeded.
                return ResponseResult.success(body)
            } else {
                Log.e("RESPONSE", "something wrong")
            }

        } catch (throwable: Throwable) {
            Log.e("RESPONSE", "ERROR Department response $throwable")

            if (Util.isConnectionError(throwable)) {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            }
        }

        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * The only delete method keyed by a String id, matching the DAO's department delete.
     */
    fun deleteDepartmentById(id : String){
        storageModule.libraryDatabase.itemAttributes().deleteDepartmentById(id)

    }


    /**
     * The id defaults to null, so a call with no argument fetches the full vendor list.
     */
    suspend fun getVendors(id : String?=null): ResponseResult<List<VendorResponse>?> {
        try {
            val url = environmentRepository.getFullUrl(
                "v2.service.catalog",
                "/console/catalog/attributes/vendors"
            )
            val response =if(id!=null){ networkModule.apiService.getVendorsById(url,id)}else{   networkModule.apiService.getVendors(url)}

            if (response.isSuccessful) {

                val body = response.body()

                Log.d("### RESPONSE ",body.toString())

               if(!body.isNullOrEmpty()){

                   try {
                       val vendorList = arrayListOf<VendorEntity>()
                       body.forEach {
                           // Vendor rows carry only code, name, modifiedTime, status and id. There
                           // are no discount or serialization flags.
                           vendorList.add(VendorEntity(it.vendorID,it.vendorCode,it.vendorName,it.modifiedTime,it.status,it.id))
                       }
                       storageModule.libraryDatabase.itemAttributes().insertVendorList(vendorList)

                   }
                   catch (e:Throwable){
                       e.printStackTrace()
                   }
               }

                return ResponseResult.success(body)
            } else {
                Log.e("## RESPONSE", "something wrong")
            }

        } catch (throwable: Throwable) {
            Log.e("## RESPONSE", "ERROR ITEM response $throwable")

            if (Util.isConnectionError(throwable)) {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            }
        }

        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Deletes on the calling thread with the id as given.
     */
    fun deleteVendorById(id : Long?){
        storageModule.libraryDatabase.itemAttributes().deleteVendorById(id)

    }






    /**
     * Runs the query on the calling thread and returns the stored vendors, which may be an empty
     * list before any fetch.
     */
    fun getVendorsFromLocal(): List<VendorEntity> {
       return storageModule.libraryDatabase.itemAttributes().getVendorList()

    }

    /**
     * Starts a new coroutine scope on the IO dispatcher that nothing in this class keeps or
     * cancels. The callback therefore runs on an IO thread, and a caller touching views has to
     * switch threads itself.
     */
    fun getVendorsFromLocalWithCallBack(callback:(List<VendorEntity>)->Unit) {
        CoroutineScope(Dispatchers.IO).launch{
            val vendorList= storageModule.libraryDatabase.itemAttributes().getVendorList()
            callback.invoke(vendorList)
        }
    }
    /**
     * The callback receives whatever the DAO returns for the id, null when no vendor has it.
     */
    fun getVendorByIDFromLocal(id : Long, callback:(VendorEntity?)->Unit) {
        // Same threading as the list callback. The callback receives null when no vendor matches.
        CoroutineScope(Dispatchers.IO).launch{
            val vendor= storageModule.libraryDatabase.itemAttributes().getVendorById(id)
            callback.invoke(vendor)
        }
    }

    /**
     * The blocking form of the lookup above. Despite the name, it returns the whole entity, not an
     * id.
     */
    fun getVendorIDFromLocal(id : Long): VendorEntity? {
        return  storageModule.libraryDatabase.itemAttributes().getVendorById(id)
    }





    /**
     * Blocking read of every stored department on the calling thread.
     */
    fun getDepartmentFromLocal(): List<DepartmentEntity> {
        return storageModule.libraryDatabase.itemAttributes().getDepartmentList()
    }

    /**
     * Queries on the IO dispatcher and hands the list to the callback on that same thread.
     */
    fun getDepartmentFromLocalWithCallBack(callback:(List<DepartmentEntity>)->Unit) {
        CoroutineScope(Dispatchers.IO).launch{
            val departmentList= storageModule.libraryDatabase.itemAttributes().getDepartmentList()
            callback.invoke(departmentList)
        }
    }

    /**
     * Overload that takes a callback. The callback gets null when no department has this Long id,
     * while deletion takes a String id.
     */
    fun getDepartmentByIDFromLocal(id : Long, callback:(DepartmentEntity?)->Unit) {
        CoroutineScope(Dispatchers.IO).launch{
            val department= storageModule.libraryDatabase.itemAttributes().getDepartmentById(id)
            callback.invoke(department)
        }
    }

    /**
     * Overload without a callback, blocking on the calling thread. The presence of the lambda
     * argument decides which of the two overloads runs.
     */
    fun getDepartmentByIDFromLocal(id : Long): DepartmentEntity? {
        return  storageModule.libraryDatabase.itemAttributes().getDepartmentById(id)
    }

    /**
     * Blocking read of every stored category.
     */
    fun getCategoryFromLocal():List<CategoryEntity> {
        return  storageModule.libraryDatabase.itemAttributes().getCategoryList()
    }

    /**
     * The callback runs on an IO thread after the query.
     */
    fun getCategoryFromLocalWithCallBack(callback:(List<CategoryEntity>)->Unit) {
        CoroutineScope(Dispatchers.IO).launch{
            val categoryList= storageModule.libraryDatabase.itemAttributes().getCategoryList()
            callback.invoke(categoryList)
        }
    }
    /**
     * Asynchronous lookup. The callback receives the category or null.
     */
    fun getCategoryByIDFromLocal(id : Long, callback:(CategoryEntity?)->Unit) {
        CoroutineScope(Dispatchers.IO).launch{
            val category= storageModule.libraryDatabase.itemAttributes().getCategoryById(id)
            callback.invoke(category)
        }
    }
    /**
     * Blocking lookup returning the category or null.
     */
    fun getCategoryByIDFromLocal(id : Long): CategoryEntity? {
        return  storageModule.libraryDatabase.itemAttributes().getCategoryById(id)
    }


    /**
     * Returns rows written by either getSubCategories or getAllAttributes, since both insert into
     * this table.
     */
    fun getSubCategoryFromLocal(): List<SubCategoryEntity> {
        return  storageModule.libraryDatabase.itemAttributes().getSubCategoryList()
    }

    /**
     * The callback runs on an IO thread after the query.
     */
    fun getSubCategoryFromLocalWithCallBack(callback:(List<SubCategoryEntity>)->Unit) {
        CoroutineScope(Dispatchers.IO).launch{
            val subcategoryList= storageModule.libraryDatabase.itemAttributes().getSubCategoryList()
            callback.invoke(subcategoryList)
        }
    }
    /**
     * Asynchronous lookup. The callback receives the subcategory or null.
     */
    fun getSubCategoryByIDFromLocal(id : Long, callback:(SubCategoryEntity?)->Unit) {
        CoroutineScope(Dispatchers.IO).launch{
            val subCategory= storageModule.libraryDatabase.itemAttributes().getSubCategoryById(id)
            callback.invoke(subCategory)
        }

        }
    /**
     * Blocking lookup on the calling thread.
     */
    fun getSubCategoryByIDFromLocal(id : Long): SubCategoryEntity? {
        return  storageModule.libraryDatabase.itemAttributes().getSubCategoryById(id)
    }



     /**
      * Blocking read of every stored brand.
      */
     fun getBrandFromLocal(): List<BrandEntity> {
        return  storageModule.libraryDatabase.itemAttributes().getBrandList()
    }

    /**
     * The callback runs on an IO thread after the query.
     */
    fun getBrandFromLocalWithCallBack(callback:(List<BrandEntity>)->Unit) {
        CoroutineScope(Dispatchers.IO).launch{
            val brandList= storageModule.libraryDatabase.itemAttributes().getBrandList()
             callback.invoke(brandList)
        }
    }
    /**
     * Asynchronous lookup. The callback receives the brand or null.
     */
    fun getBrandByIDFromLocal(id : Long, callback:(BrandEntity?)->Unit) {
        CoroutineScope(Dispatchers.IO).launch{
            val brand= storageModule.libraryDatabase.itemAttributes().getBrandById(id)
            callback.invoke(brand)
        }
    }

    /**
     * Blocking lookup on the calling thread.
     */
    fun getBrandByIDFromLocal(id : Long): BrandEntity? {
        return  storageModule.libraryDatabase.itemAttributes().getBrandById(id)
    }


    /**
     * Blocking read of every stored style.
     */
    fun getStyleFromLocal(): List<StyleEntity> {
        return  storageModule.libraryDatabase.itemAttributes().getStyleList()
    }


    /**
     * The callback runs on an IO thread after the query.
     */
    fun getStyleFromLocalWithCallBack(callback:(List<StyleEntity>)->Unit) {
        CoroutineScope(Dispatchers.IO).launch{
            val styleList= storageModule.libraryDatabase.itemAttributes().getStyleList()
            callback.invoke(styleList)
        }
    }
    /**
     * Asynchronous lookup. The callback receives the style or null.
     */
    fun getStyleByIDFromLocal(id : Long, callback:(StyleEntity?)->Unit) {
        CoroutineScope(Dispatchers.IO).launch{
            val style= storageModule.libraryDatabase.itemAttributes().getStyleById(id)
            callback.invoke(style)
        }
    }

    /**
     * Blocking lookup on the calling thread.
     */
    fun getStyleByIDFromLocal(id : Long): StyleEntity? {
        return  storageModule.libraryDatabase.itemAttributes().getStyleById(id)
    }



    /**
     * Blocking read of every stored season.
     */
    fun getSeasonFromLocal(): List<SeasonEntity> {
        return  storageModule.libraryDatabase.itemAttributes().getSeasonList()
    }

    /**
     * The callback runs on an IO thread after the query.
     */
    fun getSeasonFromLocalWithCallBack(callback:(List<SeasonEntity>)->Unit) {
        CoroutineScope(Dispatchers.IO).launch{
            val seasonList= storageModule.libraryDatabase.itemAttributes().getSeasonList()
            callback.invoke(seasonList)
        }
    }
    /**
     * Asynchronous lookup. The callback receives the season or null.
     */
    fun getSeasonByIDFromLocal(id : Long, callback:(SeasonEntity?)->Unit) {
        CoroutineScope(Dispatchers.IO).launch{
            val season= storageModule.libraryDatabase.itemAttributes().getSeasonById(id)
            callback.invoke(season)
        }
    }
    /**
     * Blocking lookup on the calling thread.
     */
    fun getSeasonByIDFromLocal(id : Long): SeasonEntity? {
        return  storageModule.libraryDatabase.itemAttributes().getSeasonById(id)
    }



    /**
     * Blocking read of every stored size.
     */
    fun getSizeFromLocal(): List<SizeEntity> {
        return  storageModule.libraryDatabase.itemAttributes().getSizeList()
    }

    /**
     * The callback runs on an IO thread after the query.
     */
    fun getSizeFromLocalWithCallBack(callback:(List<SizeEntity>)->Unit) {
        CoroutineScope(Dispatchers.IO).launch{
            val sizeList= storageModule.libraryDatabase.itemAttributes().getSizeList()
            callback.invoke(sizeList)
        }
    }
    /**
     * Asynchronous lookup. The callback receives the size or null.
     */
    fun getSizeByIDFromLocal(id : Long, callback:(SizeEntity?)->Unit) {
        CoroutineScope(Dispatchers.IO).launch{
            val size= storageModule.libraryDatabase.itemAttributes().getSizeById(id)
            callback.invoke(size)
        }
    }
    /**
     * Blocking lookup on the calling thread.
     */
    fun getSizeByIDFromLocal(id : Long): SizeEntity? {
        return  storageModule.libraryDatabase.itemAttributes().getSizeById(id)
    }


    /**
     * Blocking read of every stored color.
     */
    fun getColorFromLocal(): List<ColorEntity> {
        return  storageModule.libraryDatabase.itemAttributes().getColorList()
    }

    /**
     * The callback runs on an IO thread after the query.
     */
    fun getColorFromLocalWithCallBack(callback:(List<ColorEntity>)->Unit) {
        CoroutineScope(Dispatchers.IO).launch{
            val colorList= storageModule.libraryDatabase.itemAttributes().getColorList()
            callback.invoke(colorList)
        }
    }
    /**
     * Asynchronous lookup. The callback receives the color or null.
     */
    fun getColorByIDFromLocal(id : Long, callback:(ColorEntity?)->Unit) {
        CoroutineScope(Dispatchers.IO).launch{
            val color= storageModule.libraryDatabase.itemAttributes().getColorById(id)
            callback.invoke(color)
        }
    }
    /**
     * Blocking lookup on the calling thread, returning the color or null.
     */
    fun getColorByIDFromLocal(id : Long): ColorEntity? {
        return  storageModule.libraryDatabase.itemAttributes().getColorById(id)
    }

}
