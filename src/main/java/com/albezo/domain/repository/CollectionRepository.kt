/*
 * Declares storage for four entity kinds: collections, sub-collections, collection details and
 * sub-collection details. Each kind gets the same set of suspend calls: single and list inserts,
 * lookup by Int id, fetch all, update and delete. getAllCollectionsFromServer is the only call
 * here that returns a ResponseResult. The rest return entities, nullable entities or nothing.
 */
package com.albezo.domain.repository

import com.albezo.data.local.db.entity.CollectionDetailEntity
import com.albezo.data.local.db.entity.CollectionEntity
import com.albezo.data.local.db.entity.SubCollectionDetailEntity
import com.albezo.data.local.db.entity.SubCollectionEntity
import com.albezo.repository.ResponseResult

interface CollectionRepository {
    // Insert
    suspend fun insertCollection(collection: CollectionEntity)
    /**
     * The list forms write a batch in one call, alongside the single-entity forms above them.
     */
    suspend fun insertCollections(collections: List<CollectionEntity>)

    suspend fun insertSubCollection(subCollectionEntity: SubCollectionEntity)
    suspend fun insertSubCollections(subCollections: List<SubCollectionEntity>)

    suspend fun insertCollectionDetail(collectionDetailEntity: CollectionDetailEntity)
    suspend fun insertCollectionDetails(collectionDetails: List<CollectionDetailEntity>)

    suspend fun insertSubCollectionDetail(subCollectionDetailEntity: SubCollectionDetailEntity)
    suspend fun insertSubCollectionDetails(subCollectionDetails: List<SubCollectionDetailEntity>)

    // Query
    suspend fun getCollectionById(collectionId: Int): CollectionEntity?
    suspend fun getAllCollections(): List<CollectionEntity>?

    suspend fun getSubCollectionById(subCollectionId: Int): SubCollectionEntity?
    suspend fun getAllSubCollections(): List<SubCollectionEntity>?

    suspend fun getCollectionDetailById(collectionDetailId: Int): CollectionDetailEntity?
    suspend fun getAllCollectionDetails(): List<CollectionDetailEntity>?

    suspend fun getSubCollectionDetailById(subCollectionDetailId: Int): SubCollectionDetailEntity?
    suspend fun getAllSubCollectionDetails(): List<SubCollectionDetailEntity>?

    // Update
    suspend fun updateCollection(collection: CollectionEntity)

    /**
     * Updates and deletes take a whole entity rather than an id, so the caller needs the entity in
     * hand, such as one returned by the matching getById query.
     */
    suspend fun updateSubCollection(subCollectionEntity: SubCollectionEntity)

    suspend fun updateCollectionDetail(collectionDetailEntity: CollectionDetailEntity)

    suspend fun updateSubCollectionDetail(subCollectionDetailEntity: SubCollectionDetailEntity)

    // Delete
    suspend fun deleteCollection(collection: CollectionEntity)

    suspend fun deleteSubCollection(subCollectionEntity: SubCollectionEntity)

    suspend fun deleteCollectionDetail(collectionDetailEntity: CollectionDetailEntity)

    suspend fun deleteSubCollectionDetail(subCollectionDetailEntity: SubCollectionDetailEntity)

    /**
     * Returns CollectionEntity values directly, so server data arrives already in the type that
     * insertCollections accepts.
     */
    suspend fun getAllCollectionsFromServer(): ResponseResult<List<CollectionEntity>>
}
