/*
 * Stores the loyalty program and point-of-sale loyalty transaction rows behind one shared
 * instance. Most calls run the DAO work on the diskIO executor, with writes inside a Room
 * transaction, and post the result to the main thread through a DbCallback. Two members differ:
 * deletePosTxnLoyalty calls back on the disk thread, and one overload queries on the caller's
 * thread. Inserting a single program replaces whatever program was stored before.
 */
package com.albezo.webservice.db.controller;

import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.entity.LoyaltyProgramEntity;
import com.albezo.webservice.db.entity.PosTxnLoyaltyEntity;

import java.util.List;

public class LoyaltyRepository extends DbController {
    private static LoyaltyRepository sInstance;

    private LoyaltyRepository() {

    }

    public static LoyaltyRepository getInstance() {
        if (sInstance == null) {
            synchronized (LoyaltyRepository.class) {
                if (sInstance == null) {
                    sInstance = new LoyaltyRepository();
                }
            }
        }
        return sInstance;
    }

    public void insertLoyaltyProgram(LoyaltyProgramEntity loyaltyProgramEntities, DbCallback<Long> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            //delete existing loyalty first before inserting
            database.loyaltyProgramDao().deleteLoyaltyProgram();

            // By this point the delete above has already run on its own. Only the insert belongs
            // to this transaction.
            database.runInTransaction(() -> {
                Long insertedIds = database.loyaltyProgramDao().insertLoyaltyProgram(loyaltyProgramEntities);

                appExecutors.mainThread().execute(() -> dbCallback.onResponse(insertedIds));
            });
        });
    }

    /**
     * Unlike insertLoyaltyProgram, this does not clear existing programs first. The callback
     * receives the Long array of ids returned by the DAO.
     */
    public void insertLoyaltyProgramList(List<LoyaltyProgramEntity> loyaltyProgramEntities, DbCallback<Long[]> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> {
                Long[] insertedIds = database.loyaltyProgramDao().insertLoyaltyProgramList(loyaltyProgramEntities);

                appExecutors.mainThread().execute(() -> dbCallback.onResponse(insertedIds));
            });
        });
    }

    public void getLoyaltyProgram(DbCallback<LoyaltyProgramEntity> dbCallback){
        appExecutors.diskIO().execute(()-> {
            LoyaltyProgramEntity resultEntity = database.loyaltyProgramDao().getLoyaltyProgram();
            appExecutors.mainThread().execute(() -> dbCallback.onResponse(resultEntity));
        });
    }

    /**
     * Reports the Integer returned by the DAO delete on the main thread, with no transaction
     * around it.
     */
    public void deleteLoyaltyProgram(DbCallback<Integer> dbCallback){
        appExecutors.diskIO().execute(()-> {
            Integer result = database.loyaltyProgramDao().deleteLoyaltyProgram();
            appExecutors.mainThread().execute(() -> dbCallback.onResponse(result));
        });
    }

    /**
     * The delete result goes to the callback straight on the diskIO thread, with no main-thread
     * post and no transaction.
     */
    public void deletePosTxnLoyalty(DbCallback<Integer> dbCallback){
        appExecutors.diskIO().execute(()->
                dbCallback.onResponse(database.loyaltyProgramDao().deletePosTxnLoyalty()));
    }

    /**
     * Inserts the transaction list in one transaction and posts the DAO's id array to the main
     * thread.
     */
    public void insertLoyaltyTransactionList(List<PosTxnLoyaltyEntity> loyaltyTxList,
                                             DbCallback<Long[]> dbCallback){
        appExecutors.diskIO().execute(()-> {
            database.runInTransaction(()-> {
                Long[] result = database.loyaltyProgramDao().insertLoyaltyTransactionList(loyaltyTxList);
                appExecutors.mainThread().execute(() -> dbCallback.onResponse(result));
            });
        });
    }

    public void getLoyaltyTxnListByTxnNo(String txnNo, DbCallback<List<PosTxnLoyaltyEntity>> dbCallback){
        appExecutors.diskIO().execute(() -> {
            final List<PosTxnLoyaltyEntity> txnLoyaltyEntityList =
                    database.loyaltyProgramDao().getLoyaltyTxnListByTxnNo(txnNo);
            appExecutors.mainThread().execute(() -> dbCallback.onResponse(txnLoyaltyEntityList));
        });
    }

    /**
     * This is the synchronous twin of the callback overload above. It queries on whatever thread
     * calls it and returns the list directly.
     */
    public List<PosTxnLoyaltyEntity> getLoyaltyTxnListByTxnNo(String txnNo){
        return database.loyaltyProgramDao().getLoyaltyTxnListByTxnNo(txnNo);
    }

}
