/*
 * Holds one line of a kitchen order as Gson maps it to and from JSON. It carries the item name,
 * quantity, table and seat, notes, ids, and its modifier and add-on lists.
 * KDSReceipt.populateItems fills one of these for each order item. It sets IsNew to 0 for items
 * whose order item id appears in the list of items already sent.
 */
package com.albezo.mpos.v2.service.kds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KDSItem {


    @SerializedName("ItemName")
    @Expose
    private String itemName;
    @SerializedName("Quantity")
    @Expose
    private String quantity;
    /**
     * Stays null unless set; KDSReceipt never sets it, so the key is left out, because Gson skips
     * null fields by default.
     */
    @SerializedName("Addons")
    @Expose
    private List<KDSAddon> addons = null;
    @SerializedName("TableNumber")
    @Expose
    private String tableNumber;
    @SerializedName("Modifiers")
    @Expose
    private List<KDSModifier> modifiers = null;
    /**
     * This key is all lowercase and subCatId starts lowercase, unlike the other keys here, so the
     * receiver must read them under exactly these spellings.
     */
    @SerializedName("comments")
    @Expose
    private String comments;
    @SerializedName("SeatNo")
    @Expose
    private String seatNo;

    /**
     * Kept as text, so KDSReceipt writes the word "null" here for an item that has no order item
     * id yet.
     */
    @SerializedName("OrderItemId")
    @Expose
    private String orderItemId;

    @SerializedName("CartId")
    @Expose
    private String cartId;

    /**
     * Starts at 1, so an item counts as new unless it is explicitly matched to an earlier send and
     * set to 0.
     */
    @SerializedName("IsNew")
    @Expose
    private Integer isNew = 1;

    @SerializedName("subCatId")
    @Expose
    private String subCatId;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public List<KDSAddon> getAddons() {
        return addons;
    }

    public void setAddons(List<KDSAddon> addons) {
        this.addons = addons;
    }

    public List<KDSModifier> getModifiers() {
        return modifiers;
    }

    public void setModifiers(List<KDSModifier> modifiers) {
        this.modifiers = modifiers;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public Integer getIsNew() {
        return isNew;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getSubCatId() {
        return subCatId;
    }

    public void setSubCatId(String subCatId) {
        this.subCatId = subCatId;
    }
}
