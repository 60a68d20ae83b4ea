/*
 * Callbacks a product view fires: select, adjust, quick-pick attribute choice (a raw object plus a
 * label), and sequence configuration.
 */
package com.albezo.mpos.v2.listener;

import android.view.View;

import com.albezo.webservice.model.object.Product;

public interface OnProductSelectListener {

    public void OnProductSelect(View view, Product product);

    public void OnProductAdjustment(View view, Product product);

    public void onQuickPickAttrSelect(View view, Object object, String item);

    void onConfigSequence(View view, Product product);

}
