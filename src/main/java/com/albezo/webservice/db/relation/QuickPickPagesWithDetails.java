/*
 * Pairs one quick pick page entity with the list of its page detail entities. The fields are
 * public and mirrored by getters and setters. A field left unset reads null, so callers that
 * iterate quickPickPageDetailsList should handle a missing list.
 */
package com.albezo.webservice.db.relation;

import com.albezo.webservice.db.entity.QuickPickPageDetailsEntity;
import com.albezo.webservice.db.entity.QuickPickPageEntity;

import java.util.List;

public class QuickPickPagesWithDetails {

    public QuickPickPageEntity quickPickPage;

    public List<QuickPickPageDetailsEntity> quickPickPageDetailsList;

    public QuickPickPageEntity getQuickPickPage() {
        return quickPickPage;
    }

    public void setQuickPickPage(QuickPickPageEntity quickPickPage) {
        this.quickPickPage = quickPickPage;
    }

    public List<QuickPickPageDetailsEntity> getQuickPickPageDetailsList() {
        return quickPickPageDetailsList;
    }

    public void setQuickPickPageDetailsList(List<QuickPickPageDetailsEntity> quickPickPageDetailsList) {
        this.quickPickPageDetailsList = quickPickPageDetailsList;
    }
}
