/*
 * Hosts the open-orders list fragment in a FrameLayout built in code. The fragment is committed
 * only when there is no saved state.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.albezo.mpos.v2.fragment.OpenOrdersEndDayProcessFrag;

/**
 * The open orders: it hosts the orders list (OpenOrdersEndDayProcessFrag), from which an order
 * opens in OrderDetailActivity.
 */
public class OrdersActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container gets a generated id because the fragment transaction needs a view id to
        // place the fragment in.
        container.setId(View.generateViewId());
        setContentView(container);
        setTitle("Orders");
        displayBackButton();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), new OpenOrdersEndDayProcessFrag())
                    .commit();
        }
    }
}
