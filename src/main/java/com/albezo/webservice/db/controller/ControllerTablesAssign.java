/*
 * Writes and reads QSR layouts, table sections and tables through one DAO, as a lazily created
 * singleton over DbController's static database and executors. Inserts and deletes run on the
 * disk-I/O executor. The callback variants wrap the call in a transaction and post the returned
 * row IDs or delete results to the main thread, while the two by-ID getters call back straight
 * from the disk thread. getLiveQsrSectionWithTableList and getActiveTables call the DAO directly
 * on the caller's thread.
 */
package com.albezo.webservice.db.controller;

import androidx.lifecycle.LiveData;

import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.entity.LayoutEntity;
import com.albezo.webservice.db.entity.QsrTableNameEntity;
import com.albezo.webservice.db.entity.QsrTableSectionEntity;
import com.albezo.webservice.db.relation.QsrSectionWithTable;

import java.util.List;

public class ControllerTablesAssign extends DbController {

    private static ControllerTablesAssign sInstance;


    private ControllerTablesAssign() {
    }

    /**
     * The first call constructs the instance, which through DbController's constructor replaces
     * the shared executors and database handle used by every controller.
     */
    public static ControllerTablesAssign getInstance() {
        if (sInstance == null) {
            synchronized (ControllerTablesAssign.class) {
                if (sInstance == null) {
                    sInstance = new ControllerTablesAssign();
                }
            }
        }
        return sInstance;
    }

    /**
     * No transaction and no result; the insert is fire-and-forget on the disk thread.
     */
    public void insertLayout(List<LayoutEntity> layoutEntities) {
        appExecutors.diskIO().execute(() -> database.qsrTablesAssignDao().insertLayout(layoutEntities));
    }

    /**
     * The callback receives the Long row ID the DAO returns for the inserted layout.
     */
    public void insertLayout(LayoutEntity layoutEntity,DbCallback<Long> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> {
                Long aLong = database.qsrTablesAssignDao().insertLayout(layoutEntity);
                // The main-thread post is queued from inside the transaction block, so the
                // callback can run before or after the transaction has finished.
                appExecutors.mainThread().execute(()->{
                    dbCallback.onResponse(aLong);
                });
            });
        });
    }

    public void insertSectionList(List<QsrTableSectionEntity> qsrTableSectionList) {
        appExecutors.diskIO().execute(() -> database.qsrTablesAssignDao().insertQsrTableSectionList(qsrTableSectionList));
    }

    public void insertTableSection(QsrTableSectionEntity qsrTableSection,DbCallback<Long> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> {
                Long aLong = database.qsrTablesAssignDao().insertQsrTableSection(qsrTableSection);
                appExecutors.mainThread().execute(() -> {
                    dbCallback.onResponse(aLong);
                });
            });
        });
    }

    public void insertTable(QsrTableNameEntity qsrTableName) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> database.qsrTablesAssignDao().insertQsrTable(qsrTableName)));
    }

    public void insertTable(QsrTableNameEntity qsrTableName,DbCallback<Long> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> {
                Long aLong = database.qsrTablesAssignDao().insertQsrTable(qsrTableName);
                appExecutors.mainThread().execute(()->{
                    dbCallback.onResponse(aLong);
                });
            });
        });
    }

    /**
     * Same list insert as inertTableList, but with no callback and the DAO's returned IDs dropped.
     */
    public void insertTable(List<QsrTableNameEntity> qsrTableList) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> {
                database.qsrTablesAssignDao().insertQsrTableList(qsrTableList);
            });

        });
    }

    /**
     * Deletes by the section's ID alone, so sectionEntity must be non-null; the callback gets the
     * DAO's int result on the main thread.
     */
    public void deleteSection(QsrTableSectionEntity sectionEntity,DbCallback<Integer> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> {
                int integer = database.qsrTablesAssignDao().deleteTableSectionById(sectionEntity.getSectionId());
                appExecutors.mainThread().execute(() -> {
                    dbCallback.onResponse(integer);
                });
            });
        });
    }

    /**
     * The Long[] the DAO returns for the whole list is posted to the main thread.
     */
    public void inertTableList(List<QsrTableNameEntity> qsrTableNameList,DbCallback<Long[]> dbCallback) {
        appExecutors.diskIO().execute(()->{
            database.runInTransaction(()->{
                Long[] longs = database.qsrTablesAssignDao().insertQsrTableList(qsrTableNameList);
                appExecutors.mainThread().execute(()->{
                    dbCallback.onResponse(longs);
                });
            });
        });
    }

    /**
     * Unlike the insert callbacks, this callback runs on the disk thread, not the main thread.
     */
    public void getTableById(Long tablId,DbCallback<QsrTableNameEntity> dbCallback) {
        appExecutors.diskIO().execute(()->dbCallback.onResponse(database.qsrTablesAssignDao().getQsrTable(tablId)));
    }

    public void getSectionById(Long qsrSectionId,DbCallback<QsrTableSectionEntity> dbCallback) {
        appExecutors.diskIO().execute(()->dbCallback.onResponse(database.qsrTablesAssignDao().getQsrTableSectionEntity(qsrSectionId)));
    }

    public void inertTableSectionList(List<QsrTableSectionEntity> qsrTableSectionEntityList,DbCallback<Long[]> dbCallback) {
        appExecutors.diskIO().execute(()->{
            database.runInTransaction(()->{
                Long[] longs = database.qsrTablesAssignDao().insertQsrTableSectionList(qsrTableSectionEntityList);
                appExecutors.mainThread().execute(()->{
                    dbCallback.onResponse(longs);
                });
            });
        });
    }

    /**
     * The callback receives the DAO's Integer result for deleting tableId, on the main thread.
     */
    public void deleteTableById(long tableId,DbCallback<Integer> dbCallback) {
        appExecutors.diskIO().execute(()->{
            database.runInTransaction(()->{
                Integer integer = database.qsrTablesAssignDao().deleteTableById(tableId);
                appExecutors.mainThread().execute(()->{
                    dbCallback.onResponse(integer);
                });
            });
        });
    }

    public LiveData<List<QsrSectionWithTable>> getLiveQsrSectionWithTableList() {
      return database.qsrTablesAssignDao().getLiveQsrSectionWithTableList();
    }

    /**
     * Runs the query synchronously on the caller's thread and returns the tables the DAO selects
     * as active for sectionId.
     */
    public List<QsrTableNameEntity> getActiveTables(long sectionId) {
        return database.qsrTablesAssignDao().getActiveTables(sectionId);
    }
}
