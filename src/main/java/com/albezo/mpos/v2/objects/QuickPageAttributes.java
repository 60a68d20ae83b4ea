/*
 * A Serializable pair of an attribute's numeric id and its name, with plain getters and setters.
 * The id is 0 and the name null until set.
 */
package com.albezo.mpos.v2.objects;

import java.io.Serializable;

/**
 * One attribute (department, category, sub-category, brand, colour and the like) offered for a
 * quick-pick page; grouped by type in QuickPageAttrTypes.
 */
public class QuickPageAttributes implements Serializable {

    private long attributeId;
    private String attributeName;

    public long getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(long attributeId) {
        this.attributeId = attributeId;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }
}
