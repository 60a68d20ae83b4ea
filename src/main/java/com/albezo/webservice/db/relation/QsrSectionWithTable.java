/*
 * Groups one table section entity with the list of table name entities under it. It has private
 * fields, each with a getter and a setter that stores the given reference as is. Nothing checks
 * that the listed tables belong to the section.
 */
package com.albezo.webservice.db.relation;

import com.albezo.webservice.db.entity.QsrTableNameEntity;
import com.albezo.webservice.db.entity.QsrTableSectionEntity;

import java.util.List;

public class QsrSectionWithTable {
    private QsrTableSectionEntity tableSectionEntity;

    private List<QsrTableNameEntity> qsrTableNameEntityList;

    public QsrTableSectionEntity getTableSectionEntity() {
        return tableSectionEntity;
    }

    public void setTableSectionEntity(QsrTableSectionEntity tableSectionEntity) {
        this.tableSectionEntity = tableSectionEntity;
    }

    public List<QsrTableNameEntity> getQsrTableNameEntityList() {
        return qsrTableNameEntityList;
    }

    public void setQsrTableNameEntityList(List<QsrTableNameEntity> qsrTableNameEntityList) {
        this.qsrTableNameEntityList = qsrTableNameEntityList;
    }
}
