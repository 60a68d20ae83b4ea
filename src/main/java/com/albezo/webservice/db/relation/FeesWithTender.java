/*
 * Pairs one fee details entity with a list of fee tender entities. The setters store the given
 * references without copying, so later changes to a passed list show through the getter.
 */
package com.albezo.webservice.db.relation;

import com.albezo.webservice.db.entity.FeeDetailsEntity;
import com.albezo.webservice.db.entity.FeeTenderEntity;

import java.util.List;

public class FeesWithTender {

    private FeeDetailsEntity feeDetails;

    private List<FeeTenderEntity> tenderDetailsList;

    public FeeDetailsEntity getFeeDetails() {
        return feeDetails;
    }

    public void setFeeDetails(FeeDetailsEntity feeDetails) {
        this.feeDetails = feeDetails;
    }

    public List<FeeTenderEntity> getTenderDetailsList() {
        return tenderDetailsList;
    }

    public void setTenderDetailsList(List<FeeTenderEntity> tenderDetailsList) {
        this.tenderDetailsList = tenderDetailsList;
    }
}
