/*
 * Lets Gson read the Product array straight into ProductEntity objects; getProductsList then
 * optionally copies platform fields onto each entity.
 */
package com.albezo.webservice.model.response.api;

import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.model.response.RcResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The item search's answer: the items found, under "Product" as the search body names them.
 */
public class ItemSyncApiResponse extends RcResponse {

    @SerializedName("Product")
    private List<ProductEntity> products;

    /**
     * The items found, never null. With fromPlatform the platform's fields are carried over as the
     * item sync does it: the tax-included flag and the vendor's code.
     */
    public List<ProductEntity> getProductsList(boolean fromPlatform) {
        // A missing Product key gives a fresh empty list that is not stored; otherwise the field's
        // own list is returned and its entities are changed in place.
        List<ProductEntity> list = products == null ? new ArrayList<>() : products;
        if (fromPlatform) {
            for (ProductEntity productEntity : list) {
                // Maps the flag to a number: true gives taxInc 1 and false gives 0.
                productEntity.setTaxInc(productEntity.isTaxIncludedFromPlatform() ? 1 : 0);
                // The vendor code is overwritten only when a platform vendor is present; otherwise
                // the entity keeps its own code.
                if (productEntity.getVendorFromPlatform() != null)
                    productEntity.setVendorCode(productEntity.getVendorFromPlatform().getVendorCode());
            }
        }
        return list;
    }
}
