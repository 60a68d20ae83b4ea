/*
 * Shows a full-screen dialog with two on-screen keypads, one for the quantity and one for the
 * price of a variable-priced item, and adds the item with those values. Digit presses build raw
 * digit strings (itemQuantity, itemAmount), and the fields show the digits divided by 100 with two
 * decimals; whole-number quantities show the digits as typed. Which field a keypad press changes
 * depends on focus, so every keypad handler moves focus before it acts. Add to Cart builds a new
 * ProductEntity from product, rejects values that are zero or can't be parsed, and then passes the
 * entity on according to item type and host activity. The product must be supplied through
 * newInstance or setProduct before Add to Cart is pressed.
 */
package com.albezo.mpos.v2.fragment.dialog;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.activity.AttributesProductActivity;
import com.albezo.mpos.v2.activity.CartItemsActivity;
import com.albezo.mpos.v2.activity.HomeActivity;
import com.albezo.mpos.v2.activity.ModifierPreviewActivity;
import com.albezo.mpos.v2.activity.OrderAddNewItemActivity;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.util.NoImeEditText;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.db.relation.ModifierWithOptions;
import com.albezo.webservice.enums.ItemType;
import com.albezo.webservice.model.object.Product;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.util.CurrencyUtil;

import java.util.List;

import timber.log.Timber;

/**
 * Keypad dialog for entering the quantity and price of a variable priced item
 * and adding it to the cart.
 */
public class VariableItemDialogFragment extends BaseDialogFragment {
    public static final String TAG = "VariableItemDialogFragment";

    private ProductEntity product;
    /**
     * Follows the non-tax checkbox. Reset clears it, and Add to Cart reads it to drop tax from the
     * item.
     */
    public boolean isNonTaxItem = false;
    /**
     * Raw price digits. They start as "0" so parsing always works, and digits are appended, so "0"
     * plus 1, 2 and 5 gives "0125", shown as 1.25.
     */
    private String itemAmount = "0";
    /**
     * Raw quantity digits. They start empty: pressing 2 then 5 gives "25", shown as 0.25 with
     * decimal quantities or 25 without.
     */
    private String itemQuantity = "";
    private NoImeEditText edtQuantity, edtPrice;
    private LinearLayout llQuantityFields;
    private RelativeLayout relQuantityKeypad;
    private AppCompatCheckBox mNonTaxItem;
    private Callback<ProductEntity> callback;
    /**
     * Read from shared preferences in initViews, defaulting to true. It picks cents-style quantity
     * entry over whole numbers.
     */
    private boolean isDecimalEnabled = true;
    private SharedPreferences sharedPreferences;
    /**
     * Passed on only for modifier-type items. It stays null if setModifierOptionList is never
     * called.
     */
    private List<ModifierWithOptions> selectedModifierWithOptionList;

    /**
     * The product is held only in a field, not in the fragment's arguments Bundle.
     */
    public static VariableItemDialogFragment newInstance(ProductEntity product) {
        VariableItemDialogFragment priceCalculatorDialogFragment = new VariableItemDialogFragment();
        priceCalculatorDialogFragment.product = product;
        return priceCalculatorDialogFragment;
    }

    public static VariableItemDialogFragment newInstance(Product product) {
        VariableItemDialogFragment priceCalculatorDialogFragment = new VariableItemDialogFragment();
        // The cast throws ClassCastException if the given Product is not a ProductEntity.
        priceCalculatorDialogFragment.product = (ProductEntity) product;
        return priceCalculatorDialogFragment;
    }

    public void setProduct(ProductEntity product) {
        this.product = product;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_frogment_variable_item, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setDialogWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Runs after onCreateView, so getView() returns the inflated layout here.
        initViews();
    }

    public void setCallBack(Callback<ProductEntity> callback) {
        this.callback = callback;
    }

    /**
     * Init views such as set data, text change watcher, quantity buttons
     */
    private void initViews() {
        View rootView = getView();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (rootView != null) {
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            // The listener returns true for every menu item, but only the close item dismisses the
            // dialog.
            toolbar.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.menu_close) {
                    dismissDialogFragment();
                }
                return true;
            });
            toolbar.inflateMenu(R.menu.menu_dialog_fragment);

            toolbar.setTitle(getString(R.string.variable_priced_item));
            toolbar.setTitleMarginStart(32);

            // The same preference is read again below when choosing whether to attach the quantity
            // watcher.
            isDecimalEnabled = sharedPreferences.getBoolean(context.getString(R.string.key_decimal_qty_switch), true);

            llQuantityFields = rootView.findViewById(R.id.llQuantity);
            relQuantityKeypad = rootView.findViewById(R.id.relQuantityKeypad);
            edtQuantity = rootView.findViewById(R.id.edtQuantity);
            edtPrice = rootView.findViewById(R.id.edtPrice);

            mNonTaxItem = rootView.findViewById(R.id.nonTaxItem);
            mNonTaxItem.setOnClickListener(v -> isNonTaxItem = ((AppCompatCheckBox) v).isChecked());

            //showing quantity of variable items
            edtQuantity.setText(com.albezo.webservice.util.Util.getConfiguredDecimalQty(context, 1.0));
            // The price starts as "0.00" while itemAmount is "0", so the first price digit
            // replaces the displayed value.
            edtPrice.setText("0.00");
            edtPrice.setHint(CurrencyUtil.toTwoDecimals(0.0));

            // Seeds each watcher's last-seen text with the starting values. The watchers are
            // attached after the initial setText calls, so those calls are not reformatted.
            tempSellingPrice = Util.validateNull(edtPrice.getText());
            tempQuantity = Util.validateNull(edtQuantity.getText());
            // The price watcher adds a "$" prefix whenever the price text changes. The quantity is
            // reformatted only when decimal quantities are enabled.
            edtPrice.addTextChangedListener(sellingPriceChangeWatcher);
            if (sharedPreferences.getBoolean(context.getString(R.string.key_decimal_qty_switch), true)) {
                edtQuantity.addTextChangedListener(quantityChangeWatcher);
            } else {
                // With whole-number quantities, the quantity text is shown exactly as
                // setAmountAndQuantity writes it.
                edtQuantity.removeTextChangedListener(quantityChangeWatcher);
            }

            Button button1 = rootView.findViewById(R.id.btn_1);
            Button button2 = rootView.findViewById(R.id.btn_2);
            Button button3 = rootView.findViewById(R.id.btn_3);
            Button button4 = rootView.findViewById(R.id.btn_4);
            Button button5 = rootView.findViewById(R.id.btn_5);
            Button button6 = rootView.findViewById(R.id.btn_6);
            Button button7 = rootView.findViewById(R.id.btn_7);
            Button button8 = rootView.findViewById(R.id.btn_8);
            Button button9 = rootView.findViewById(R.id.btn_9);
            Button button0 = rootView.findViewById(R.id.btn_0);
            Button btnBack = rootView.findViewById(R.id.btnBack);
            Button btnClear = rootView.findViewById(R.id.btnClear);

            // All ten digit buttons share one listener, which uses the button's label as the digit
            // to append.
            button1.setOnClickListener(qtyNumberClicked);
            button2.setOnClickListener(qtyNumberClicked);
            button3.setOnClickListener(qtyNumberClicked);
            button4.setOnClickListener(qtyNumberClicked);
            button5.setOnClickListener(qtyNumberClicked);
            button6.setOnClickListener(qtyNumberClicked);
            button7.setOnClickListener(qtyNumberClicked);
            button8.setOnClickListener(qtyNumberClicked);
            button9.setOnClickListener(qtyNumberClicked);
            button0.setOnClickListener(qtyNumberClicked);

            // Focus is moved first because onBackButtonClicked and onClearClicked decide which
            // field to change by checking focus.
            btnBack.setOnClickListener(v -> {
                edtPrice.clearFocus();
                edtQuantity.requestFocus();
                onBackButtonClicked();
            });

            btnClear.setOnClickListener(v -> {
                edtPrice.clearFocus();
                edtQuantity.requestFocus();
                itemQuantity = "";
                onClearClicked();
            });

            Button priceButton1 = rootView.findViewById(R.id.pBtn1);
            Button priceButton2 = rootView.findViewById(R.id.pBtn2);
            Button priceButton3 = rootView.findViewById(R.id.pBtn3);
            Button priceButton4 = rootView.findViewById(R.id.pBtn4);
            Button priceButton5 = rootView.findViewById(R.id.pBtn5);
            Button priceButton6 = rootView.findViewById(R.id.pBtn6);
            Button priceButton7 = rootView.findViewById(R.id.pBtn7);
            Button priceButton8 = rootView.findViewById(R.id.pBtn8);
            Button priceButton9 = rootView.findViewById(R.id.pBtn9);
            Button priceButton0 = rootView.findViewById(R.id.pBtn0);
            Button priceBtnBack = rootView.findViewById(R.id.pBtnBack);
            Button priceBtnClear = rootView.findViewById(R.id.pBtnClear);

            priceButton1.setOnClickListener(priceNumberClicked);
            priceButton2.setOnClickListener(priceNumberClicked);
            priceButton3.setOnClickListener(priceNumberClicked);
            priceButton4.setOnClickListener(priceNumberClicked);
            priceButton5.setOnClickListener(priceNumberClicked);
            priceButton6.setOnClickListener(priceNumberClicked);
            priceButton7.setOnClickListener(priceNumberClicked);
            priceButton8.setOnClickListener(priceNumberClicked);
            priceButton9.setOnClickListener(priceNumberClicked);
            priceButton0.setOnClickListener(priceNumberClicked);

            // The price keypad's Back and Clear move focus to the price field so that the shared
            // handlers change the price.
            priceBtnBack.setOnClickListener(v -> {
                edtQuantity.clearFocus();
                edtPrice.requestFocus();
                onBackButtonClicked();
            });

            priceBtnClear.setOnClickListener(v -> {
                edtQuantity.clearFocus();
                edtPrice.requestFocus();
                onClearClicked();
            });

            AppCompatButton btnReset = rootView.findViewById(R.id.btnReset);
            AppCompatButton btnAddToCart = rootView.findViewById(R.id.btnAddToCart);

            btnReset.setOnClickListener(resetClicked);
            btnAddToCart.setOnClickListener(onAddToCartClicked);
        }
    }

    /**
     * Appends one digit to the focused field's raw string and redraws that field. No length limit
     * applies, so long strings are still parsed as doubles.
     */
    private void setAmountAndQuantity(String text) {
        if (edtQuantity.isFocused()) {
            itemQuantity += text;
            if (isDecimalEnabled) {
                edtQuantity.setText(CurrencyUtil.toTwoDecimals(Double.parseDouble(itemQuantity) / 100));
            } else {
                edtQuantity.setText(itemQuantity);
            }
        } else {
            itemAmount += text;
            edtPrice.setText(CurrencyUtil.toTwoDecimals(Double.parseDouble(itemAmount) / 100));
        }
    }

    public void onBackButtonClicked() {

        // On the quantity field, Back drops the last digit, for example "125" becomes "12", shown
        // as 0.12. A remainder that parses to zero, such as "00" to "0", empties the field.
        // Removing the only digit empties the field and shows the default hint of 1. An empty
        // string is left as it is.
        if (edtQuantity.isFocused()) {
            if (itemQuantity.length() > 1) {
                itemQuantity = itemQuantity.substring(0, itemQuantity.length() - 1);
                if (isDecimalEnabled) {

                    if (Double.parseDouble(itemQuantity) / 100 == 0) {
                        edtQuantity.setText("");
                    } else {
                        edtQuantity.setText(CurrencyUtil.toTwoDecimals(Double.parseDouble(itemQuantity) / 100));
                    }
                } else {
                    edtQuantity.setText(itemQuantity);
                }
            } else if (itemQuantity.length() == 1) {
                itemQuantity = itemQuantity.substring(0, itemQuantity.length() - 1);
                edtQuantity.setText("");
                if (isDecimalEnabled) {
                    edtQuantity.setHint(CurrencyUtil.toTwoDecimals(1.0));
                } else {
                    edtQuantity.setHint("1");
                }
            }
        } else {
            // On the price field, Back only shortens strings longer than one character, so
            // itemAmount never drops below one character. For example, "0125" becomes "012" (0.12)
            // and "01" becomes "0" (0.00). This branch also runs when neither field has focus.
            if (itemAmount.length() > 1) {
                itemAmount = itemAmount.substring(0, itemAmount.length() - 1);
                if (Double.parseDouble(itemAmount) / 100 == 0) {
                    edtPrice.setText(CurrencyUtil.toTwoDecimals(0.0));
                } else {
                    edtPrice.setText(CurrencyUtil.toTwoDecimals(Double.parseDouble(itemAmount) / 100));
                }
            }
        }

    }

    /**
     * Clearing the quantity leaves it empty, and Add to Cart then uses 1. Clearing the price
     * leaves an empty field that Add to Cart can't parse, so that shows the error dialog. Nothing
     * happens if neither field has focus.
     */
    public void onClearClicked() {
        if (edtQuantity.isFocused()) {
            itemQuantity = "";
            edtQuantity.setText("");

            if (isDecimalEnabled) {
                edtQuantity.setHint(CurrencyUtil.toTwoDecimals(1.0));
            } else {
                edtQuantity.setHint("1");
            }

        } else if (edtPrice.isFocused()) {
            itemAmount = "0";
            edtPrice.setText("");
            edtPrice.setHint(CurrencyUtil.toTwoDecimals(0.0));
        }
    }

    /**
     * The last text each watcher reformatted. A change whose text equals this value is not
     * rewritten.
     */
    private String tempSellingPrice, tempQuantity;

    TextWatcher sellingPriceChangeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // Empty text, as after Clear or Reset, is left empty so that the hint shows.
            if (!Util.isEmpty(sequence)) {
                if (!tempSellingPrice.equalsIgnoreCase(sequence.toString())) {
                    String number = sequence.toString();
                    tempSellingPrice = number;
                    // Add to Cart strips this "$" and any commas before parsing the price.
                    String string = "$" + CurrencyUtil.toFormattedDecimals(number);

                    edtPrice.setText(string);
                    setEditTextSelection(string.length(), 0, edtPrice);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    TextWatcher quantityChangeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            if (!Util.isEmpty(sequence)) {
                if (!tempQuantity.equalsIgnoreCase(sequence.toString())) {
                    String number = sequence.toString();
                    tempQuantity = number;
                    // Quantities are reformatted without a currency prefix.
                    String string = CurrencyUtil.toFormattedDecimals(number);

                    edtQuantity.setText(string);
                    setEditTextSelection(string.length(), 0, edtQuantity);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    View.OnClickListener qtyNumberClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Focus is set before the digit is appended because setAmountAndQuantity chooses its
            // target field by focus.
            edtPrice.clearFocus();
            edtQuantity.requestFocus();

            String text = ((Button) v).getText().toString();

            setAmountAndQuantity(text);
        }
    };


    View.OnClickListener priceNumberClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            edtQuantity.clearFocus();
            edtPrice.requestFocus();

            String text = ((Button) v).getText().toString();

            setAmountAndQuantity(text);
        }
    };

    /**
     * Add item to cart with the entered amount and quantity
     * Show error dialog if the amount or quantity can't be parsed
     */
    View.OnClickListener onAddToCartClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A new entity is built from product, and it receives the entered values, so the
            // fields set below go on that new entity.
            ProductEntity entity = new ProductEntity(product);

            // Commas are removed before parsing, so formatted text such as "1,000.00" parses as
            // 1000.0.
            String qty = Util.validateNull(edtQuantity.getText()).replaceAll(",", "");
            //default quantity of one when the quantity field is empty
            if (Util.isEmpty(qty)) {
                // An empty quantity defaults to one: "1.00" with decimal quantities, otherwise
                // "1".
                if (isDecimalEnabled) {
                    qty = CurrencyUtil.toTwoDecimals(1.0);
                } else {
                    qty = "1";
                }
            }
            // If price text cannot be parsed, for example when it is empty after Clear or Reset,
            // parseDouble throws. The catch then shows the "must be greater than 0" dialog. A
            // parsed price or quantity of zero shows the same dialog.
            String price = Util.validateNull(edtPrice.getText()).replaceAll(",", "").replace("$", "");
            try {
                double parsedQty = Double.parseDouble(qty);
                double parsedPrice = Double.parseDouble(price);
                // Both values must be greater than zero. The keypads can't enter a minus sign, so
                // in practice this rejects zero, for example a price of "0.00".
                if (parsedQty <= 0 || parsedPrice <= 0) {
                    DialogUtils.showMessageDialog(context, getString(R.string.variable_Amount), getString(R.string.value_mustbegreaterthan_0));
                    return;
                }
                // The entered quantity is stored in the entity's quantity-on-hand field.
                entity.setQuantityOnHand(parsedQty); //quantity
                entity.setSellingPrice(parsedPrice); //selling price
                entity.setVariableItem(true);
                entity.setQtyToSaleItem(true);

                // A non-taxed item has its tax ID and tax-included value zeroed. The tax-exempt
                // flag is always set to match the checkbox, so an unchecked box stores false.
                if (isNonTaxItem) {
                    entity.setTaxID(0);
                    entity.setTaxInc(0);
                }
                entity.setTaxExempt(isNonTaxItem);

                // Modifier-type items are added with the selected modifier options, and then both
                // the dialog and the host activity close.
                if (entity.getTypeID() == ItemType.MODIFIER.getCode()) {
                    TempSaleItems.addToTempSaleItems(entity, selectedModifierWithOptionList);

                    Toast.makeText(context, product.getName() + getString(R.string.iss_added_to_cart), Toast.LENGTH_SHORT).show();

                    dismissDialogFragment();
                    activity.finish();
                } else {
                    //call activity's method to add cart in fragment with fly animation
                    if (context instanceof HomeActivity) {
                        ((HomeActivity) activity).addToCartWithFlyAnimation(view, entity);
                    } else if (context instanceof CartItemsActivity) {
                        ((CartItemsActivity) activity).addToCartWithFlyAnimation(view, entity);
                    } else if (context instanceof AttributesProductActivity) {
                        // Inside AttributesProductActivity and OrderAddNewItemActivity the item
                        // goes through TempSaleItems. The home and cart screens add it with their
                        // fly animation instead.
                        TempSaleItems.addToTempSaleItems(activity, ModifierPreviewActivity.class, entity);
                        ((AttributesProductActivity) context).onBackPressed();
                    } else if (context instanceof OrderAddNewItemActivity) {
                        TempSaleItems.addToTempSaleItems(activity, ModifierPreviewActivity.class, entity);
                        ((OrderAddNewItemActivity) context).setButton();
                    }

                    // The dialog is dismissed whichever host it is in, even one not listed above.
                    dismissDialogFragment();
                }
            } catch (Exception exception) {
                // Any failure, including a NumberFormatException from an empty or non-numeric
                // field, is logged and gets the same dialog, and this dialog stays open.
                Timber.e(exception, "Error " + exception.getMessage());
                DialogUtils.showMessageDialog(context, getString(R.string.variable_Amount), getString(R.string.value_mustbegreaterthan_0));
            }
        }
    };

    /**
     * Reset amount and price at initial values
     */
    View.OnClickListener resetClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //reset to initial values here
            mNonTaxItem.setChecked(false);
            // Reset sets both raw strings to "0", so the next digit gives "05", shown as 0.05. The
            // quantity shows 1, and the price is emptied, so Add to Cart fails until a price digit
            // is entered.
            isNonTaxItem = false;
            itemAmount = "0";
            itemQuantity = "0";
            if (isDecimalEnabled) {
                edtQuantity.setText(CurrencyUtil.toTwoDecimals(1.0));
            } else {
                edtQuantity.setText("1");
            }
            edtPrice.setText("");
            edtPrice.setHint(CurrencyUtil.toTwoDecimals(0.0));
        }
    };

    /**
     * Must be called before Add to Cart for modifier-type items; otherwise null is passed to
     * TempSaleItems.
     */
    public void setModifierOptionList(List<ModifierWithOptions> selectedModifierWithOptionList) {
        this.selectedModifierWithOptionList = selectedModifierWithOptionList;
    }
}
