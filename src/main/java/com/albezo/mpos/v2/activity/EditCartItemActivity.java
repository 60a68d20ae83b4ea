/*
 * Screen for editing one cart line: the sale item arrives as a serialized intent extra, its
 * quantity, price and discount are shown in input fields, and pressing update writes the edited
 * values back onto that object and hands it to TempSaleItems. Price editing and discount choice
 * are gated by the "cart.price" and "cart.promotion" permissions, and where a permission allows
 * override an OverrideLoginDialogFragment must succeed before the action runs. Discounts come from
 * the active-discounts list and can be picked from an autocomplete field or a list dialog; a
 * discount whose rate is zero or less asks for its value in a separate dialog. The `discount`
 * field is the state shared by all of these paths, and onUpdate validates it once more before
 * saving.
 */
package com.albezo.mpos.v2.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.fragment.dialog.OverrideLoginDialogFragment;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.PermissionRepository;
import com.albezo.webservice.db.entity.DiscountEntity;
import com.albezo.webservice.enums.CartUpdateType;
import com.albezo.webservice.enums.DiscountType;
import com.albezo.webservice.model.object.OrderItem;
import com.albezo.webservice.model.object.OrderObject;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.storage.CacheMemory;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.RcDateFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class EditCartItemActivity extends BaseActivity {

    private static final String TAG = "EditCartItemActivity";
    /**
     * Intent extra key under which the caller passes the RcSaleItem that onCreate reads back as a
     * Serializable.
     */
    public static final String EDIT_SALE_ITEM = "EDIT_SALE_ITEM";
    public static final String EDIT_SALE_ITEM_POSITION = "EDIT_SALE_ITEM_POSITION";
    
    private AppCompatEditText inputItemId, inputUpc, inputItemName, inputQuantity,inputSellingPrice,inputDiscount;
    private EditText inputVariableDiscount;
    private AppCompatAutoCompleteTextView inputDiscountType;
    private AppCompatImageView btnDiscountSpinner,imgLock;
    private MaterialButton btnUpdate;

    /**
     * The item being edited; setData reads it, and setChangedDiscount, the variable-discount
     * dialog and onUpdate all write straight into it.
     */
    private RcSaleItem saleItem;
    /**
     * Active discounts keyed by description, so the autocomplete selection, which only yields a
     * string, can be mapped back to its entity; with duplicate descriptions the map keeps the last
     * one.
     */
    private HashMap<String,DiscountEntity> discountsMap = new HashMap<>();
    private String[] discountsArray;
    private List<DiscountEntity> discountList;
    /**
     * Currently chosen discount, or null for none; starts as the item's cached discount and is
     * replaced by each pick in the list, autocomplete or clear action.
     */
    private DiscountEntity discount;
    private SharedPreferences sharedPreferences;
    /**
     * Last raw text seen by quantityChangeWatcher; seeded in initView after setData, so it must
     * not be null before the watcher can fire.
     */
    private String tempQuantity;
    private String tempSellingPrice;
    /**
     * Starts empty rather than null because the variable-discount watcher compares against it on
     * the first keystroke; it is a field, so it keeps its value between dialog openings.
     */
    private String tempVariableDiscount = "";
    TextWatcher quantityChangeWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // setText below re-enters this callback, so the comparison with the stored text ends
            // the loop once a pass no longer changes the text; an empty field is left alone so the
            // user can clear it.
            if(!Util.isEmpty(s) && !tempQuantity.equalsIgnoreCase(s.toString())) {
                String value = s.toString();
                tempQuantity = value;
                String formatStr = CurrencyUtil.toFormattedDecimals(value);
                inputQuantity.setText(formatStr);
                // Moves the cursor to the end of the reformatted text so typing continues after
                // the last digit.
                setEditTextSelection(formatStr.length(),0,inputQuantity);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    TextWatcher sellingPriceChangeWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Same re-entry guard as the quantity watcher, comparing against tempSellingPrice.
            if(!Util.isEmpty(s) && !tempSellingPrice.equalsIgnoreCase(s.toString())) {
                String value = s.toString();
                tempSellingPrice = value;
                String formatStr = CurrencyUtil.toFormattedDecimals(value);
                inputSellingPrice.setText(formatStr);
                setEditTextSelection(formatStr.length(),0,inputSellingPrice);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_cart_item);
        displayBackButton();
        setTitle(R.string.title_activity_edit_cart_item);

        // Cast without a null check: every later step dereferences saleItem, so callers must
        // always supply this extra.
        saleItem = (RcSaleItem) getIntent().getSerializableExtra(EDIT_SALE_ITEM);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        initView();
    }

    private void initView() {

        inputItemId = findViewById(R.id.inputItemId);
        inputUpc = findViewById(R.id.inputUpc);
        inputItemName = findViewById(R.id.inputItemName);
        inputQuantity = findViewById(R.id.inputQuantity);
        inputSellingPrice = findViewById(R.id.inputSellingPrice);
        inputDiscountType = findViewById(R.id.inputDiscountType);
        btnDiscountSpinner = findViewById(R.id.btnDiscountSpinner);
        inputDiscount = findViewById(R.id.inputDiscount);
        btnUpdate = findViewById(R.id.btnUpdate);
        imgLock = findViewById(R.id.imgLock);

        // setData must run before the temp values are seeded, so they hold the item's initial
        // text; the price watcher is attached only after seeding, so filling the field does not
        // trigger a reformat.
        setData(saleItem);
        tempQuantity = inputQuantity.getText().toString();
        tempSellingPrice = inputSellingPrice.getText().toString();
        inputSellingPrice.addTextChangedListener(sellingPriceChangeWatcher);

        // NOACCESS with override shows the lock icon and disables the field, so tapping the lock
        // can ask for an override login; NOACCESS without override disables it with no way to
        // unlock here; any other access enables it.
        PermissionRepository.getInstance().getPermission("cart.price", data -> {

            if(data.getAccess().equalsIgnoreCase("NOACCESS") && data.isOverride()) {
                imgLock.setVisibility(View.VISIBLE);
                inputSellingPrice.setEnabled(false);
            } else if(data.getAccess().equalsIgnoreCase("NOACCESS")) {
                imgLock.setVisibility(View.GONE);
                inputSellingPrice.setEnabled(false);
            } else {
                imgLock.setVisibility(View.GONE);
                inputSellingPrice.setEnabled(true);
            }
        });
        imgLock.setOnClickListener(view -> requestCartPricePermission());

        PermissionRepository.getInstance().getPermission("cart.promotion", data -> {

            // The discount controls stay enabled when override is allowed, because the selection
            // handlers below ask for the override login before applying it.
            btnDiscountSpinner.setEnabled(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride());
            inputDiscountType.setEnabled(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride());
        });
        /*
            All active discounts list
         */
        ControllerDataSync.getInstance().getActiveDiscountsList(discountEntities -> {

            // An empty or null result leaves discountsArray null, which makes the spinner button
            // show the "not applicable" alert instead of a list.
            if (discountEntities != null && discountEntities.size() > 0) {
                discountList = new ArrayList<>(discountEntities);
                discountsArray = new String[discountList.size()];
                for (int i = 0; i < discountList.size(); i++) {
                    discountsArray[i] = discountList.get(i).getDescription();
                    discountsMap.put(discountList.get(i).getDescription(),discountList.get(i));
                }
                // The result callback may run off the main thread, so adapter and listener setup
                // are posted to the UI thread.
                runOnUiThread(()-> {

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(EditCartItemActivity.this, R.layout.layout_text_auto_papulate, discountsArray);
                    // Threshold 1 makes suggestions appear after the first typed character.
                    inputDiscountType.setThreshold(1);
                    inputDiscountType.setAdapter(adapter);
                    inputDiscountType.setOnItemClickListener((parent, view, position, id) -> {

                        PermissionRepository.getInstance().getPermission("cart.promotion", data -> {

                            // The permission is checked again on every pick, not just once in
                            // initView; with override the discount is applied only inside the
                            // login success listener.
                            if(data.isOverride()) {
                                OverrideLoginDialogFragment dialogFragment = OverrideLoginDialogFragment.newInstance("cart.promotion");
                                dialogFragment.setListener(() -> {
                                    String description = (String) parent.getItemAtPosition(position);
                                    Timber.i("description : " + description);
                                    // Looked up by the selected description in discountsMap;
                                    // positions in the filtered suggestion list do not match
                                    // discountList indexes.
                                    discount = discountsMap.get(description);
                                    setChangedDiscount();
                                    inputDiscountType.clearFocus();
                                });
                                dialogFragment.show(getSupportFragmentManager(), OverrideLoginDialogFragment.class.getCanonicalName());
                            }  else {
                                String description = (String) parent.getItemAtPosition(position);
                                Timber.i("description : " + description);
                                discount = discountsMap.get(description);
                                setChangedDiscount();
                                inputDiscountType.clearFocus();
                            }
                        });
                    });
                });
            }
        });

        // Same override-then-act pattern as the autocomplete pick, but opens the full list dialog;
        // discountsArray is checked at click time since the discount list may still be loading.
        btnDiscountSpinner.setOnClickListener(view -> PermissionRepository.getInstance().getPermission("cart.promotion", data -> {

            if(data.isOverride()) {
                OverrideLoginDialogFragment dialogFragment = OverrideLoginDialogFragment.newInstance("cart.promotion");
                dialogFragment.setListener(() -> {
                    if (discountsArray!=null && discountsArray.length > 0) {
                        showDiscountsPopupList(discountsArray);
                    } else {
                        showAlert(getResources().getString(R.string.discouns_not_applicable));
                    }
                });
                dialogFragment.show(getSupportFragmentManager(), OverrideLoginDialogFragment.class.getCanonicalName());
            } else {
                if (discountsArray!=null && discountsArray.length > 0) {
                    showDiscountsPopupList(discountsArray);
                } else {
                    showAlert(getResources().getString(R.string.discouns_not_applicable));
                }
            }
        }));

        btnUpdate.setOnClickListener(this::onUpdate);
    }

    /**
     * Runs when the lock icon is tapped: asks for an override login when the permission allows it,
     * otherwise unlocks immediately, and in both cases enables the price field and hides the lock.
     */
    private void requestCartPricePermission() {

        PermissionRepository.getInstance().getPermission("cart.price", data -> {

            if(data.isOverride()) {

                OverrideLoginDialogFragment dialogFragment = OverrideLoginDialogFragment.newInstance("cart.price");
                dialogFragment.setListener(() -> {
                    inputSellingPrice.setEnabled(true);
                    imgLock.setVisibility(View.INVISIBLE);
                });
                dialogFragment.show(getSupportFragmentManager(), OverrideLoginDialogFragment.class.getCanonicalName());
            } else {
                inputSellingPrice.setEnabled(true);
                imgLock.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void setData(RcSaleItem saleItem) {

        inputItemId.setText(saleItem.itemId);
        inputUpc.setText(saleItem.upc);
        inputItemName.setText(saleItem.name);
        // Quantity is shown using the app's configured decimal format for quantities.
        inputQuantity.setText(com.albezo.webservice.util.Util.getConfiguredDecimalQty(context, saleItem.quantity));

        // The quantity watcher is attached only when the decimal-quantity preference is on; it is
        // attached after the initial setText, so loading the value does not trigger it.
        if(sharedPreferences.getBoolean(context.getString(R.string.key_decimal_qty_switch), false)) {
            inputQuantity.addTextChangedListener(quantityChangeWatcher);
        } else {
            inputQuantity.removeTextChangedListener(quantityChangeWatcher);
        }

        // Tax-inclusive items show their tax-inclusive price, so the value edited here matches the
        // price field that onUpdate writes back for those items.
        if (saleItem.taxInclusive == 1) {
            inputSellingPrice.setText(CurrencyUtil.toTwoDecimals(saleItem.taxInclusivePrice));
        } else {
            inputSellingPrice.setText(CurrencyUtil.toTwoDecimals(saleItem.sellingPrice));
        }

        inputDiscount.setText(getString(R.string.price_with_currency_str,CurrencyUtil.toTwoDecimals(saleItem.discount)));

        // Items flagged as excluded from discounts have every discount view hidden, though the
        // discount fields are still evaluated in onUpdate.
        if(saleItem.discountExcludedFlag) {
            inputDiscount.setVisibility(View.GONE);
            inputDiscountType.setVisibility(View.GONE);
            findViewById(R.id.labelDiscount).setVisibility(View.GONE);
            findViewById(R.id.labelDiscountType).setVisibility(View.GONE);
            findViewById(R.id.inputDiscount).setVisibility(View.GONE);
            findViewById(R.id.btnDiscountSpinner).setVisibility(View.GONE);
        }

        // The initial discount comes from the cache by the item's discountId; if nothing is found
        // the type field stays empty and `discount` stays null.
        discount = CacheMemory.getDiscountById(saleItem.discountId);
        if (discount != null) {
            inputDiscountType.setText(discount.getDescription());

        }
    }

    /**
     * The selection callback indexes discountList by position, which relies on resArray having
     * been built from discountList in the same order; the second callback clears the discount.
     */
    public void showDiscountsPopupList(String[] resArray) {

        if (resArray != null) {
            DialogUtils.showListDialogOnUiThread(activity, getString(R.string.please_select), resArray, (dialogInterface, which) -> {
                Timber.e("Select Option : " + resArray[which]);
                discount = discountList.get(which);
                setChangedDiscount();
            }, (dialogInterface, which) -> {
                discount = null;
                setChangedDiscount();
            });
        } else {
            Timber.e("Select resArray is null");
        }
    }

    /**
     * Applies `discount` to saleItem and refreshes the two discount fields; expired discounts only
     * show an error and change nothing.
     */
    private void setChangedDiscount() {

        if(discount!=null) {
            if (RcDateFormatter.validateDiscount(discount.getValidFrom(), discount.getValidTo())) {

                // A rate of zero or less marks a variable discount whose value the user must
                // enter, so it is routed to the dialog instead of being applied here.
                if(discount.getRate()<=0d) {

                    showVariableDiscountDialog(discount);
                } else {
                    // The previous discount values are saved before recalculation; onUpdate later
                    // overwrites these old values with the current ones right before saving.
                    saleItem.oldDiscount = saleItem.discount;
                    saleItem.oldDiscountId = saleItem.discountId;
                    saleItem.oldDiscountRate = saleItem.discountRate;
                    saleItem.isTxnLevelDiscount = false;
                    inputDiscountType.setText(discount.getDescription());
                    saleItem.discountId = discount.getDiscountID();
                    saleItem.isPriceBookDiscount = false;
                    // TempSaleItems recomputes saleItem.discount from the entity and the item; the
                    // field is then refreshed from the result.
                    TempSaleItems.calculateDiscount(discount, saleItem);
                    inputDiscount.setText(getString(R.string.price_with_currency_str,CurrencyUtil.toTwoDecimals(saleItem.discount)));
                }

            } else {
                DialogUtils.showErrMessage(context, getResources().getString(R.string.the_discount_validity_is_expired));
            }
        } else {
            // Clearing the discount still recalculates with a null entity so saleItem.discount is
            // reset by TempSaleItems, and the result is shown without the currency template.
            inputDiscountType.setText("");
            TempSaleItems.calculateDiscount(discount, saleItem);
            inputDiscount.setText(CurrencyUtil.toTwoDecimals(saleItem.discount));
        }
    }

    /**
     * Reads the edited fields into saleItem, validates the discount against the new price, then
     * saves through TempSaleItems and closes the screen on completion.
     */
    public void onUpdate(View view) {

        String quantity = Util.validateNull(inputQuantity.getText());
        if(!Util.isEmpty(quantity)) {
            double qty = Double.parseDouble(quantity);
            // Zero or negative quantities are ignored and the old quantity is kept; for example
            // entering 0 leaves a quantity of 2 unchanged.
            if(qty > 0)
                saleItem.quantity = qty;
        }

        String price = Util.validateNull(inputSellingPrice.getText());
        if(!Util.isEmpty(price)) {
            double sellingPrice = Double.parseDouble(price);
            if(sellingPrice >= 0){
                saleItem.sellingPrice = sellingPrice;
                // The price without customizations is derived, e.g. a price of 12.50 with a
                // customizationTotal of 2.00 gives 10.50.
                saleItem.excludedCustomizedAmount = sellingPrice - saleItem.customizationTotal;
                if (saleItem.taxInclusive == 1) {
                    saleItem.taxInclusivePrice = sellingPrice;
                }
            }
        }

        // Quantity and price were already written to saleItem above, so a failed check returns
        // with those changes on the object but nothing saved; an amount discount is compared with
        // the new price, e.g. 15 against 12.50 is rejected.
        if(discount!=null && !isValidDiscount(discount, discount.getRate())) {
            return;
        }

        // Marks the pending cart change as an item edit for TempSaleItems before the update call.
        TempSaleItems.cartUpdateType = CartUpdateType.EDIT_ITEM;
        saleItem.oldDiscount = saleItem.discount;
        saleItem.oldDiscountId = saleItem.discountId;
        saleItem.oldDiscountRate = saleItem.discountRate;

        // finish is passed as the completion callback, so the screen closes only after the update
        // finishes.
        TempSaleItems.updateTempSaleItems(saleItem, this::finish);

    }

    /**
     * Sends the edited item to the server as a one-item order under the current
     * TempTxnData.orderId, closing the screen on success; the progress dialog is hidden on every
     * outcome, but a failed item conversion shows no message.
     */
    private void updateOrderItem() {

        showProgressDialog(true);

        OrderObject object = new OrderObject();
        object.setOrderID(TempTxnData.orderId);
        List<OrderItem> orderItems = new ArrayList<>();
        TempSaleItems.getOrderItemFromSaleItem(saleItem, new Callback<OrderItem>() {
            @Override
            public void onSuccess(OrderItem data) {

                orderItems.add(data);
                object.setItems(orderItems);

                RcWebServices.getInstance(context).postOrder(object, new Callback<OrderObject>() {
                    @Override
                    public void onSuccess(OrderObject data) {
                        showProgressDialog(false);
                        finish();
                    }

                    @Override
                    public void onFailure(int errorID, String message) {
                        showProgressDialog(false);
                        DialogUtils.showErrMessage(context,message);
                    }
                });
            }

            @Override
            public void onFailure(int errorID, String message) {

                showProgressDialog(false);
            }
        });
    }

    /**
     * Asks for the value of a variable discount; the entity's rate is set only when a value
     * greater than zero passes isValidDiscount, and cancelling leaves `discount` set to this
     * entity while saleItem keeps its previous discount.
     */
    private void showVariableDiscountDialog(DiscountEntity discount) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View promptsView = inflater.inflate(R.layout.zeroitem_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        alertDialogBuilder.setView(promptsView);

        TextView textLabel = promptsView.findViewById(R.id.textLabel);

        // Discount types other than percentage and amount keep the label text from the layout.
        if(discount.getDiscountType() == DiscountType.PERCENTAGE.getId()) {
            textLabel.setText(R.string.enter_discount_percentage);
        } else if(discount.getDiscountType() == DiscountType.AMOUNT.getId()) {
            textLabel.setText(R.string.enter_discount_amount);
        }
        inputVariableDiscount = (EditText) promptsView.findViewById(R.id.userInput);
        inputVariableDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same re-entry guard as the screen's other number watchers, comparing against
                // tempVariableDiscount.
                if(!Util.isEmpty(s) && !tempVariableDiscount.equalsIgnoreCase(s.toString())) {
                    String value = s.toString();
                    tempVariableDiscount = value;
                    String formatStr = CurrencyUtil.toFormattedDecimals(value);
                    inputVariableDiscount.setText(formatStr);
                    setEditTextSelection(formatStr.length(),0,inputVariableDiscount);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The empty button handlers here are replaced after show, since AlertDialog buttons would
        // otherwise dismiss the dialog even when the entered value is rejected.
        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.set), (dialog, id) -> {

                })
                .setNegativeButton(getResources().getString(R.string.cancel), (dialog, id) -> {
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        // Keeps the soft keyboard open so the value can be typed at once; the window is
        // null-checked before use.
        if(alertDialog.getWindow() !=null)
            alertDialog.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        alertDialog.show();

        // This handler replaces the default click behaviour, so the dialog stays open until a
        // valid value is entered.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
            // Thousands separators added by the formatter are stripped before parsing, e.g.
            // "1,250.00" becomes 1250.00.
            String discountText = Util.validateNull(inputVariableDiscount.getText()).replaceAll(",","");
            // An empty field counts as zero so the "must be greater than 0" message is shown
            double discountRate = Util.isEmpty(discountText) ? 0 : Double.parseDouble(discountText);
            if(discountRate <= 0) {
                DialogUtils.showMessageDialog(context, getResources().getString(R.string.variable_Amount), getResources().getString(R.string.value_mustbegreaterthan_0));
                return;
            }

            if(isValidDiscount(discount, discountRate)) {
                saleItem.discountId = discount.getDiscountID();
                inputDiscountType.setText(discount.getDescription());
                // The entered value is stored as the entity's rate, which is the rate onUpdate
                // later checks with isValidDiscount.
                discount.setRate(discountRate);
                TempSaleItems.calculateDiscount(discount, saleItem);
                inputDiscount.setText(getString(R.string.price_with_currency_str,CurrencyUtil.toTwoDecimals(saleItem.discount)));
                alertDialog.dismiss();
            }
        });

        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(view -> alertDialog.dismiss());
    }

    /**
     * Percentages above 100 and amounts above the item's current selling price are rejected with
     * an error message; a rate equal to the limit passes, and any other discount type is always
     * accepted.
     */
    private boolean isValidDiscount(DiscountEntity discount, double rate) {

        if(discount.getDiscountType() == DiscountType.PERCENTAGE.getId()) {
            if(rate > 100) {
                DialogUtils.showErrMessage(context, getString(R.string.promotion_amount_should_not_be_greater_than_txn_amount));
                return false;
            }
        } else if(discount.getDiscountType() == DiscountType.AMOUNT.getId()) {
            if(rate > saleItem.sellingPrice) {
                DialogUtils.showErrMessage(context, getString(R.string.promotion_amount_should_not_be_greater_than_txn_amount));
                return false;
            }
        }
        return true;
    }
}
