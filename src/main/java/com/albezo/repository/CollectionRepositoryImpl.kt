package com.albezo.repository

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.CollectionDetailEntity
import com.albezo.data.local.db.entity.CollectionEntity
import com.albezo.data.local.db.entity.SubCollectionDetailEntity
import com.albezo.data.local.db.entity.SubCollectionEntity
import com.albezo.domain.repository.CollectionRepository
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule

class CollectionRepositoryImpl(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository
) : CollectionRepository {

    companion object {
        const val TAG = "CollectionRepository"
    }

    /**
     * Fetches every collection, writes the whole tree to the local database and returns only the
     * top-level collections.
     */
    override suspend fun getAllCollectionsFromServer(): ResponseResult<List<CollectionEntity>> {
        val resultApi = runCatching {
            networkModule.apiService.getAllCollections(
                environmentRepository.getFullUrl(
                    "v2.service.catalog",
                    "/console/catalog/collections"
                )
            )
        }
        val responseApi = resultApi.getOrNull()

        return when {
            responseApi?.isSuccessful == true -> {
                val collectionEntities = mutableListOf<CollectionEntity>()
                val collectionDetailEntities = mutableListOf<CollectionDetailEntity>()
                val subCollectionEntities = mutableListOf<SubCollectionEntity>()
                val subCollectionDetailEntities = mutableListOf<SubCollectionDetailEntity>()

                // Null collections, details and sub collections are dropped at each level, and a
                // null body yields empty lists that are still inserted.
                responseApi.body()?.forEach {
                    it?.let { collection ->
                        collectionEntities.add(collection)
                        collectionDetailEntities.addAll(collection.details?.filterNotNull() ?: emptyList())
                        subCollectionEntities.addAll(collection.subCollections?.filterNotNull() ?: emptyList())

                        // Sub collections are filtered again here, because the list added above is
                        // a new filtered copy and does not carry the nested details.
                        collection.subCollections?.filterNotNull()?.forEach { subCollection ->
                            subCollectionDetailEntities.addAll(subCollection.details?.filterNotNull() ?: emptyList())
                        }
                    }
                }

                // Parents are inserted before details and sub collections, and sub collections
                // before their details, so each child row is written after the row it belongs to.
                insertCollections(collectionEntities)
                insertCollectionDetails(collectionDetailEntities)
                insertSubCollections(subCollectionEntities)
                insertSubCollectionDetails(subCollectionDetailEntities)

                ResponseResult.success(collectionEntities)
            }

            // onFailure only logs and returns the same result, so this branch is taken exactly
            // when the request threw.
            resultApi.onFailure {
                Log.e(TAG, "getAllCollectionsFromServer: ${it.message}")
            }.isFailure -> {
                // A thrown exception with no message becomes an error with an empty string.
                ResponseResult.error(resultApi.exceptionOrNull()?.message ?: "")
            }

            else -> {
                // Reached when the request completed but was not successful; the error body is not
                // read here.
                ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            }
        }
    }

    /**
     * Insert a collection
     * @param collection The collection to insert
     */
    override suspend fun insertCollection(collection: CollectionEntity) {
        storageModule.libraryDatabase.collectionDao().insertCollection(collection)
    }

    /**
     * Insert collections
     * @param collections The collections to insert
     */
    override suspend fun insertCollections(collections: List<CollectionEntity>) {
        storageModule.libraryDatabase.collectionDao().insertCollections(collections)
    }

    /**
     * Update a collection
     * @param collection The collection to update
     */
    override suspend fun updateCollection(collection: CollectionEntity) {
        storageModule.libraryDatabase.collectionDao().updateCollection(collection)
    }

    /**
     * Delete a collection
     * @param collection The collection to delete
     */
    override suspend fun deleteCollection(collection: CollectionEntity) {
        storageModule.libraryDatabase.collectionDao().deleteCollection(collection)
    }

    /**
     * Get all collections
     */
    override suspend fun getAllCollections(): List<CollectionEntity>? {
        return storageModule.libraryDatabase.collectionDao().getAllCollections()
    }

    /**
     * Get collection by ID
     * @param collectionId The ID of the collection
     */
    override suspend fun getCollectionById(collectionId: Int): CollectionEntity? {
        // The return type is non-null, so how a missing id is handled depends on the DAO.
        return storageModule.libraryDatabase.collectionDao().getCollectionById(collectionId)
    }

    /**
     * Insert a sub collection
     * @param subCollectionEntity The sub collection to insert
     */
    override suspend fun insertSubCollection(subCollectionEntity: SubCollectionEntity) {
        storageModule.libraryDatabase.collectionDao().insertSubCollection(subCollectionEntity)
    }

    /**
     * Insert sub collections
     * @param subCollections The sub collections to insert
     */
    override suspend fun insertSubCollections(subCollections: List<SubCollectionEntity>) {
        storageModule.libraryDatabase.collectionDao().insertSubCollections(subCollections)
    }

    /**
     * Update a sub collection
     * @param subCollectionEntity The sub collection to update
     */
    override suspend fun updateSubCollection(subCollectionEntity: SubCollectionEntity) {
        storageModule.libraryDatabase.collectionDao().updateSubCollection(subCollectionEntity)
    }

    /**
     * Delete a sub collection
     * @param subCollectionEntity The sub collection to delete
     */
    override suspend fun deleteSubCollection(subCollectionEntity: SubCollectionEntity) {
        // Goes through the collection DAO's deleteCollection with a sub collection entity, not a
        // sub-collection-specific delete.
        storageModule.libraryDatabase.collectionDao().deleteCollection(subCollectionEntity)
    }

    /**
     * Get all sub collections
     */
    override suspend fun getAllSubCollections(): List<SubCollectionEntity>? {
        return storageModule.libraryDatabase.collectionDao().getAllSubCollections()
    }

    /**
     * Get sub collection by ID
     * @param subCollectionId The ID of the sub collection
     */
    override suspend fun getSubCollectionById(subCollectionId: Int): SubCollectionEntity? {
        return storageModule.libraryDatabase.collectionDao().getSubCollectionById(subCollectionId)
    }

    /**
     * Insert a collection detail
     * @param collectionDetailEntity The collection detail to insert
     */
    override suspend fun insertCollectionDetail(collectionDetailEntity: CollectionDetailEntity) {
        storageModule.libraryDatabase.collectionDao().insertCollectionDetail(collectionDetailEntity)
    }

    /**
     * Insert collection details
     * @param collectionDetails The collection details to insert
     */
    override suspend fun insertCollectionDetails(collectionDetails: List<CollectionDetailEntity>) {
        storageModule.libraryDatabase.collectionDao().insertCollectionDetails(collectionDetails)
    }

    /**
     * Update a collection detail
     * @param collectionDetailEntity The collection detail to update
     */
    override suspend fun updateCollectionDetail(collectionDetailEntity: CollectionDetailEntity) {
        storageModule.libraryDatabase.collectionDao().updateCollectionDetail(collectionDetailEntity)
    }

    /**
     * Delete a collection detail
     * @param collectionDetailEntity The collection detail to delete
     */
    override suspend fun deleteCollectionDetail(collectionDetailEntity: CollectionDetailEntity) {
        // Goes through the same deleteCollection DAO call used for collections and sub
        // collections.
        storageModule.libraryDatabase.collectionDao().deleteCollection(collectionDetailEntity)
    }

    /**
     * Get all collection details
     */
    override suspend fun getAllCollectionDetails(): List<CollectionDetailEntity>? {
        return storageModule.libraryDatabase.collectionDao().getAllCollectionDetail()
    }

    /**
     * Get collection detail by ID
     * @param collectionDetailId The ID of the collection detail
     */
    override suspend fun getCollectionDetailById(collectionDetailId: Int): CollectionDetailEntity? {
        // The lookup is by the detail's own id.
        return storageModule.libraryDatabase.collectionDao().getCollectionDetailById(collectionDetailId)
    }

    /**
     * Insert a sub collection detail
     * @param subCollectionDetailEntity The sub collection detail to insert
     */
    override suspend fun insertSubCollectionDetail(subCollectionDetailEntity: SubCollectionDetailEntity) {
        storageModule.libraryDatabase.collectionDao().insertSubCollectionDetail(subCollectionDetailEntity)
    }

    /**
     * Insert sub collection details
     * @param subCollectionDetails The sub collection details to insert
     */
    override suspend fun insertSubCollectionDetails(subCollectionDetails: List<SubCollectionDetailEntity>) {
        storageModule.libraryDatabase.collectionDao().insertSubCollectionDetails(subCollectionDetails)
    }

    /**
     * Update a sub collection detail
     * @param subCollectionDetailEntity The sub collection detail to update
     */
    override suspend fun updateSubCollectionDetail(subCollectionDetailEntity: SubCollectionDetailEntity) {
        storageModule.libraryDatabase.collectionDao().updateSubCollectionDetail(subCollectionDetailEntity)
    }

    /**
     * Delete a sub collection detail
     * @param subCollectionDetailEntity The sub collection detail to delete
     */
    override suspend fun deleteSubCollectionDetail(subCollectionDetailEntity: SubCollectionDetailEntity) {
        // Also goes through deleteCollection, like the other delete methods in this class.
        storageModule.libraryDatabase.collectionDao().deleteCollection(subCollectionDetailEntity)
    }

    /**
     * Get all sub collection details
     */
    override suspend fun getAllSubCollectionDetails(): List<SubCollectionDetailEntity>? {
        return storageModule.libraryDatabase.collectionDao().getAllSubCollectionDetail()
    }

    /**
     * Get sub collection detail by ID
     * @param subCollectionDetailId The ID of the sub collection detail
     */
    override suspend fun getSubCollectionDetailById(subCollectionDetailId: Int): SubCollectionDetailEntity? {
        return storageModule.libraryDatabase.collectionDao().getSubCollectionDetailById(subCollectionDetailId)
    }
}
