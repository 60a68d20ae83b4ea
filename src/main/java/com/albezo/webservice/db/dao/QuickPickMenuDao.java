/*
 * Declares the quick-pick menu data operations on QuickPickMenuEntity: single and list inserts,
 * reads of all rows, by id, by store, by store, dept and cat, or the unassigned menu, and deletion
 * driven by a list of strings.
 */
package com.albezo.webservice.db.dao;

import com.albezo.webservice.db.entity.QuickPickMenuEntity;

import java.util.List;

public interface QuickPickMenuDao {

    void insert(QuickPickMenuEntity company);

    void insertList(List<QuickPickMenuEntity> companyList);

    List<QuickPickMenuEntity> getQuickPickMenuData();

    QuickPickMenuEntity getQuickPickMenuDataById(int id);

    QuickPickMenuEntity getUnAssignedQuickPickMenu();

    QuickPickMenuEntity getQuickPickMenuByStoreId(int storeId);

    List<QuickPickMenuEntity> getQuickPickMenuByHierarchy(int storeId, int dept, int cat);

    void deleteQuickPickMenu(List<String> menuDataList);
}
