/*
 * Wraps the feedback question and answer DAO behind a lazily created singleton, using the disk
 * executor and database inherited from DbController. Writes run on the disk thread, most inside
 * database.runInTransaction. Reads fetch questions alone or joined with their answers as
 * FeedbkQuestionsWithAnswers and pass them to a DbCallback. Only getFeedbkQuestionsByHostType
 * moves its callback to the main thread; the other callbacks run on the disk thread.
 */
package com.albezo.webservice.db.controller;

import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.entity.FeedbkAnswersEntity;
import com.albezo.webservice.db.entity.FeedbkQuestionsEntity;
import com.albezo.webservice.db.relation.FeedbkQuestionsWithAnswers;

import java.util.List;

public class ControllerFeedbk extends DbController {

    private static ControllerFeedbk sInstance;

    private ControllerFeedbk() {
    }

    /**
     * Same double-checked locking as ControllerCustomer: the lock is taken only while the instance
     * is still null.
     */
    public static ControllerFeedbk getInstance() {
        if (sInstance == null) {
            synchronized (ControllerFeedbk.class) {
                if (sInstance == null) {
                    sInstance = new ControllerFeedbk();
                }
            }
        }
        return sInstance;
    }

    // Add feedback data
    public void insertFeedbkQuestions(FeedbkQuestionsEntity item) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.feedbkQuestionAnswersDao().insertQuestions(item)));
    }

    public void insertFeedbkQuestionsList(List<FeedbkQuestionsEntity> list, DbCallback<List<Long>> callback) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            // The callback gets the DAO's row ids and runs on the disk thread inside the
            // transaction, so it fires before the inserts commit.
            List<Long> rowIds = database.feedbkQuestionAnswersDao().insertQuestionsList(list);
            callback.onResponse(rowIds);
        }));
    }

    public void insertFeedbkAnswers(FeedbkAnswersEntity item) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.feedbkQuestionAnswersDao().insertAnswers(item)));
    }

    public void insertFeedbkAnswersList(List<FeedbkAnswersEntity> list) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.feedbkQuestionAnswersDao().insertAnswersList(list)));
    }

    // Get feedback data
    public void getFeedbkQuestionsByHostType(String searchText, DbCallback<FeedbkQuestionsEntity> callback) {
        appExecutors.diskIO().execute(() -> {
            FeedbkQuestionsEntity entity =
                    database.feedbkQuestionAnswersDao().getFeedbkQuestionsByHostType(searchText);
            // The lookup runs on the disk thread, then the result is posted to the main thread so
            // the callback can touch the UI; a null entity is passed on unchanged.
            appExecutors.mainThread().execute(() -> callback.onResponse(entity));
        });
    }

    public void getFeedbkQuestionsList(DbCallback<List<FeedbkQuestionsWithAnswers>> callback) {
        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.feedbkQuestionAnswersDao().getFeedbkQuestionsWithAnswers()));
    }

    public void getFeedbkQuestionsByAnsType(String strAnsType, DbCallback<List<FeedbkQuestionsWithAnswers>> callback) {
        // Same join as getFeedbkQuestionsList, but the DAO overload narrows it by the given answer
        // type.
        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.feedbkQuestionAnswersDao().getFeedbkQuestionsWithAnswers(strAnsType)));
    }

    public void getFeedbkQuestionsWithAnsByHostType(String strHostType, DbCallback<FeedbkQuestionsWithAnswers> callback) {
        appExecutors.diskIO().execute(() ->
                callback.onResponse(database.feedbkQuestionAnswersDao().getFeedbkQuestionsWithAnsByHostType(strHostType)));
    }

    // Feedback data deletion
    public void deleteFeedbkQuestionsByIDs(List<String> strIds) {
        // Unlike the inserts in this class, this delete is not wrapped in runInTransaction.
        appExecutors.diskIO().execute(() ->
                database.feedbkQuestionAnswersDao().deleteFeedbkQuestionsByIDs(strIds));
    }
}
