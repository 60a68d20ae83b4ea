/*
 * Runs a point-of-sale keypad screen for ringing up an open-priced general merchandise item. Digit
 * keys build the price and the quantity as raw digit strings kept in fields, and these are
 * re-rendered into two no-IME text fields, with price digits read as cents. The add key, or the
 * item details button when a price was typed, looks up product "0", copies its tax and vendor data
 * into a new entity with the typed price, quantity and tax-exempt flag, and passes it to the
 * temporary sale items. The non-taxable checkbox is stored in CommonPreferences and gated by the
 * "transactions.tax.exempt" permission, which may require an override login. initViews runs on
 * activity creation and on every resume, so the inputs are reset each time the screen returns.
 */
package com.albezo.mpos.v2.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.activity.CartItemsActivity;
import com.albezo.mpos.v2.activity.HomeActivity;
import com.albezo.mpos.v2.activity.ModifierPreviewActivity;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.fragment.dialog.OverrideLoginDialogFragment;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.util.NoImeEditText;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.callback.JobCallback;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.controller.PermissionRepository;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.util.CurrencyUtil;

public class GeneralItemFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The length checks use <=, so one more digit is accepted at the limit: a 12-digit price takes
     * a 13th digit and only a 13-digit price is refused; quantity likewise stops at 10 digits.
     */
    private final int PRICE_FILED_MAX_LENGTH = 12;
    private final int QTY_FILED_MAX_LENGTH = 9;
    public static final String TAG = "GeneralItemFragment";
    /**
     * Keypad digits go to the price field while it has focus, and to the quantity field otherwise.
     */
    private NoImeEditText inputItemPrice, inputItemQuantity;
    private AppCompatCheckBox checkboxNonTaxable;
    private MaterialButton itemDetails;
    public Button keyNumber1, keyNumber2, keyNumber3, keyNumber4, keyNumber5, keyNumber6, keyNumber7,
            keyNumber8, keyNumber9, keyNumber0;
    public AppCompatImageButton keyNumberBack, keyNumberAdd;
    /**
     * Raw typed digits, not the displayed text; an empty string means nothing has been typed, and
     * setDefaultValues empties both.
     */
    private String itemPrice = "", itemQuantity = "";
    /**
     * isNonTaxable mirrors the CommonPreferences flag; isDecimal comes from the decimal quantity
     * switch and decides whether quantity digits are divided by 100.
     */
    private boolean isNonTaxable = false, isDecimal;
    private SharedPreferences sharedPreferences;

    public static GeneralItemFragment newInstance() {
        return new GeneralItemFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_general_item, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    /**
     * Does nothing until the fragment's view exists; because onResume also calls it, preferences
     * are re-read and the fields reset on each resume.
     */
    private void initViews() {
        View view = getView();
        if (view != null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            isDecimal = sharedPreferences.getBoolean(context.getString(R.string.key_decimal_qty_switch), false);
            itemDetails = view.findViewById(R.id.itemFinalPrice);
            inputItemPrice = view.findViewById(R.id.inputItemPrice);
            inputItemQuantity = view.findViewById(R.id.inputItemQuantity);
            inputItemPrice.addTextChangedListener(sellingPriceChangeWatcher);
            inputItemQuantity.setText(com.albezo.webservice.util.Util.getConfiguredDecimalQty(context, context.getString(R.string.default_qty_decimal)));
            // In decimal mode the quantity watcher reformats typed text; otherwise it is detached,
            // which TextView treats as a no-op if it was never added.
            if (sharedPreferences.getBoolean(context.getString(R.string.key_decimal_qty_switch), false)) {
                inputItemQuantity.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                inputItemQuantity.addTextChangedListener(quantityChangeWatcher);
            } else {
                inputItemQuantity.setInputType(InputType.TYPE_CLASS_NUMBER);
                inputItemQuantity.removeTextChangedListener(quantityChangeWatcher);
            }

            checkboxNonTaxable = view.findViewById(R.id.checkboxNonTaxable);

            keyNumber1 = view.findViewById(R.id.key_number1);
            keyNumber2 = view.findViewById(R.id.key_number2);
            keyNumber3 = view.findViewById(R.id.key_number3);
            keyNumber4 = view.findViewById(R.id.key_number4);
            keyNumber5 = view.findViewById(R.id.key_number5);
            keyNumber6 = view.findViewById(R.id.key_number6);
            keyNumber7 = view.findViewById(R.id.key_number7);
            keyNumber8 = view.findViewById(R.id.key_number8);
            keyNumber9 = view.findViewById(R.id.key_number9);
            keyNumber0 = view.findViewById(R.id.key_number0);
            keyNumberBack = view.findViewById(R.id.key_back);
            keyNumberAdd = view.findViewById(R.id.key_add);

            keyNumber1.setOnClickListener(this);

            keyNumber2.setOnClickListener(this);
            keyNumber3.setOnClickListener(this);
            keyNumber4.setOnClickListener(this);
            keyNumber5.setOnClickListener(this);
            keyNumber6.setOnClickListener(this);
            keyNumber7.setOnClickListener(this);
            keyNumber8.setOnClickListener(this);
            keyNumber9.setOnClickListener(this);
            keyNumber0.setOnClickListener(this);
            keyNumberBack.setOnClickListener(this);
            keyNumberAdd.setOnClickListener(this);
            // Long-press resets both fields. Returning false leaves the long press unconsumed, so
            // releasing the key still delivers a normal click and onNumberBack runs on the cleared
            // fields.
            keyNumberBack.setOnLongClickListener(view1 -> {
                setDefaultValues();
                return false;
            });

            isNonTaxable = CommonPreferences.isNonTaxable();
            // The listener is removed first so that restoring the stored state does not start the
            // permission check.
            checkboxNonTaxable.setOnCheckedChangeListener(null);
            checkboxNonTaxable.setChecked(isNonTaxable);
            checkboxNonTaxable.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // Checking the box asks the permission repository first; the flag is only set
                    // right away when no override is required.
                    PermissionRepository.getInstance().getPermission("transactions.tax.exempt", data -> {
                        if (data.isOverride()) {
                            OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("transactions.tax.exempt");
                            overrideLoginDialogFragment.setListener(() -> {
                                isNonTaxable = true;
                                CommonPreferences.setNonTaxable(true);
                                setItemDetails();
                            });
                            // Cancelling the override login unchecks the box, which re-enters this
                            // listener through its unchecked branch and stores false again.
                            overrideLoginDialogFragment.setCancelListener(() -> {
                                isNonTaxable = false;
                                CommonPreferences.setNonTaxable(false);
                                setItemDetails();
                                checkboxNonTaxable.setChecked(false);
                            });
                            overrideLoginDialogFragment.show(getChildFragmentManager(), OverrideLoginDialogFragment.class.getCanonicalName());
                        } else {
                            isNonTaxable = true;
                            CommonPreferences.setNonTaxable(true);
                            setItemDetails();
                        }
                    });
                } else {
                    isNonTaxable = false;
                    CommonPreferences.setNonTaxable(false);
                    setItemDetails();
                }
            });

            // Focus decides the highlight: the focused field gets the primary color and the other
            // turns grey, since these are the only two inputs.
            inputItemPrice.setOnFocusChangeListener((view1, b) -> {
                if (b) {
                    inputItemPrice.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    inputItemQuantity.setTextColor(ContextCompat.getColor(context, R.color.newGrey));
                } else {
                    inputItemQuantity.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    inputItemPrice.setTextColor(ContextCompat.getColor(context, R.color.newGrey));
                }
            });

            // Adds the item only when price digits were typed, then opens the cart either way.
            itemDetails.setOnClickListener(view1 -> {
                if (!Util.isEmpty(itemPrice)) {
                    onItemAdd();
                }
                setItemDetails();
                startNewActivity(CartItemsActivity.class, true);
            });

            // Snapshots of the current text that the watchers compare against; they must be set
            // before setDefaultValues changes the text, or the watchers would compare against
            // null.
            tempSellingPrice = Util.validateNull(inputItemPrice.getText());
            tempQuantity = Util.validateNull(inputItemQuantity.getText());
            // Resetting here discards any partial entry every time the screen is created or
            // resumed.
            setDefaultValues();
            setItemDetails();

            // The checkbox is hidden only when access is "NOACCESS" and no override is allowed; an
            // override-only permission keeps it visible.
            PermissionRepository.getInstance().getPermission("transactions.tax.exempt", data -> {
                checkboxNonTaxable.setVisibility(data.getAccess().equalsIgnoreCase("NOACCESS") && !data.isOverride() ? View.GONE : View.VISIBLE);
            });
        }
    }

    /**
     * Because the checked-change listener is already installed, unchecking here also stores false
     * in CommonPreferences, so every reset clears the saved non-taxable choice.
     */
    private void setDefaultValues() {
        checkboxNonTaxable.setChecked(false);
        // Focus goes back to price so the next digit starts a new price.
        inputItemPrice.requestFocus();
        itemPrice = "";
        itemQuantity = "";
        inputItemPrice.setText(getString(R.string.zero_price_decimal));
        inputItemQuantity.setText(com.albezo.webservice.util.Util.getConfiguredDecimalQty(context, getString(R.string.default_qty_decimal)));
        inputItemPrice.setHint(getString(R.string.zero_price_decimal));
        inputItemQuantity.setHint(com.albezo.webservice.util.Util.getConfiguredDecimalQty(context, getString(R.string.default_qty_decimal)));
    }

    /**
     * Every key, including ones not matched, ends with setItemDetails.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.key_number1:
                setSelectedPinInput("1");
                break;
            case R.id.key_number2:
                setSelectedPinInput("2");
                break;
            case R.id.key_number3:
                setSelectedPinInput("3");
                break;
            case R.id.key_number4:
                setSelectedPinInput("4");
                break;
            case R.id.key_number5:
                setSelectedPinInput("5");
                break;
            case R.id.key_number6:
                setSelectedPinInput("6");
                break;
            case R.id.key_number7:
                setSelectedPinInput("7");
                break;
            case R.id.key_number8:
                setSelectedPinInput("8");
                break;
            case R.id.key_number9:
                setSelectedPinInput("9");
                break;
            case R.id.key_number0:
                setSelectedPinInput("0");
                break;
            case R.id.key_back:
                onNumberBack();
                break;
            case R.id.key_add:
                onItemAdd();
                break;
        }
        setItemDetails();
    }

    /**
     * Price digits are cents: "1" shows 0.01, "12" shows 0.12, "125" shows 1.25. Leading zeros
     * stay in the string, so "0" then "5" gives "05", shown as 0.05.
     */
    private void setSelectedPinInput(String input) {
        if (inputItemPrice.isFocused()) {
            if (itemPrice.length() <= PRICE_FILED_MAX_LENGTH) {
                itemPrice = itemPrice + input;
                String value = itemPrice;
                inputItemPrice.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals((Double.parseDouble(value)) / 100)));
            } else {
                showToast(getString(R.string.field_maximum_length_is_reached));
            }
        } else {
            // In decimal mode quantity digits are also hundredths ("25" becomes 0.25); otherwise
            // they are whole units ("25" becomes 25.00) before getConfiguredDecimalQty formats
            // them.
            if (itemQuantity.length() <= QTY_FILED_MAX_LENGTH) {
                itemQuantity = itemQuantity + input;
                if (isDecimal) {
                    inputItemQuantity.setText(com.albezo.webservice.util.Util.getConfiguredDecimalQty(context, CurrencyUtil.toTwoDecimals((Double.parseDouble(itemQuantity)) / 100)));
                } else {
                    inputItemQuantity.setText(com.albezo.webservice.util.Util.getConfiguredDecimalQty(context, CurrencyUtil.toTwoDecimals(Double.parseDouble(itemQuantity))));
                }
            } else {
                showToast(getString(R.string.field_maximum_length_is_reached));
            }
        }
    }

    /**
     * Backspace drops the last digit and re-renders; once one or no digits remain, the field is
     * cleared to its default text. Example: "125" becomes "12", shown as 0.12.
     */
    private void onNumberBack() {
        if (inputItemPrice.isFocused()) {
            if (itemPrice.length() > 1) {
                itemPrice = itemPrice.substring(0, itemPrice.length() - 1);
                String value = itemPrice;
                // When the remaining digits are all zeros, such as "05" trimmed to "0", the field
                // shows a plain zero amount.
                if ((Double.parseDouble(value)) / 100 == 0) {
                    inputItemPrice.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(0.0)));
                } else {
                    inputItemPrice.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals((Double.parseDouble(itemPrice)) / 100)));
                }
            } else {
                itemPrice = "";
                inputItemPrice.setText(getString(R.string.default_price_decimal));
            }
        } else {
            if (itemQuantity.length() > 1) {
                itemQuantity = itemQuantity.substring(0, itemQuantity.length() - 1);
                String qty = itemQuantity;
                if (isDecimal) {
                    if ((Double.parseDouble(qty)) / 100 == 0) {
                        inputItemQuantity.setText(CurrencyUtil.toTwoDecimals(0.0));
                    } else {
                        inputItemQuantity.setText(CurrencyUtil.toTwoDecimals((Double.parseDouble(itemQuantity)) / 100));
                    }
                } else {
                    // In whole-unit mode the remaining digits go straight to
                    // getConfiguredDecimalQty without parsing.
                    inputItemQuantity.setText(com.albezo.webservice.util.Util.getConfiguredDecimalQty(context, itemQuantity));
                }
            } else {
                itemQuantity = "";
                inputItemQuantity.setText(com.albezo.webservice.util.Util.getConfiguredDecimalQty(context, CurrencyUtil.toFormattedDecimals(getString(R.string.default_qty_decimal))));
            }
        }
    }

    /**
     * Product "0" serves as the template for tax and vendor data; a missing product or one whose
     * status is not "Active" (case ignored) shows an error instead of adding.
     */
    private void onItemAdd() {
        ControllerItem.getInstance().getProductById("0", entity -> {
            if (entity != null) {
                if (Util.validateNull(entity.getStatus()).equalsIgnoreCase("Active")) {
                    ProductEntity productEntity = new ProductEntity();
                    int taxId = entity != null ? entity.getTaxID() : 1;
                    int taxIncluded = entity != null ? entity.getTaxInc() : 0;
                    String vendorCode = entity != null ? entity.getVendorCode() : "zzz999";

                    productEntity.setItemID("0");
                    productEntity.setUpc("0");
                    productEntity.setName("General Merchandise");
                    productEntity.setUnitOfMeasure("1");
                    productEntity.setDepartmentID(1);
                    productEntity.setCategoryID(1);
                    productEntity.setSubCategoryID(1);
                    // A non-taxable sale sets tax id 0 and also marks the entity tax exempt.
                    productEntity.setTaxID(isNonTaxable ? 0 : taxId);
                    productEntity.setTypeID(1);
                    productEntity.setStatus("Active");
                    productEntity.setVendorCode(vendorCode);
                    productEntity.setSerializationLevel(0);
                    productEntity.setTaxInc(taxIncluded);
                    productEntity.setVariableItem(true);
                    productEntity.setTaxExempt(isNonTaxable);
                    productEntity.setQtyToSaleItem(true);

                    // Quantity is read from the displayed text, not from itemQuantity, and must
                    // parse as a plain number; zero or less becomes 1, so "0.00" adds one unit.
                    double qty = Double.parseDouble(Util.validateNull(inputItemQuantity.getText()));
                    if (qty > 0) {
                        productEntity.setQuantityOnHand(qty);
                    } else {
                        productEntity.setQuantityOnHand(1.0);
                    }
                    // Only "$" is stripped before parsing, so "$1.25" gives 1.25.
                    productEntity.setSellingPrice(Double.parseDouble(Util.validateNull(inputItemPrice.getText()).replace("$", "")));

                    // Once the job finishes the item is announced, the inputs are reset and the
                    // cart summary refreshed; the host activity must be a HomeActivity for that
                    // cast.
                    TempSaleItems.addToTempSaleItems(activity, ModifierPreviewActivity.class, productEntity, new JobCallback() {
                        @Override
                        public void onJobFinished() {
                            showToast(getString(R.string.iss_added_to_cart));
                            setDefaultValues();
                            ((HomeActivity) activity).updateCartItemDetails(false);
                        }
                    });
                } else {
                    DialogUtils.showErrMessage(context, getString(R.string.this_item_is_not_available_for_sale));
                }
            } else {
                DialogUtils.showErrMessage(context, getString(R.string.this_item_is_not_available_for_sale));
            }
        });
    }

    private void setItemDetails() {
    }

    @Override
    public void onResume() {
        super.onResume();
        initViews();
    }

    /**
     * Last text each watcher handled; a change equal to its snapshot is ignored, which stops the
     * watcher's own setText from reformatting the same text again.
     */
    private String tempSellingPrice, tempQuantity;
    /**
     * Rewrites the price as "$" plus the formatted decimals whenever the text differs from the
     * snapshot, then sets the selection from the formatted length.
     */
    TextWatcher sellingPriceChangeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!Util.isEmpty(s)) {
                if (!tempSellingPrice.equalsIgnoreCase(s.toString())) {
                    String price = s.toString();
                    tempSellingPrice = price;
                    String formattedPrice = "$" + CurrencyUtil.toFormattedDecimals(price);
                    inputItemPrice.setText(formattedPrice);
                    setEditTextSelection(formattedPrice.length(), 0, inputItemPrice);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Only attached in decimal mode; formats the quantity text and sets the selection the same way
     * as the price watcher.
     */
    TextWatcher quantityChangeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!Util.isEmpty(s)) {
                if (!tempQuantity.equalsIgnoreCase(s.toString())) {
                    String qty = s.toString();
                    tempQuantity = qty;
                    String formattedQty = CurrencyUtil.toFormattedDecimals(qty);
                    inputItemQuantity.setText(formattedQty);
                    setEditTextSelection(formattedQty.length(), 0, inputItemQuantity);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
