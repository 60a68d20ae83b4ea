/*
 * Lets the user tick modifier options for a product and then puts the product in the cart.
 * onCreate reads the product from the intent, builds a scrolling area above an add button, and
 * asks ModifierRepository for the item's modifiers. showModifiers draws a bold header for each
 * modifier and one checkbox per option, and records each box in optionViews. addToCart walks
 * optionViews to collect the ticked options and, in edit mode, first deletes the old cart line. It
 * then adds the product to TempSaleItems and closes the screen once the add callback runs.
 */
package com.albezo.mpos.v2.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.albezo.mpos.v2.R;
import com.albezo.webservice.db.controller.ModifierRepository;
import com.albezo.webservice.db.entity.ModifierOptionsEntity;
import com.albezo.webservice.db.relation.ModifierWithOptions;
import com.albezo.webservice.model.object.Product;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.util.CurrencyUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Options of a modifier product (PRODUCT_OBJECT): each modifier of the item with its options to
 * tick. Adding puts the product in the cart with the ticked options; when editing a cart line
 * (IS_FROM_EDIT with the line's EDIT_SALE_ITEM_POSITION, its cart item id) that line is replaced.
 */
public class ModifierPreviewActivity extends BaseActivity {

    public static final String PRODUCT_OBJECT = "PRODUCT_OBJECT";
    public static final String IS_FROM_EDIT = "IS_FROM_EDIT";
    public static final String EDIT_SALE_ITEM_POSITION = "EDIT_SALE_ITEM_POSITION";

    private Product product;
    /**
     * Maps each modifier to the checkboxes of its options. LinkedHashMap keeps the display order,
     * so the selection built in addToCart follows the order shown on screen. Only showModifiers
     * fills it and only addToCart reads it.
     */
    private final Map<ModifierWithOptions, Map<ModifierOptionsEntity, CheckBox>> optionViews = new LinkedHashMap<>();
    private LinearLayout modifiersLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        product = (Product) getIntent().getSerializableExtra(PRODUCT_OBJECT);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        ScrollView scrollView = new ScrollView(this);
        modifiersLayout = new LinearLayout(this);
        modifiersLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(modifiersLayout);
        // A height of 0 with weight 1 makes the scroll view take the space left above the button.
        // The button therefore stays visible however many options there are.
        root.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button addToCartBtn = new Button(this);
        addToCartBtn.setText("Add to cart");
        addToCartBtn.setOnClickListener(v -> addToCart());
        root.addView(addToCartBtn);
        setContentView(root);
        setTitle(product != null ? product.getName() : "");
        displayBackButton();

        // With no product the screen stays empty, and addToCart returns without doing anything.
        if (product != null) {
            ModifierRepository.getInstance().getModifiersWithOptionsByItemID(product.getItemID(), this::showModifiers);
        }
    }

    private void showModifiers(List<ModifierWithOptions> modifiers) {
        // Clearing both the views and the map first means a repeated callback rebuilds the list
        // instead of adding duplicate checkboxes.
        modifiersLayout.removeAllViews();
        optionViews.clear();
        // A null list shows no options, and adding then puts the product in the cart with no
        // modifiers.
        if (modifiers == null) return;
        for (ModifierWithOptions modifier : modifiers) {
            TextView header = new TextView(this);
            header.setTypeface(Typeface.DEFAULT_BOLD);
            header.setText(modifier.getModifier().getModifierName());
            modifiersLayout.addView(header);
            Map<ModifierOptionsEntity, CheckBox> boxes = new LinkedHashMap<>();
            if (modifier.getModifierOptions() != null) {
                for (ModifierOptionsEntity option : modifier.getModifierOptions()) {
                    CheckBox checkBox = new CheckBox(this);
                    checkBox.setText(option.getOptionName() + "  " + CurrencyUtil.toTwoDecimals(option.getDifferPrice()));
                    // Options marked as default start ticked, so adding without touching anything
                    // keeps the defaults.
                    checkBox.setChecked(option.isDefault());
                    modifiersLayout.addView(checkBox);
                    boxes.put(option, checkBox);
                }
            }
            optionViews.put(modifier, boxes);
        }
    }

    private void addToCart() {
        if (product == null) return;
        // Each selected entry is a new ModifierWithOptions holding only the ticked options, and a
        // modifier with nothing ticked is left out. For example, a modifier with three options,
        // two of them ticked, gives one entry holding those two options.
        List<ModifierWithOptions> selected = new ArrayList<>();
        for (Map.Entry<ModifierWithOptions, Map<ModifierOptionsEntity, CheckBox>> entry : optionViews.entrySet()) {
            List<ModifierOptionsEntity> options = new ArrayList<>();
            for (Map.Entry<ModifierOptionsEntity, CheckBox> option : entry.getValue().entrySet()) {
                if (option.getValue().isChecked()) options.add(option.getKey());
            }
            if (!options.isEmpty()) {
                ModifierWithOptions modifierWithOptions = new ModifierWithOptions();
                modifierWithOptions.setModifier(entry.getKey().getModifier());
                modifierWithOptions.setModifierOptions(options);
                selected.add(modifierWithOptions);
            }
        }
        // In edit mode the old cart line is deleted before the new one is added, so the edit
        // replaces the line rather than adding a second one. EDIT_SALE_ITEM_POSITION is read as a
        // String cart item id here.
        if (getIntent().getBooleanExtra(IS_FROM_EDIT, false)) {
            String cartItemId = getIntent().getStringExtra(EDIT_SALE_ITEM_POSITION);
            if (cartItemId != null) TempSaleItems.deleteTempSaleItem(cartItemId);
        }
        // The toast and finish run only after the add completes and are posted to the UI thread
        // with runOnUiThread. The screen therefore stays open until the item is in the cart.
        TempSaleItems.addToTempSaleItems(product, selected, () -> runOnUiThread(() -> {
            showToast(product.getName() + getString(R.string.iss_added_to_cart));
            finish();
        }));
    }
}
