/*
 * A modifier group with its options and the items it applies to, read and written by Gson from
 * JSON, with static constants naming a table and its columns. The no-argument constructor sets
 * selectionType to "SINGLE" and allowPreselect to true, and these stay when the JSON omits those
 * keys. Item IDs are held two ways: as a list from the JSON key "itemID", and as a single string
 * that only code fills.
 */
package com.albezo.webservice.db.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import timber.log.Timber;

public class ModifiersEntity implements Serializable, Cloneable {

    public static final String TABLE = "modifiers";
    public static final String MODIFIER_ID = "ModifierID";
    public static final String ALIAS = "Alias";
    public static final String MODIFIER_NAME = "ModifierName";
    public static final String SELECTION_TYPE = "SelectionType";
    public static final String ALLOW_PRESELECT = "AllowPreselect";
    public static final String IS_MANDATORY = "IsMandatory";
    public static final String ITEM_ID = "ItemID";

    @SerializedName("modifierID")
    @Expose
    private long modifierID;

    @SerializedName("name")
    @Expose
    private String modifierName;

    @SerializedName("alias")
    @Expose
    private String alias;

    @SerializedName("selectionType")
    @Expose
    private String selectionType;

    @SerializedName("allowPreselect")
    @Expose
    private boolean allowPreselect;

    @SerializedName("isMandatory")
    @Expose
    private boolean isMandatory;

    /**
     * Each element is parsed as a ModifierOptionsEntity, so every option also gets that class's
     * constructor defaults.
     */
    @SerializedName("options")
    @Expose
    private List<ModifierOptionsEntity> modifierOptionsList;

    /**
     * The JSON key "itemID" is read as a list here, while ModifierItemMappingEntity reads the same
     * key as one string.
     */
    @SerializedName("itemID")
    @Expose
    private List<String> itemId;

    private String orderModifierId;
    private String itemIDString;

    public ModifiersEntity() {
        selectionType = "SINGLE";
        allowPreselect = true;
    }

    @Override
    public ModifiersEntity clone() {
        try {
            return (ModifiersEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            Timber.e(e, "Error " + e.getMessage());
            return null;
        }
    }

    public long getModifierID() {
        return modifierID;
    }

    public void setModifierID(long modifierID) {
        this.modifierID = modifierID;
    }

    public String getItemIDString() {
        return itemIDString;
    }

    public void setItemIDString(String itemIDString) {
        this.itemIDString = itemIDString;
    }

    public String getModifierName() {
        return modifierName;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getSelectionType() {
        return selectionType;
    }

    public void setSelectionType(String selectionType) {
        this.selectionType = selectionType;
    }

    public boolean isAllowPreselect() {
        return allowPreselect;
    }

    public void setAllowPreselect(boolean allowPreselect) {
        this.allowPreselect = allowPreselect;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    public void setMandatory(boolean mandatory) {
        isMandatory = mandatory;
    }

    public List<ModifierOptionsEntity> getModifierOptionsList() {
        return modifierOptionsList;
    }

    public void setModifierOptionsList(List<ModifierOptionsEntity> modifierOptionsList) {
        this.modifierOptionsList = modifierOptionsList;
    }

    public String getOrderModifierId() {
        return orderModifierId;
    }

    public void setOrderModifierId(String orderModifierId) {
        this.orderModifierId = orderModifierId;
    }

    /**
     * getItemID and setItemID read and write itemIDString, the same field as getItemIDString and
     * setItemIDString, not the itemId list below.
     */
    public String getItemID() {
        return itemIDString;
    }

    public void setItemID(String itemID) {
        this.itemIDString = itemID;
    }

    public List<String> getItemId() {
        return itemId;
    }

    public void setItemId(List<String> itemId) {
        this.itemId = itemId;
    }
}
