/*
 * Lets the UI manage table sections and their tables by forwarding each call to one shared
 * ControllerTablesAssign instance. Writes report back through a DbCallback. The
 * sections-with-tables list is exposed as LiveData for observation, and the active tables of one
 * section come back as a plain list.
 */
package com.albezo.mpos.v2.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.controller.ControllerTablesAssign;
import com.albezo.webservice.db.entity.QsrTableNameEntity;
import com.albezo.webservice.db.entity.QsrTableSectionEntity;
import com.albezo.webservice.db.relation.QsrSectionWithTable;

import java.util.List;

public class AssignTablesViewModel extends AndroidViewModel {

    ControllerTablesAssign controllerTablesAssign;

    public AssignTablesViewModel(@NonNull Application application) {
        super(application);
        // The controller is fetched once per view model, and every method uses that same instance.
        controllerTablesAssign = ControllerTablesAssign.getInstance();
    }


    public void insertTableSection(QsrTableSectionEntity qsrTableSectionEntity, final DbCallback<Long> callback) {
        controllerTablesAssign.insertTableSection(qsrTableSectionEntity, callback);
    }

    /**
     * This overload passes no callback, so the caller learns nothing about the insert; use the
     * callback overload when the result is needed.
     */
    public void insertTable(QsrTableNameEntity qsrTableNameEntity) {
        controllerTablesAssign.insertTable(qsrTableNameEntity);
    }

    public void insertTable(QsrTableNameEntity qsrTableNameEntity, final DbCallback<Long> callback) {
        controllerTablesAssign.insertTable(qsrTableNameEntity, callback);
    }

    public LiveData<List<QsrSectionWithTable>> getLiveQsrSectionWithTableList() {
        return controllerTablesAssign.getLiveQsrSectionWithTableList();
    }

    /**
     * Returns the controller's list with no LiveData or callback in between, so the caller gets
     * the result as this call returns.
     */
    public List<QsrTableNameEntity> getActiveTables(long sectionId){
        return controllerTablesAssign.getActiveTables(sectionId);
    }

    public void deleteTableById( long tableId, final DbCallback<Integer> callback) {
        controllerTablesAssign.deleteTableById(tableId, callback);
    }


}
