/*
 * The form is built in code rather than from a layout. onCreate decides whether the product is new
 * and fills and locks the fields. save copies them back into the same product object before the
 * web call, so the object sent, stored and put in the cart is one and the same.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.model.object.Product;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.util.CurrencyUtil;

/**
 * Adds or edits a product (PRODUCT_OBJECT: an existing product, or a draft whose item id and UPC
 * are a code that was not found). Saving posts it to the catalog and, once accepted, stores it
 * locally; with IS_ADD_TO_CART it then goes into the cart. IS_VIEW_PRODUCT shows the product
 * without saving.
 */
public class AddEditProductsActivity extends BaseActivity {

    public static final String PRODUCT_OBJECT = "PRODUCT_OBJECT";
    public static final String IS_ADD_TO_CART = "IS_ADD_TO_CART";
    public static final String IS_VIEW_PRODUCT = "IS_VIEW_PRODUCT";

    private ProductEntity product;
    private EditText itemIdEt, upcEt, nameEt, sellingPriceEt;
    private boolean isNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        product = (ProductEntity) getIntent().getSerializableExtra(PRODUCT_OBJECT);
        // Decided before the null check below, so both a missing product and a nameless draft
        // count as new; e.g. a scanned code with no name opens with an editable item id and a
        // blank price.
        isNew = product == null || Util.isEmpty(product.getName());
        if (product == null) {
            product = new ProductEntity();
        }
        boolean isViewOnly = getIntent().getBooleanExtra(IS_VIEW_PRODUCT, false);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels; at density 2.0 this is 32.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        itemIdEt = addField(root, "Item ID", product.getItemID(), InputType.TYPE_CLASS_TEXT);
        upcEt = addField(root, "UPC", product.getUpc(), InputType.TYPE_CLASS_TEXT);
        nameEt = addField(root, "Name", product.getName(), InputType.TYPE_CLASS_TEXT);
        // A new product shows an empty price rather than a formatted default, so the mandatory
        // check forces an entry.
        sellingPriceEt = addField(root, "Selling Price", isNew ? "" : CurrencyUtil.toTwoDecimals(product.getSellingPrice()),
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The item id names the product on the server, so an existing product keeps it.
        itemIdEt.setEnabled(isNew && !isViewOnly);
        // View-only mode disables every field and adds no save button, so save is unreachable.
        if (isViewOnly) {
            upcEt.setEnabled(false);
            nameEt.setEnabled(false);
            sellingPriceEt.setEnabled(false);
        } else {
            Button saveBtn = new Button(this);
            saveBtn.setText("Save");
            saveBtn.setOnClickListener(v -> save());
            root.addView(saveBtn);
        }
        setContentView(root);
        // Falls back to a generic title when the product has no name yet.
        setTitle(product.getName() != null ? product.getName() : "Product");
        displayBackButton();
    }

    private EditText addField(LinearLayout root, String label, String value, int inputType) {
        TextView labelTv = new TextView(this);
        labelTv.setText(label);
        root.addView(labelTv);
        EditText editText = new EditText(this);
        editText.setInputType(inputType);
        editText.setText(value);
        root.addView(editText);
        return editText;
    }

    private void save() {
        String itemId = Util.validateNull(itemIdEt.getText()).trim();
        String name = Util.validateNull(nameEt.getText()).trim();
        // Price is only checked for being non-empty; the UPC may stay blank.
        if (Util.isEmpty(itemId) || Util.isEmpty(name) || Util.isEmpty(Util.validateNull(sellingPriceEt.getText()))) {
            DialogUtils.showErrMessage(context, getString(R.string.pleaseEnterTheVauesInMandatoryFields));
            return;
        }
        product.setItemID(itemId);
        product.setUpc(Util.validateNull(upcEt.getText()).trim());
        product.setName(name);
        product.setSellingPrice(Util.getDouble(Util.validateNull(sellingPriceEt.getText())));
        // Only new products get a zero cost; edits keep the cost they came with.
        if (isNew) {
            product.setCostPrice(0d);
        }
        // Status defaults to Active only when the product has none, so an edited product keeps its
        // status.
        if (Util.isEmpty(product.getStatus())) {
            product.setStatus("Active");
        }
        showProgressDialog(true);
        RcWebServices.getInstance(context).addOrUpdateProduct(product, new Callback<RcResponse>() {
            @Override
            public void onSuccess(RcResponse response) {
                showProgressDialog(false);
                // Code 0 is the only reply treated as accepted; any other code shows the server's
                // message and keeps the form open for another try.
                if (response.getResponseCode() == 0) {
                    ControllerItem.getInstance().insert(product);
                    if (getIntent().getBooleanExtra(IS_ADD_TO_CART, false)) {
                        // The cart gets the same object just saved, with the edited values.
                        TempSaleItems.addToTempSaleItems((Product) product);
                    }
                    // The screen closes only once the success dialog is dismissed.
                    DialogUtils.showSuccMessage(context, dialog -> finish(), 1);
                } else {
                    DialogUtils.showErrMessage(context, response.getResponseMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // The progress dialog is hidden on both paths before any message shows.
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, errorMessage);
            }
        });
    }
}
