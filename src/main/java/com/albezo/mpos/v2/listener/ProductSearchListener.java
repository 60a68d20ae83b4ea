/*
 * Reports a product search outcome: the entity plus whether one was found.
 */
package com.albezo.mpos.v2.listener;

import com.albezo.webservice.db.entity.ProductEntity;

public interface ProductSearchListener {
    void searchResult(ProductEntity product, boolean isFindProduct);
}
