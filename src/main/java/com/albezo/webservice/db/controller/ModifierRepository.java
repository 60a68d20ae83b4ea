/*
 * Manages modifiers, their options and the mappings between items and modifiers through one shared
 * instance. Most methods follow one path: run the DAO call on the diskIO executor, wrapping writes
 * in a Room transaction, then post the result to the main thread through a DbCallback. Next to
 * these, the LiveData and paged getters hand back the DAO's observable queries as they are. A few
 * plain methods query synchronously on the caller's thread. deleteAllModifiersItem is the one
 * callback method that does not post to the main thread.
 */
package com.albezo.webservice.db.controller;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.entity.ModifierItemMappingEntity;
import com.albezo.webservice.db.entity.ModifierOptionsEntity;
import com.albezo.webservice.db.entity.ModifiersEntity;
import com.albezo.webservice.db.relation.ModifierWithOptions;

import java.util.List;

public class ModifierRepository extends DbController {
    private static ModifierRepository sInstance;

    private ModifierRepository() {

    }

    public static ModifierRepository getInstance() {
        if (sInstance == null) {
            synchronized (ModifierRepository.class) {
                if (sInstance == null) {
                    sInstance = new ModifierRepository();
                }
            }
        }
        return sInstance;
    }


    /**
     * Inserts one modifier and posts its new row id to the main thread. The post is queued from
     * inside the transaction body.
     */
    public void insertModifier(ModifiersEntity modifiersEntity, DbCallback<Long> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> {
                final Long insertedId = database.modifiersDao().insertModifier(modifiersEntity);

                appExecutors.mainThread().execute(() -> {
                    dbCallback.onResponse(insertedId);
                });

            });
        });
    }

    /**
     * Inserts the whole list in a single transaction and reports the DAO's Long array of ids.
     */
    public void insertModifiersList(List<ModifiersEntity> modifiersEntityList,
                                    DbCallback<Long[]> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> {
                final Long[] insertedIds =
                        database.modifiersDao().insertModifiersList(modifiersEntityList);

                appExecutors.mainThread().execute(() -> {
                    dbCallback.onResponse(insertedIds);
                });

            });
        });
    }

    /**
     * Reports the Integer returned by the DAO update on the main thread.
     */
    public void updateModifier(ModifiersEntity modifiersEntity, DbCallback<Integer> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> {
                final Integer updateResult = database.modifiersDao().updateModifier(modifiersEntity);

                appExecutors.mainThread().execute(() -> {
                    dbCallback.onResponse(updateResult);
                });

            });
        });
    }

    /**
     * Inserts one option row in a transaction and posts its id to the main thread.
     */
    public void insertModifierOption(ModifierOptionsEntity modifierOptionsEntity,
                                     DbCallback<Long> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> {
                final Long insertId =
                        database.modifiersDao().insertModifierOption(modifierOptionsEntity);

                appExecutors.mainThread().execute(() -> {
                    dbCallback.onResponse(insertId);
                });

            });
        });
    }

    /**
     * Inserts all options in one transaction, so the DAO's id array covers the whole batch.
     */
    public void insertModifierOptionsList(List<ModifierOptionsEntity> modifierOptionsEntityList,
                                          DbCallback<Long[]> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> {
                final Long[] insertedIds =
                        database.modifiersDao().insertModifierOptionsList(modifierOptionsEntityList);

                appExecutors.mainThread().execute(() -> {
                    dbCallback.onResponse(insertedIds);
                });

            });
        });
    }


    /**
     * Fetches one ModifiersEntity matching both itemId and name and posts it to the main thread.
     * The local variable holds a single entity, not a list.
     */
    public void getModifiersByItemIDAndName(String itemId, String name,
                                            DbCallback<ModifiersEntity> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            final ModifiersEntity modifiersEntityList =
                    database.modifiersDao().getModifiersByItemIdAndName(itemId, name);

            appExecutors.mainThread().execute(() -> {
                dbCallback.onResponse(modifiersEntityList);
            });
        });
    }

    /**
     * Writes item-to-modifier mapping rows through insertItemModifierMapping inside one
     * transaction.
     */
    public void insertModifierItemsMappingList(List<ModifierItemMappingEntity> modifierItemMappingEntityList,
                                               DbCallback<Long[]> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> {
                final Long[] insertedIds =
                        database.modifiersDao().insertItemModifierMapping(modifierItemMappingEntityList);

                appExecutors.mainThread().execute(() -> {
                    dbCallback.onResponse(insertedIds);
                });

            });
        });
    }

    /**
     * The callback is invoked inside the transaction on the diskIO thread, not posted to the main
     * thread. It therefore runs before runInTransaction returns.
     */
    public void deleteAllModifiersItem(DbCallback<Integer> dbCallback){
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(()-> {
                dbCallback.onResponse(database.modifiersDao().deleteAllModifiersItem());
            });
        });
    }

    /**
     * Deletes the given mappings in a transaction. The primitive int count is boxed to Integer
     * when handed to the callback.
     */
    public void deleteModifierItemsMappingList(List<ModifierItemMappingEntity> mappingEntities,
                                               DbCallback<Integer> dbCallback){
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> {
                final int deleteCount =
                        database.modifiersDao().deleteItemModifierMapping(mappingEntities);

                appExecutors.mainThread().execute(() -> dbCallback.onResponse(deleteCount));

            });
        });
    }


    /**
     * perQuery is the page size passed to LivePagedListBuilder, so the DAO's data source is read
     * in pages of 50 rows rather than all at once.
     */
    public LiveData<PagedList<ModifiersEntity>> getPagedModifierNotAssigned(String itemId){
        int perQuery = 50;
        DataSource.Factory<Integer, ModifiersEntity> dataSourceFactory =
                database.modifiersDao().getPagedModifierNotAssigned(itemId);

        return new LivePagedListBuilder<>(dataSourceFactory, perQuery).build();
    }


    /**
     * Returns the DAO's observable list of modifiers for this item, with no executor hop.
     */
    public LiveData<List<ModifiersEntity>> getLiveModifiersByItemID(String itemId) {
        return database.modifiersDao().getLiveModifiersByItemID(itemId);
    }

    public LiveData<List<ModifierOptionsEntity>> getLiveModifierOptionsByModifierID(long modifierID) {
        return database.modifiersDao().getLiveModifierOptionsByModifierID(modifierID);
    }


    /**
     * Reads the item's modifiers with their options through the ModifierWithOptions relation, then
     * posts the list to the main thread.
     */
    public void getModifiersWithOptionsByItemID(String itemId,
                                                DbCallback<List<ModifierWithOptions>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            final List<ModifierWithOptions> modifiersEntityList =
                    database.modifiersDao().getModifiersWithOptionsByItemID(itemId);

            appExecutors.mainThread().execute(() -> {
                dbCallback.onResponse(modifiersEntityList);
            });
        });
    }

    /**
     * Loads every modifier through getAllModifiers and posts the list to the main thread.
     */
    public void getALlModifiers(DbCallback<List<ModifiersEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            final List<ModifiersEntity> modifiersEntityList =
                    database.modifiersDao().getAllModifiers();

            appExecutors.mainThread().execute(() -> {
                dbCallback.onResponse(modifiersEntityList);
            });
        });
    }


    public LiveData<List<ModifierWithOptions>> getLiveModifiersWithOptionsByItemID(String itemID) {
        return database.modifiersDao().getLiveModifiersWithOptionsByItemID(itemID);
    }

    /**
     * Despite the Live in its name, this returns a plain list computed on the calling thread. No
     * executor is used.
     */
    public List<ModifierWithOptions> getLiveModifiersWithOptionsByItemIDSingle(String itemId) {
        return database.modifiersDao().getLiveModifiersWithOptionsByItemIDSingle(itemId);
    }

    /**
     * This is the synchronous overload of the callback version above. It runs the same DAO query
     * on the caller's thread.
     */
    public List<ModifierWithOptions> getModifiersWithOptionsByItemID(String itemId) {
        return database.modifiersDao().getModifiersWithOptionsByItemID(itemId);
    }

    /**
     * Fetches one modifier with its options by id and posts it to the main thread.
     */
    public void getModifierWithOptionsByModifierID(long modifierID,
                                                   DbCallback<ModifierWithOptions> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            final ModifierWithOptions entity =
                    database.modifiersDao().getModifierWithOptionsByModifierID(modifierID);

            appExecutors.mainThread().execute(() -> {
                dbCallback.onResponse(entity);
            });
        });
    }

    public LiveData<ModifierWithOptions> getLiveModifierWithOptionsByModifierID(long modifierID) {
        return database.modifiersDao().getLiveModifierWithOptionsByModifierID(modifierID);
    }

    /**
     * Deletes the given entity and posts the DAO's Integer result to the main thread.
     */
    public void deleteModifier(ModifiersEntity modifiersEntity, DbCallback<Integer> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            final Integer numberOfItemsDeleted =
                    database.modifiersDao().deleteModifier(modifiersEntity);

            appExecutors.mainThread().execute(() -> {
                dbCallback.onResponse(numberOfItemsDeleted);
            });
        });
    }

    /**
     * Clears modifiers and then modifier options with two separate DAO calls on the diskIO thread.
     * No transaction wraps them, and nothing is reported back.
     */
    public void deleteModifier() {
        appExecutors.diskIO().execute(() -> {
            database.modifiersDao().deleteModifier();
            database.modifiersDao().deleteModifierOptions();
        });
    }

    /**
     * Deletes by modifier id and reports the DAO's Integer result on the main thread.
     */
    public void deleteModifiersByModifierID(long modifierID, DbCallback<Integer> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            final Integer numberOfItemsDeleted =
                    database.modifiersDao().deleteModifiersByModifierID(modifierID);

            appExecutors.mainThread().execute(() -> {
                dbCallback.onResponse(numberOfItemsDeleted);
            });
        });
    }

}
