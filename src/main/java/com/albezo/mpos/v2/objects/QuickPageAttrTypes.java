/*
 * Pairs an attribute-type string with its list of QuickPageAttributes through plain getters and
 * setters. Because it is Serializable, serialization succeeds only if the stored list and every
 * element in it are serializable too.
 */
package com.albezo.mpos.v2.objects;

import java.io.Serializable;
import java.util.List;

public class QuickPageAttrTypes implements Serializable {

    private String attributeType;
    private List<QuickPageAttributes> attributesList;

    public String getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public List<QuickPageAttributes> getAttributesList() {
        return attributesList;
    }

    public void setAttributesList(List<QuickPageAttributes> attributesList) {
        this.attributesList = attributesList;
    }
}
