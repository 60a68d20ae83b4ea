/*
 * Lets the user add products to an existing order. onCreate clears the cart and builds a search
 * field, a results list and an add button. Typing runs a product search, whose results fill the
 * products list and the adapter at matching positions, and tapping a result adds that product to
 * the cart. setButton shows the cart count and enables the button only when there is something to
 * send. addItemsToOrder builds an order request from the cart and posts it; on success it clears
 * the cart and closes the screen.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.fragment.dialog.VariableItemDialogFragment;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.enums.ItemType;
import com.albezo.webservice.model.request.RequestBuilder;
import com.albezo.webservice.model.object.OrderObject;
import com.albezo.webservice.transaction.temp.TempSaleItems;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Adds items to an open order ("order"; OrderDetailActivity sets TempTxnData.orderId first):
 * products are searched and picked into the cart, and the add button sends them as an update of
 * the order. OrderDetailActivity reloads the order when it returns.
 */
public class OrderAddNewItemActivity extends BaseActivity {

    /**
     * Runs parallel to the adapter's names: entry i here is the product shown at row i. The click
     * listener relies on this when it looks a product up by position.
     */
    private final List<ProductEntity> products = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private Button addBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderObject order = (OrderObject) getIntent().getSerializableExtra("order");
        // The cart holds only the items being added to this order.
        TempSaleItems.clearTempSaleItems();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText searchEt = new EditText(this);
        searchEt.setHint(R.string.title_activity_search_products);
        root.addView(searchEt);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        addBtn = new Button(this);
        addBtn.setOnClickListener(v -> addItemsToOrder());
        root.addView(addBtn);
        setContentView(root);
        setTitle(order != null ? getString(R.string.order_id, String.valueOf(order.getOrderID())) : "");
        displayBackButton();
        // setButton uses addBtn, so it can only be called after the button has been created above.
        setButton();

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the text starts a new search with the trimmed text.
                search(s.toString().trim());
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> addProduct(products.get(position)));
    }

    private void search(String query) {
        // An empty query returns early without touching the list, so clearing the field leaves the
        // last results on screen.
        if (Util.isEmpty(query)) return;
        ControllerItem.getInstance().getProductBySearch(query, list -> runOnUiThread(() -> {
            // products and adapter are cleared and refilled together on the UI thread so their row
            // positions stay aligned. A null list leaves both empty.
            products.clear();
            adapter.clear();
            if (list != null) {
                products.addAll(list);
                for (ProductEntity product : list) {
                    adapter.add(product.getName());
                }
            }
            adapter.notifyDataSetChanged();
        }));
    }

    /**
     * As on the sale screen: a product without a price asks for one first (the dialog calls
     * setButton when it has added the item).
     */
    private void addProduct(ProductEntity product) {
        // Only zero-priced items that are neither modifier nor CTO types open the price dialog.
        // Every other product, including a zero-priced modifier or CTO item, goes straight to
        // TempSaleItems.
        if (product.getSellingPrice() == 0 && product.getTypeID() != ItemType.MODIFIER.getCode()
                && product.getTypeID() != ItemType.CTO.getCode()) {
            VariableItemDialogFragment.newInstance(product).show(getSupportFragmentManager(), VariableItemDialogFragment.TAG);
        } else {
            // The count on the button is refreshed only in the add callback, on the UI thread,
            // once the item is in the cart.
            TempSaleItems.addToTempSaleItems(this, ModifierPreviewActivity.class, product, () -> runOnUiThread(() -> {
                showToast(product.getName() + getString(R.string.iss_added_to_cart));
                setButton();
            }));
        }
    }

    /**
     * The add button shows how many items are waiting to be added.
     */
    public void setButton() {
        int count = TempSaleItems.getTempSaleItemsList().size();
        addBtn.setText(getString(R.string.add_items) + " (" + count + ")");
        // With an empty cart the button is disabled, so an update with no items cannot be sent
        // from this screen.
        addBtn.setEnabled(count > 0);
    }

    private void addItemsToOrder() {
        showProgressDialog(true);
        OrderObject request = RequestBuilder.getOrderRequest(context, true);
        RcWebServices.getInstance(context).postOrder(request, new Callback<OrderObject>() {
            @Override
            public void onSuccess(OrderObject response) {
                showProgressDialog(false);
                // A response that carries a message counts as an error and is passed to onFailure
                // with code 1. The cart is kept and the user sees that message.
                if (response != null && !Util.isEmpty(response.getMessage())) {
                    onFailure(1, response.getMessage());
                    return;
                }
                // The cart is cleared only on success, so after a failure the picked items stay
                // and the user can try again.
                TempSaleItems.clearTempSaleItems();
                finish();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                Timber.e("add items to order failed: %s", message);
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, message);
            }
        });
    }

    @Override
    protected void onResume() {
        // Refreshing on resume picks up cart changes made while another screen was in front.
        super.onResume();
        setButton();
    }
}
