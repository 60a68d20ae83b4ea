/*
 * Declares the listener that is told which recommended product the customer tapped.
 */
package com.albezo.sdk.cds.callback;

import com.albezo.sdk.cds.model.Product;

public interface RecItemsSelectionCallback {
    void onRecItemsSelected(Product recommendedItem);
}
