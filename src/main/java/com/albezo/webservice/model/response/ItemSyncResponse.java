/*
 * Adds an item count, a product list and a fetch-time string to the status rows inherited from
 * RcResponse, to return a product fetch result.
 */
package com.albezo.webservice.model.response;

import com.albezo.webservice.db.entity.ProductEntity;

import java.util.List;

public class ItemSyncResponse extends RcResponse {
    private static final long serialVersionUID = -5311284634580501804L;

    /**
     * Boxed Long, so unlike a primitive it stays null when never set; callers that unbox it must
     * check for null first.
     */
    private Long itemCount;
    private List<ProductEntity> productsList;
    private String fetchTime;

    public Long getItemCount() {
        return itemCount;
    }

    public void setItemCount(Long itemCount) {
        this.itemCount = itemCount;
    }

    public String getFetchTime() {
        return fetchTime;
    }

    public void setFetchTime(String fetchTime) {
        this.fetchTime = fetchTime;
    }

    public List<ProductEntity> getProductsList() {
        return productsList;
    }

    public void setProductsList(List<ProductEntity> productsList) {
        this.productsList = productsList;
    }
}
