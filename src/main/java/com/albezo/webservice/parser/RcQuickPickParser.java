/*
 * Stores a quick pick menu list in three levels through the ControllerQuickPick singleton: first
 * all menus, then each menu's pages, then each page's details. Parents are always inserted before
 * their children, and a null or empty list at any level is skipped along with everything beneath
 * it.
 */
package com.albezo.webservice.parser;

import com.albezo.webservice.db.controller.ControllerQuickPick;
import com.albezo.webservice.db.entity.QuickPickMenuEntity;
import com.albezo.webservice.db.entity.QuickPickPageDetailsEntity;
import com.albezo.webservice.db.entity.QuickPickPageEntity;

import java.util.List;

/**
 * Stores quick pick menus, their pages and page details from a web service response
 * 
 */
class RcQuickPickParser {

	private static final String TAG = "RcQuickPickParser";



	/**
	 * Null or empty input returns without any insert. For example, two menus, one with three pages
	 * of which one has details, give three calls: one menu insert, one page insert and one details
	 * insert.
	 */
	public static void parseQuickPickResponse(List<QuickPickMenuEntity> quickPickArrayList) {
		if(quickPickArrayList != null && quickPickArrayList.size() > 0){
			//Save menu
			ControllerQuickPick.getInstance().insertQuickPickMenuList(quickPickArrayList
			);


			for (QuickPickMenuEntity quickPickMenuEntity: quickPickArrayList){
				List<QuickPickPageEntity> quickPickPageEntityList = quickPickMenuEntity.getQuickPickPages();

				if (quickPickPageEntityList != null && quickPickPageEntityList.size() > 0) {

					ControllerQuickPick.getInstance().insertQuickPickPageList(quickPickPageEntityList
					);

					// Details are inserted once per page, right after that menu's whole page list
					// is stored.
					for (QuickPickPageEntity quickPickPageEntity : quickPickPageEntityList) {
						List<QuickPickPageDetailsEntity> quickPickPageDetailsEntityList = quickPickPageEntity.getQuickPickPageDetails();

						if(quickPickPageDetailsEntityList != null && quickPickPageDetailsEntityList.size() > 0) {

							ControllerQuickPick.getInstance().insertAllQuickPickPageDetails(quickPickPageDetailsEntityList);
						}
					}
				}
			}

		}

	}


}
