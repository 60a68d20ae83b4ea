/*
 * Lets the user choose configure-to-order options for one product, shows the running price,
 * collects customer and delivery details, and puts the customized product into the shared
 * temporary sale. onCreate reads the intent extras and, when editing, the stored sale item.
 * initViews then observes the repository's categories and feeds CategoryTypeAdapter, whose rows
 * each build a CategoryItemEntryAdapter for their options. Option taps flow back through callbacks
 * into saveSelectedItemWIthDetails, which keeps ctoCategoryItemsWithDetailsModelList keyed by
 * category item id and recomputes the price. The static TempTxnData and TempSaleItems state is
 * read on entry and written by addCTOItemToCart.
 */
package com.albezo.mpos.v2.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.fragment.dialog.CustomizeCreateCustomDialog;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.callback.DataCallback;
import com.albezo.webservice.db.controller.CTOCategoryRepository;
import com.albezo.webservice.db.entity.CTOCategoryItemsEntity;
import com.albezo.webservice.db.entity.CTOCategoryItemsEntryEntity;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.db.relation.CTOCategoryItemsWithDetails;
import com.albezo.webservice.model.CTOCategoryItemsWithDetailsModel;
import com.albezo.webservice.model.object.OrderAddress;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.CurrencyUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

/**
 * The PRODUCT_OBJECT extra must carry a ProductEntity: initViews dereferences product
 * unconditionally, both for the name display and for the repository lookup by item id.
 */
public class CustomizeItemActivity extends BaseActivity {

    /**
     * Intent extra keys. IS_FROM_ADD_NEW_ITEM_ACTIVITY and IS_FROM_EDIT carry booleans,
     * EDIT_SALE_ITEM_POSITION carries the TempSaleItems id string of the item being edited, and
     * PRODUCT_OBJECT carries a serialized ProductEntity.
     */
    public static final String IS_FROM_ADD_NEW_ITEM_ACTIVITY = "ADD NEW ITEM TO ORDER";
    public static final String EDIT_SALE_ITEM = "EDIT_SALE_ITEM";
    public static final String EDIT_SALE_ITEM_POSITION = "EDIT_SALE_ITEM_POSITION";
    /**
     * Bundle key put as true when the search button opens CustomersActivity.
     */
    public static String SEARCH_CUSTOMER = "SearchCustomer";
    public static final String IS_FROM_EDIT = "IS_FROM_EDIT";
    public static String PRODUCT_OBJECT = "PRODUCT_OBJECT";

    private static final String TAG = CustomizeItemActivity.class.getSimpleName();
    private CategoryTypeAdapter typeAdapters;
    private CategoryItemEntryAdapter categoryItemEntryAdapter;

    /**
     * Base product. In edit mode its selling price is lowered to exclude the stored customizations
     * so that updateTotalPrice can add entries on top of it. addCTOItemToCart raises it back to
     * itemTempPrice before handing it to TempSaleItems.
     */
    private ProductEntity product;
    private AppCompatTextView itemName, itemPrice, labelCustomerDetails, labelCustomerDescription;
    private TextInputEditText customerName, phone;
    private AppCompatEditText deliveryAddress ,stateEdt ,cityEdt ,postalCodeEdt;
    private TextInputLayout phoneTextInput;
    private MaterialButton addToCartBut, clearBut;
    private RecyclerView typeRecycler;

    private CTOCategoryRepository repository;
    private AppCompatButton additionalDetails;
    private boolean isFromEdit;
    /**
     * Id of the TempSaleItems entry being edited. An empty value means a new item, so
     * addCTOItemToCart deletes nothing before adding.
     */
    private String tempSaleItemId = "";
    private AppCompatImageButton searchButton;
    /**
     * itemTempPrice is the displayed price: the base selling price plus every selected entry
     * amount, rebuilt by updateTotalPrice. itemQty only multiplies it for display in
     * updatePriceItem and in the name prefix.
     */
    private double itemQty = 1, itemTempPrice = 0;
    private View viewLineBelowCustomerDetails;
    /**
     * Receives the type adapter's live list when a row's clear link is tapped.
     */
    private List<CTOCategoryItemsWithDetails> updatedCTOCategoryItemsWithDetails = new ArrayList<>();
    /**
     * Saved selections, one model per category item id. This list drives updateTotalPrice and is
     * what addCTOItemToCart passes to TempSaleItems. In edit mode it starts as the stored sale
     * item's list.
     */
    private List<CTOCategoryItemsWithDetailsModel> ctoCategoryItemsWithDetailsModelList = new ArrayList<>();
    private CTOCategoryItemsWithDetails updatedCTOCategoryItemsWithDetail;
    /**
     * Open state of the additional details group, flipped by each tap on the additionalDetails
     * button.
     */
    private boolean clicked = false;
    /**
     * When true the customer section is hidden, and isValid returns true without checking any
     * field.
     */
    private boolean isFromAddNewItemToOrder = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customize_item);
        displayBackButton();
        setTitle(getString(R.string.customize_item));
        Intent intent = getIntent();
        // The first read of the product fixes itemTempPrice at its full selling price. In edit
        // mode that price still includes the stored customizations, because the subtraction below
        // happens after this point.
        if (intent.hasExtra(PRODUCT_OBJECT)) {
            product = (ProductEntity) intent.getSerializableExtra(PRODUCT_OBJECT);
            if (product != null) {
                itemTempPrice = product.getSellingPrice();
            }
        }
        // A missing flag extra keeps the default of false.
        if (intent.hasExtra(IS_FROM_ADD_NEW_ITEM_ACTIVITY)) {
            isFromAddNewItemToOrder = getIntent().getBooleanExtra(IS_FROM_ADD_NEW_ITEM_ACTIVITY, false);
        }
        if (intent.hasExtra(IS_FROM_EDIT)) {
            isFromEdit = intent.getBooleanExtra(IS_FROM_EDIT, false);
        }
        // Reads the same extra a second time; itemTempPrice keeps the value taken from the first
        // read.
        if (intent.hasExtra(PRODUCT_OBJECT)) {
            product = (ProductEntity) intent.getSerializableExtra(PRODUCT_OBJECT);
        }

        // Edit path: the extra holds the TempSaleItems id. The stored category selections and
        // customization total are restored, so the screen opens with the earlier choices and
        // price.
        if (intent.hasExtra(EDIT_SALE_ITEM_POSITION)) {
            tempSaleItemId = intent.getStringExtra(EDIT_SALE_ITEM_POSITION);

            // If no stored item matches the id, the selections stay empty and customizedTotalPrice
            // keeps whatever value it had.
            RcSaleItem tempTransactionSaleItem = TempSaleItems.getTempSaleItem(tempSaleItemId);
            if (tempTransactionSaleItem != null) {
                ctoCategoryItemsWithDetailsModelList = tempTransactionSaleItem.categoryItemsWithDetails;
                // A stored item without selections gets an empty list, so the later size checks,
                // adds and iterations work on it.
                if (ctoCategoryItemsWithDetailsModelList == null) {
                    ctoCategoryItemsWithDetailsModelList = new ArrayList<>();
                }
                // customizedTotalPrice is shared static state. Here it takes the stored item's
                // customization total; addCTOItemToCart overwrites it on the next add.
                TempTxnData.customizedTotalPrice = tempTransactionSaleItem.customizationTotal;
                // Strips the stored customization so that product holds the base price. Example: a
                // stored price of 32.50 with a customization of 7.50 leaves 25.00 on product,
                // while itemTempPrice still shows 32.50 until a selection triggers
                // updateTotalPrice. This step needs product to be non-null.
                if (isFromEdit) {
                    product.setSellingPrice(product.getSellingPrice() - TempTxnData.customizedTotalPrice);
                }
            }
        }

        // The repository must be assigned before initViews, which observes its data straight away.
        repository = CTOCategoryRepository.getInstance();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen. Whatever customer TempTxnData holds at that moment
        // overwrites the six customer and address fields, including text the user typed before
        // leaving.
        if (TempTxnData.customer != null) {
            CustomerEntity customer = TempTxnData.customer;
            customerName.setText(Util.validateNull(TempTxnData.customer.getFirstName()));
            phone.setText(Util.validateNull(TempTxnData.customer.getMobilePhone()));
            deliveryAddress.setText(Util.validateNull(TempTxnData.customer.getAddress()));
            cityEdt.setText(Util.validateNull(TempTxnData.customer.getCity()));
            stateEdt.setText(Util.validateNull(TempTxnData.customer.getState()));
            postalCodeEdt.setText(Util.validateNull(TempTxnData.customer.getZipCode()));
            // Puts the cursor at the end of the restored first name.
            customerName.setSelection(Util.validateNull(customer.getFirstName()).length());
        }
    }

    /**
     * Binds the views, wires the listeners, then starts observing the categories. It must run
     * after product is set, because both the name display and the observer read it.
     */
    private void initViews() {
        itemName = findViewById(R.id.item_name);
        phoneTextInput = findViewById(R.id.input_layout_phone);
        itemPrice = findViewById(R.id.item_price);
        customerName = findViewById(R.id.input_customer_name);
        labelCustomerDetails = findViewById(R.id.label_customer_details);
        labelCustomerDescription = findViewById(R.id.label_customer_description);
        viewLineBelowCustomerDetails = findViewById(R.id.view_5);
        phone = findViewById(R.id.input_phone);
        typeRecycler = findViewById(R.id.typeRecyclerView);
        addToCartBut = findViewById(R.id.addToCartBut);
        clearBut = findViewById(R.id.clearBut);
        additionalDetails = findViewById(R.id.additionalDetails);
        searchButton = findViewById(R.id.search_button);
        deliveryAddress = findViewById(R.id.deliveryAddress);
        stateEdt = findViewById(R.id.stateEdt);
        cityEdt = findViewById(R.id.cityEdt);
        postalCodeEdt = findViewById(R.id.postalCodeEdt);
        // The phone field's hint switches between two strings depending on whether the field has
        // focus.
        phone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                phoneTextInput.setHint(getString(R.string.form_phone));
            } else {
                phoneTextInput.setHint(getString(R.string.hint_mobile_no));
            }
        });

        // Adding to an existing order needs no customer, so the whole customer block is hidden.
        // isValid also passes in this mode, so nothing hidden is ever required.
        if (isFromAddNewItemToOrder) {
            customerName.setVisibility(View.GONE);
            phone.setVisibility(View.GONE);
            additionalDetails.setVisibility(View.GONE);
            searchButton.setVisibility(View.GONE);
            labelCustomerDetails.setVisibility(View.GONE);
            labelCustomerDescription.setVisibility(View.GONE);
            viewLineBelowCustomerDetails.setVisibility(View.GONE);
            findViewById(R.id.additionalDetailsGroup).setVisibility(View.GONE);
        }

        // Opens the customer list in search mode. Any customer present in TempTxnData on return is
        // written into the fields by onResume.
        searchButton.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean(SEARCH_CUSTOMER, true);
            startNewActivity(CustomersActivity.class, true, bundle);
        });

        // The details group starts hidden in every mode and clicked starts false, so the first tap
        // on additionalDetails shows the group and the next tap hides it.
        findViewById(R.id.additionalDetailsGroup).setVisibility(View.GONE);
        typeRecycler.setNestedScrollingEnabled(false);
        additionalDetails.setOnClickListener(v -> {
            if (clicked) {
                findViewById(R.id.additionalDetailsGroup).setVisibility(View.GONE);
                clicked = false;
            } else {
                clicked = true;
                findViewById(R.id.additionalDetailsGroup).setVisibility(View.VISIBLE);
            }
        });
        // Builds the name text. A quantity prefix appears only when itemQty exceeds 1. In
        // portrait, names of 20 or more characters are cut to their first 20, so a 25-character
        // name shows characters 0 to 19. In landscape the full name is shown.
        if (product != null) {
            itemName.setText(String.format("%s%s",
                    itemQty > 1 ? itemQty + "x " : "",
                    isLandscapeMode ? product.getName()
                            : product.getName().length() < 20 ? product.getName() : product.getName().substring(0, 20)
            ));
            // Shows the price taken in onCreate before any option is picked.
            updatePriceItem(itemTempPrice);
        }

        addToCartBut.setOnClickListener(v -> addCTOItemToCart());

        // Clear drops every saved selection at once and then observes the repository again. When
        // data arrives, the type adapter is marked for reset, reloaded and the price recomputed.
        // With no models left, the price falls back to the base price.
        clearBut.setOnClickListener(v -> {
            ctoCategoryItemsWithDetailsModelList.clear();
            repository.getLiveCTOCategoryDetailsByItemId(product.getItemID()).observe(CustomizeItemActivity.this, details -> {
                List<CTOCategoryItemsWithDetails> ctoCategoryItemsWithDetailsList = details.getCtoCategoryItemsWithDetailsList();
                if (ctoCategoryItemsWithDetailsList != null && ctoCategoryItemsWithDetailsList.size() > 0) {
                    // resetData stays true from this point on. Every later row bind therefore
                    // hides the selected text and the option list before drawing the row.
                    typeAdapters.resetData();
                    typeAdapters.updateTypeList(ctoCategoryItemsWithDetailsList);
                    updateTotalPrice();
                }
            });

        });

        // The type adapter must exist before the observer below can deliver data into it.
        typeAdapters = new CategoryTypeAdapter();
        typeRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        typeRecycler.setAdapter(typeAdapters);

        // Loads the categories for this product. A null result shows the no-configuration toast.
        // An empty or null inner list leaves the screen without rows and shows no toast.
        repository.getLiveCTOCategoryDetailsByItemId(product.getItemID()).observe(CustomizeItemActivity.this, (details) -> {
            if (details != null) {
                List<CTOCategoryItemsWithDetails> ctoCategoryItemsWithDetailsList = details.getCtoCategoryItemsWithDetailsList();
                if (ctoCategoryItemsWithDetailsList != null && ctoCategoryItemsWithDetailsList.size() > 0) {
                    // Edit mode: each category is matched against the restored models so that its
                    // row opens with the earlier choices. Matching categories are changed in
                    // place, and these same objects are what the adapter receives below.
                    if (isFromEdit) {
                        List<CTOCategoryItemsWithDetails> ctoCategoryItemsUpdatedWithDetailsList = new ArrayList<>();
                        for (CTOCategoryItemsWithDetails ctoCategoryItemsWithDetails : ctoCategoryItemsWithDetailsList) {
                            if (ctoCategoryItemsWithDetailsModelList != null && ctoCategoryItemsWithDetailsModelList.size() > 0) {
                                for (CTOCategoryItemsWithDetailsModel model : ctoCategoryItemsWithDetailsModelList) {
                                    // A match needs the same ctoCategoryID, non-empty entry lists
                                    // on both sides, and an equal categoryItemID on the first
                                    // entry of each.
                                    if (ctoCategoryItemsWithDetails.getCtoCategoryItems().getCtoCategoryID() == model.getCategoryItemsEntity().getCtoCategoryID()) {
                                        if (model.getEntityList().size() > 0 && model.getEntityList() != null && ctoCategoryItemsWithDetails.getCtoCategoryItemsDetailsLIst().size() > 0 && ctoCategoryItemsWithDetails.getCtoCategoryItemsDetailsLIst().get(0).getCategoryItemID() == model.getEntityList().get(0).getCategoryItemID()) {
                                            ctoCategoryItemsWithDetails.setSelectedCtoCategoryItemsDetailsLIst(model.getEntityList());
                                            // Restored totals count only entries that have a
                                            // value. Example: entries Red at 2.00 and Large at
                                            // 3.00 give a total of 5.00. For a DROPDOWN view or a
                                            // TEXT selection they also give the selected values
                                            // "Red\nLarge", with the newline placed only between
                                            // entries.
                                            double selectedAmount = 0;
                                            StringBuilder value = new StringBuilder();
                                            for (CTOCategoryItemsEntryEntity entry : model.getEntityList()) {
                                                if (value.length() > 0) {
                                                    value.append("\n");
                                                }
                                                if (!Util.isEmpty(entry.getValue())) {
                                                    selectedAmount = selectedAmount + entry.getAmount();
                                                    if (ctoCategoryItemsWithDetails.getCtoCategoryItems().getViewType().equalsIgnoreCase("DROPDOWN") || ctoCategoryItemsWithDetails.getCtoCategoryItems().getSelectionType().equalsIgnoreCase("TEXT")) {
                                                        if (!Util.isEmpty(entry.getValue())) {
                                                            value.append(entry.getValue());
                                                            ctoCategoryItemsWithDetails.setSelectedValues(Util.validateNull(value.toString()));
                                                        }
                                                    }
                                                }
                                            }
                                            ctoCategoryItemsWithDetails.setUpdatedTotalAmount(selectedAmount);
                                            ctoCategoryItemsUpdatedWithDetailsList.add(ctoCategoryItemsWithDetails);
                                        }
                                    }
                                }
                            }
                        }
                        // Rows get the full category list; the matched categories already carry
                        // their restored selections and totals.
                        typeAdapters.updateTypeList(ctoCategoryItemsWithDetailsList);
                    } else {
                        typeAdapters.updateTypeList(ctoCategoryItemsWithDetailsList);
                    }
                }
            } else {
                Util.showToast(context.getString(R.string.no_cto_configuration_found));
            }
        });

    }


    /**
     * Formats price times itemQty to two decimals into the price string. With itemQty at 1, a
     * price of 32.5 shows as 32.50.
     */
    private void updatePriceItem(double price) {
        itemPrice.setText(String.format(context.getString(R.string.price_str), CurrencyUtil.toTwoDecimals(price * itemQty)));
    }

    /**
     * One row per category. Only one row at a time is tracked as expanded, through clickedPosition
     * and isClicked. The expanded row builds its option list with the layout that fits the
     * category's view type and selection type.
     */
    private class CategoryTypeAdapter extends RecyclerView.Adapter<CategoryTypeAdapter.MyViewHolder> {

        /**
         * Holds the list reference passed to updateTypeList, not a copy. Row edits therefore
         * change the objects the activity loaded, and entry adapters look their category up here
         * by index.
         */
        List<CTOCategoryItemsWithDetails> typeWithOptionsList = new ArrayList<>();
        private boolean isClicked = false;
        /**
         * clickedPosition starts at 0 and isClicked at false. Before any tap, row 0 takes the
         * tapped-but-not-expanded branch in bindData.
         */
        private int clickedPosition;
        /**
         * Once set, it stays true for the rest of the adapter's life.
         */
        private boolean resetData = false;


        /**
         * Swaps in the new list and redraws every row. It is used both for the first load and
         * after a clear.
         */
        void updateTypeList(List<CTOCategoryItemsWithDetails> ctoCategoryItemsWithDetails) {
            this.typeWithOptionsList = ctoCategoryItemsWithDetails;
            this.notifyDataSetChanged();

        }

        /**
         * Removing and re-inserting the same object leaves the list as it was. The point is
         * notifyItemChanged, which rebinds just that row with its new total and selected values.
         */
        void updateTypeListPosition(CTOCategoryItemsWithDetails ctoCategoryItemsWithDetails,int position) {
            typeWithOptionsList.remove(position);
            typeWithOptionsList.add(position,ctoCategoryItemsWithDetails);
            this.notifyItemChanged(position);
        }

        void resetData() {
            resetData = true;
        }

        /**
         * Entry adapters read each category's selection type and write its selected list through
         * this live list.
         */
        List<CTOCategoryItemsWithDetails> getTypeList() {
            return typeWithOptionsList;
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row inflates type_list_tem, which holds its title, description, amount chip,
            // selected text, clear link and option list.
            View view = LayoutInflater.from(context).inflate(R.layout.type_list_tem, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int holderPosition) {
            // The selected text is hidden first; bindData shows it again only when the row has
            // something to display.
            holder.selectedText.setVisibility(View.GONE);
            holder.bindData(holder);
        }

        @Override
        public int getItemCount() {
            return typeWithOptionsList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private final AppCompatTextView typeName;
            private final AppCompatTextView description;
            private final AppCompatButton amount;
            private final AppCompatTextView selectedText;
            private final AppCompatTextView clear;
            private final RecyclerView typeOptionsRecycler;
            private CategoryItemEntryAdapter categoryItemEntryAdapterLocal;

            /**
             * The row itself and its clear link share one onClick, which tells them apart by view
             * id.
             */
            public MyViewHolder(View view) {
                super(view);
                typeName = view.findViewById(R.id.typeName);
                description = view.findViewById(R.id.description);
                amount = view.findViewById(R.id.amount);
                selectedText = view.findViewById(R.id.selectedText);
                clear = view.findViewById(R.id.clearEntries);

                typeOptionsRecycler = view.findViewById(R.id.detailsRecy);
                view.setOnClickListener(this);
                clear.setOnClickListener(this);
            }

            // entry adapter view types: 1 = text list, 2 = button, 3 = image, 4 = input option
            void bindData(MyViewHolder holder) {
                // Reads the row by getAdapterPosition rather than the bind argument. The
                // category's own entry list is used directly, so the reordering further down
                // changes the category's list itself.
                CTOCategoryItemsWithDetails categoryTypes = typeWithOptionsList.get(getAdapterPosition());
                CTOCategoryItemsEntity ctoCategoryItems = categoryTypes.getCtoCategoryItems();
                List<CTOCategoryItemsEntryEntity> ctoCategoryItemsDetailsLIst = categoryTypes.getCtoCategoryItemsDetailsLIst();
                // Blanking the text first keeps a recycled holder from showing another row's
                // values.
                selectedText.setText("");
                if (resetData) {
                    selectedText.setVisibility(View.GONE);
                    typeOptionsRecycler.setVisibility(View.GONE);
                }

                typeName.setText(ctoCategoryItems.getName());
                description.setText(ctoCategoryItems.getDescription());
                // TEXT-selection categories carry no price, so their amount chip is hidden. Other
                // categories show the row total, highlighted when it is nonzero. Example: a total
                // of 7.5 shows as 7.50 in the primary colour, and 0 shows as 0.00 in the
                // unselected colour.
                if (ctoCategoryItems.getSelectionType().equalsIgnoreCase("TEXT")) {
                    amount.setVisibility(View.GONE);
                } else {
                    amount.setVisibility(View.VISIBLE);
                    if (categoryTypes.getUpdatedTotalAmount() != 0) {
                        amount.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        amount.setTextColor(getResources().getColor(R.color.white));
                        amount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(categoryTypes.getUpdatedTotalAmount())));
                    } else {
                        amount.setBackgroundColor(getResources().getColor(R.color.customization_unselect_button));
                        amount.setTextColor(getResources().getColor(R.color.colorPrimary));
                        amount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(categoryTypes.getUpdatedTotalAmount())));
                    }
                }
                // Only DROPDOWN rows show the chosen values and the clear link, and only when
                // there are chosen values. Every other view type hides both.
                if (ctoCategoryItems.getViewType().equalsIgnoreCase("DROPDOWN")) {
                    if (!Util.isEmpty(categoryTypes.getSelectedValues())) {
                        selectedText.setVisibility(View.VISIBLE);
                        selectedText.setText(categoryTypes.getSelectedValues());
                        clear.setVisibility(View.VISIBLE);
                    } else {
                        clear.setVisibility(View.GONE);
                        selectedText.setVisibility(View.GONE);
                    }
                } else {
                    selectedText.setVisibility(View.GONE);
                    clear.setVisibility(View.GONE);
                }

                // The expanded row is the one that onClick marked, with isClicked still set.
                if (clickedPosition == getAdapterPosition()) {
                    if (isClicked) {

                        // When options exist, the layout depends on the view type. For list-style
                        // views it also depends on whether the selection type is free text.
                        if (ctoCategoryItemsDetailsLIst != null && ctoCategoryItemsDetailsLIst.size() > 0) {
                            if (ctoCategoryItems.getViewType().equalsIgnoreCase("DROPDOWN") || ctoCategoryItems.getViewType().equalsIgnoreCase("TEXT")) {
                                if (!ctoCategoryItems.getSelectionType().equalsIgnoreCase("TEXT")) {
                                    typeOptionsRecycler.setVisibility(View.VISIBLE);
                                    // move the custom entry to the top of the list
                                    for (CTOCategoryItemsEntryEntity ctoCategoryItemsEntryEntity : ctoCategoryItemsDetailsLIst) {
                                        if (ctoCategoryItemsEntryEntity.isCustomEntry()) {
                                            ctoCategoryItemsDetailsLIst.remove(ctoCategoryItemsEntryEntity);
                                            ctoCategoryItemsDetailsLIst.add(0, ctoCategoryItemsEntryEntity);
                                            // Stopping right after the move is required. A
                                            // fail-fast iterator such as ArrayList's throws
                                            // ConcurrentModificationException on the next step
                                            // once the list has been changed.
                                            break;
                                        }
                                    }

                                    // Type 1 list. The callback joins each non-empty value with a
                                    // trailing newline and sums the amounts. Picks A at 2.00 and B
                                    // at 3.00 give "A\nB\n" and 5.00. These become the row's total
                                    // and selected values, then the model is saved and the row
                                    // rebinds.
                                    categoryItemEntryAdapterLocal = new CategoryItemEntryAdapter(categoryTypes.getSelectedCtoCategoryItemsDetailsLIst(), ctoCategoryItemsDetailsLIst, getAdapterPosition(), 1, entryList -> {
                                        StringBuilder value = new StringBuilder();
                                        double selectedAmount = 0;
                                        for (CTOCategoryItemsEntryEntity entry : entryList) {
                                            if (!Util.isEmpty(entry.getValue())) {
                                                value.append(entry.getValue());
                                                value.append("\n");
                                                selectedAmount = selectedAmount + entry.getAmount();
                                            }
                                        }
                                        typeWithOptionsList.get(getAdapterPosition()).setUpdatedTotalAmount(selectedAmount);
                                        typeWithOptionsList.get(getAdapterPosition()).setSelectedValues(value.toString());
                                        selectedText.setVisibility(View.VISIBLE);
                                        selectedText.setText(value.toString());
                                        saveSelectedItemWIthDetails(ctoCategoryItems, entryList);
                                        updateTypeListPosition(typeWithOptionsList.get(getAdapterPosition()), getAdapterPosition());
                                        // A single-choice DROPDOWN collapses after one pick by
                                        // clearing the expansion state. Other types stay open so
                                        // more picks can be made.
                                        if (ctoCategoryItems.getViewType().equals("DROPDOWN") && ctoCategoryItems.getSelectionType().equalsIgnoreCase("SINGLE")) {
                                            clickedPosition = 0;
                                            isClicked = false;
                                            typeOptionsRecycler.setVisibility(View.GONE);
                                        } else {
                                            typeOptionsRecycler.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    typeOptionsRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                                    typeOptionsRecycler.setAdapter(categoryItemEntryAdapterLocal);
                                } else {
                                    // Free-text selection: a type 4 adapter is attached while the
                                    // list itself is set hidden. Its callback keeps every value,
                                    // empty ones included, so the selected values can contain
                                    // blank lines.
                                    typeOptionsRecycler.setVisibility(View.GONE);
                                    categoryItemEntryAdapterLocal = new CategoryItemEntryAdapter(categoryTypes.getSelectedCtoCategoryItemsDetailsLIst(), ctoCategoryItemsDetailsLIst, getAdapterPosition(), 4, entryList -> {
                                        StringBuilder value = new StringBuilder();
                                        double selectedAmount = 0;
                                        for (CTOCategoryItemsEntryEntity entry : entryList) {
                                            value.append(entry.getValue());
                                            value.append("\n");
                                            selectedAmount = selectedAmount + entry.getAmount();
                                        }
                                        typeWithOptionsList.get(getAdapterPosition()).setUpdatedTotalAmount(selectedAmount);
                                        typeWithOptionsList.get(getAdapterPosition()).setSelectedValues(value.toString());
                                        updateTypeListPosition(typeWithOptionsList.get(getAdapterPosition()), getAdapterPosition());
                                        saveSelectedItemWIthDetails(ctoCategoryItems, entryList);
                                    });
                                    typeOptionsRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                                    typeOptionsRecycler.setAdapter(categoryItemEntryAdapterLocal);

                                }
                            } else if (ctoCategoryItems.getViewType().equalsIgnoreCase("BUTTON")) {
                                typeOptionsRecycler.setVisibility(View.VISIBLE);
                                categoryItemEntryAdapterLocal = new CategoryItemEntryAdapter(categoryTypes.getSelectedCtoCategoryItemsDetailsLIst(), ctoCategoryItemsDetailsLIst, getAdapterPosition(), 2, entryList -> {
                                    double selectedAmount = 0;
                                    for (CTOCategoryItemsEntryEntity entry : entryList) {
                                        selectedAmount = selectedAmount + entry.getAmount();
                                    }
                                    typeWithOptionsList.get(getAdapterPosition()).setUpdatedTotalAmount(selectedAmount);
                                    typeWithOptionsList.get(getAdapterPosition()).setSelectedCtoCategoryItemsDetailsLIst(entryList);
                                    updateTypeListPosition(typeWithOptionsList.get(getAdapterPosition()), getAdapterPosition());
                                    saveSelectedItemWIthDetails(ctoCategoryItems, entryList);
                                });
                                typeOptionsRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                                typeOptionsRecycler.setAdapter(categoryItemEntryAdapterLocal);
                            } else if (ctoCategoryItems.getViewType().equalsIgnoreCase("IMAGE")) {
                                typeOptionsRecycler.setVisibility(View.VISIBLE);
                                categoryItemEntryAdapterLocal = new CategoryItemEntryAdapter(categoryTypes.getSelectedCtoCategoryItemsDetailsLIst(), ctoCategoryItemsDetailsLIst, getAdapterPosition(), 3, entryList -> {
                                    double selectedAmount = 0;
                                    StringBuilder value = new StringBuilder();
                                    for (CTOCategoryItemsEntryEntity entry : entryList) {
                                        selectedAmount = selectedAmount + entry.getAmount();
                                        value.append(entry.getValue());
                                        value.append("\n");
                                    }
                                    selectedText.setVisibility(View.VISIBLE);
                                    selectedText.setText(value.toString());

                                    typeWithOptionsList.get(getAdapterPosition()).setUpdatedTotalAmount(selectedAmount);
                                    typeWithOptionsList.get(getAdapterPosition()).setSelectedCtoCategoryItemsDetailsLIst(entryList);
                                    updateTypeListPosition(typeWithOptionsList.get(getAdapterPosition()), getAdapterPosition());
                                    saveSelectedItemWIthDetails(ctoCategoryItems, entryList);
                                });
                                typeOptionsRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                                typeOptionsRecycler.setAdapter(categoryItemEntryAdapterLocal);

                            } else {
                                typeOptionsRecycler.setVisibility(View.GONE);
                            }
                        } else {
                            // No options: an empty type 1 adapter with a do-nothing callback is
                            // attached, and the list visibility is left as it was.
                            categoryItemEntryAdapterLocal = new CategoryItemEntryAdapter(categoryTypes.getSelectedCtoCategoryItemsDetailsLIst(), ctoCategoryItemsDetailsLIst, getAdapterPosition(), 1, entryList -> {
                            });
                            typeOptionsRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                            typeOptionsRecycler.setAdapter(categoryItemEntryAdapterLocal);
                        }


                    } else {
                        // The tapped row has collapsed again after a single DROPDOWN pick. Only
                        // dropdowns hide here, and this check compares case-sensitively.
                        if (ctoCategoryItems.getViewType().equals("DROPDOWN")) {
                            typeOptionsRecycler.setVisibility(View.GONE);
                        } else {
                            typeOptionsRecycler.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    // Rows other than the tapped one: DROPDOWN options stay hidden until tapped.
                    // BUTTON, IMAGE and TEXT-selection rows build their adapters here, so their
                    // options are visible without a tap.
                    if (ctoCategoryItems.getViewType().equals("DROPDOWN")) {
                        typeOptionsRecycler.setVisibility(View.GONE);
                    } else {
                        if (ctoCategoryItems.getViewType().equalsIgnoreCase("BUTTON")) {
                            categoryItemEntryAdapterLocal = new CategoryItemEntryAdapter(categoryTypes.getSelectedCtoCategoryItemsDetailsLIst(), ctoCategoryItemsDetailsLIst, getAdapterPosition(), 2, entryList -> {
                                double selectedAmount = 0;
                                for (CTOCategoryItemsEntryEntity entry : entryList) {
                                    selectedAmount = selectedAmount + entry.getAmount();
                                }
                                typeWithOptionsList.get(getAdapterPosition()).setUpdatedTotalAmount(selectedAmount);
                                typeWithOptionsList.get(getAdapterPosition()).setSelectedCtoCategoryItemsDetailsLIst(entryList);
                                updateTypeListPosition(typeWithOptionsList.get(getAdapterPosition()), getAdapterPosition());
                                saveSelectedItemWIthDetails(ctoCategoryItems, entryList);
                            });
                            typeOptionsRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                            typeOptionsRecycler.setAdapter(categoryItemEntryAdapterLocal);

                        } else if (ctoCategoryItems.getViewType().equalsIgnoreCase("IMAGE")) {
                            categoryItemEntryAdapterLocal = new CategoryItemEntryAdapter(categoryTypes.getSelectedCtoCategoryItemsDetailsLIst(), ctoCategoryItemsDetailsLIst, getAdapterPosition(), 3, entryList -> {
                                double selectedAmount = 0;
                                StringBuilder value = new StringBuilder();
                                for (CTOCategoryItemsEntryEntity entry : entryList) {
                                    selectedAmount = selectedAmount + entry.getAmount();
                                    value.append(entry.getValue());
                                    value.append("\n");
                                }
                                selectedText.setVisibility(View.VISIBLE);
                                selectedText.setText(value.toString());
                                typeWithOptionsList.get(getAdapterPosition()).setUpdatedTotalAmount(selectedAmount);
                                typeWithOptionsList.get(getAdapterPosition()).setSelectedCtoCategoryItemsDetailsLIst(entryList);
                                updateTypeListPosition(typeWithOptionsList.get(getAdapterPosition()), getAdapterPosition());
                                saveSelectedItemWIthDetails(ctoCategoryItems, entryList);
                            });
                            typeOptionsRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                            typeOptionsRecycler.setAdapter(categoryItemEntryAdapterLocal);


                        } else if (ctoCategoryItems.getSelectionType().equalsIgnoreCase("TEXT")) {
                            typeOptionsRecycler.setVisibility(View.VISIBLE);

                            categoryItemEntryAdapterLocal = new CategoryItemEntryAdapter(categoryTypes.getSelectedCtoCategoryItemsDetailsLIst(), ctoCategoryItemsDetailsLIst, getAdapterPosition(), 4, entryList -> {
                                StringBuilder value = new StringBuilder();
                                double selectedAmount = 0;
                                for (CTOCategoryItemsEntryEntity entry : entryList) {
                                    value.append(entry.getValue());
                                    value.append("\n");
                                    selectedAmount = selectedAmount + entry.getAmount();
                                }
                                typeWithOptionsList.get(getAdapterPosition()).setUpdatedTotalAmount(selectedAmount);
                                typeWithOptionsList.get(getAdapterPosition()).setSelectedValues(value.toString());
                                updateTypeListPosition(typeWithOptionsList.get(getAdapterPosition()), getAdapterPosition());
                                saveSelectedItemWIthDetails(ctoCategoryItems, entryList);
                            });

                            typeOptionsRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                            typeOptionsRecycler.setAdapter(categoryItemEntryAdapterLocal);
                        }

                        // Every non-dropdown row ends visible, whichever branch above ran.
                        if (ctoCategoryItems.getViewType().equals("DROPDOWN")) {
                            typeOptionsRecycler.setVisibility(View.GONE);
                        } else {
                            typeOptionsRecycler.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onClick(View v) {
                // Clear link: resets the row's total, values and selection, rebinds it, and
                // removes its saved model, which lowers the price. The saved model is looked up by
                // the first option's categoryItemID, so the row must have at least one option.
                if (v.getId() == R.id.clearEntries) {
                    typeWithOptionsList.get(getAdapterPosition()).setUpdatedTotalAmount(0);
                    typeWithOptionsList.get(getAdapterPosition()).setSelectedValues("");
                    typeWithOptionsList.get(getAdapterPosition()).setSelectedCtoCategoryItemsDetailsLIst(new ArrayList<>());
                    updatedCTOCategoryItemsWithDetails = getTypeList();

                    updateTypeListPosition(typeWithOptionsList.get(getAdapterPosition()), getAdapterPosition());
                    removeSavedCategoryItemData(typeWithOptionsList.get(getAdapterPosition()).getCtoCategoryItemsDetailsLIst().get(0).getCategoryItemID());
                    typeOptionsRecycler.setVisibility(View.GONE);
                } else {
                    // Any other tap expands this row. Only this row is rebound, so a row expanded
                    // earlier keeps its drawn option list until something rebinds it.
                    isClicked = true;
                    clickedPosition = getAdapterPosition();
                    notifyItemChanged(getAdapterPosition());
                }
            }
        }
    }

    /**
     * Option list inside one category row. One layout serves every item, picked by the type fixed
     * at construction: 1 text list, 2 button, 3 image, 4 input. selectedEntriesList holds the
     * picks. Changes are reported through entryCallBack, except input typing, which saves
     * directly.
     */
    private class CategoryItemEntryAdapter extends RecyclerView.Adapter<CategoryItemEntryAdapter.MyViewHolder> {
        private int TEXT = 1, BUTTON = 2, IMAGE = 3, INPUT_OPTION = 4, selectedPosition = 0;
        private int selectedTypeListPosition;
        /**
         * When the caller passes a non-empty selection, this is that same list object, so edits
         * here also change the category's stored selection.
         */
        private List<CTOCategoryItemsEntryEntity> selectedEntriesList = new ArrayList<>();
        private int viewType;
        /**
         * Index of the owning row in typeAdapters' list, captured when the adapter is built. Every
         * lookup of the row's category and selection type goes through it.
         */
        private final int typelistPosition;
        private DataCallback<List<CTOCategoryItemsEntryEntity>> entryCallBack;
        private List<CTOCategoryItemsEntryEntity> categoryItemsEntryEntities;

        /**
         * The options are copied into a new list, so the None entry added for buttons never
         * reaches the category's own options. Example: button options X and Y become None, X, Y
         * here.
         */
        public CategoryItemEntryAdapter(List<CTOCategoryItemsEntryEntity> selectedEntryCategoryItemList, List<CTOCategoryItemsEntryEntity> entryCategoryItemList, int typelistPosition, int type, DataCallback<List<CTOCategoryItemsEntryEntity>> listDataCallback) {
            this.viewType = type;
            this.typelistPosition = typelistPosition;
            this.entryCallBack = listDataCallback;
            categoryItemsEntryEntities = new ArrayList<>();
            if (selectedEntryCategoryItemList != null && selectedEntryCategoryItemList.size() > 0) {
                selectedEntriesList = selectedEntryCategoryItemList;
            } else {
                selectedEntriesList = new ArrayList<>();
            }

            if (type == BUTTON) {
                // The None entry has an amount of 0, so choosing it adds nothing to the price.
                CTOCategoryItemsEntryEntity ctoCategoryItemsEntryEntity = new CTOCategoryItemsEntryEntity();
                ctoCategoryItemsEntryEntity.setAmount(0.0);
                ctoCategoryItemsEntryEntity.setValue("None");
                categoryItemsEntryEntities.add(ctoCategoryItemsEntryEntity);
            }
            categoryItemsEntryEntities.addAll(entryCategoryItemList);

        }

        /**
         * Creates the list if it is missing, then appends the entry at the end.
         */
        void addNewEntry(CTOCategoryItemsEntryEntity ctoCategoryItemsEntryEntity) {
            if (categoryItemsEntryEntities == null) {
                categoryItemsEntryEntities = new ArrayList<>();
            }
            categoryItemsEntryEntities.add(ctoCategoryItemsEntryEntity);
            notifyItemInserted(categoryItemsEntryEntities.size());
        }


        /**
         * Empties the selection list in place, so a category sharing the same list also loses its
         * picks.
         */
        void clearSelectedEntries() {
            selectedEntriesList.clear();
            notifyDataSetChanged();
        }

        List<CTOCategoryItemsEntryEntity> getEntryList() {
            return categoryItemsEntryEntities;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The layout follows the adapter's type field, not the viewType argument. That
            // argument is always the default, because getItemViewType defers to super. Every
            // constructor call in this class passes 1 to 4, so a layout is always inflated.
            View view = null;
            if (this.viewType == TEXT) {
                view = LayoutInflater.from(context).inflate(R.layout.player_names_list_item, parent, false);
            } else if (this.viewType == BUTTON) {
                view = LayoutInflater.from(context).inflate(R.layout.captain_patches_single_item, parent, false);
            } else if (this.viewType == IMAGE) {
                view = LayoutInflater.from(context).inflate(R.layout.simple_patches_single_item, parent, false);
            } else if (this.viewType == INPUT_OPTION) {
                view = LayoutInflater.from(context).inflate(R.layout.text_box_single_item, parent, false);
            }
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int holderPosition) {
            // Binds by holderPosition. The input watcher and onClick later reach the same list
            // through the holder.
            CTOCategoryItemsEntryEntity categoryItemsDetails = categoryItemsEntryEntities.get(holderPosition);
            holder.bindData(categoryItemsDetails);
        }

        @Override
        public int getItemCount() {
            return categoryItemsEntryEntities.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Removes the first picked entry with this id. The break ends the loop before the iterator
         * can see the changed list.
         */
        void removeItemFromList(int id) {
            for (CTOCategoryItemsEntryEntity ctoCategoryItemsEntryEntity : selectedEntriesList) {
                if (ctoCategoryItemsEntryEntity.getId() == id) {
                    selectedEntriesList.remove(ctoCategoryItemsEntryEntity);
                    break;
                }
            }
        }

        /**
         * Linear search of the picks by id. Ids are compared rather than object identity, so a new
         * entity with a matching id counts as picked.
         */
        private Boolean entryIdPresent(int entryID) {
            for (CTOCategoryItemsEntryEntity ctoCategoryItemsEntryEntity : selectedEntriesList) {
                if (entryID == ctoCategoryItemsEntryEntity.getId()) {
                    return true;
                }
            }
            return false;
        }

        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private AppCompatTextView playerNameText, playerNumberText, customizableAmount, value;
            private AppCompatImageView simplePatch, tick;
            private MaterialButton captainPatchBut;
            private AppCompatEditText inputOptionText;


            /**
             * Each layout contains only some of these ids, and the others stay null. That is why
             * each bindData branch touches only the views of its own type.
             */
            public MyViewHolder(View view) {
                super(view);
                playerNameText = view.findViewById(R.id.playerNameText);
                playerNumberText = view.findViewById(R.id.playerNumberText);
                customizableAmount = view.findViewById(R.id.customizableAmount);
                simplePatch = view.findViewById(R.id.simplePatch);
                tick = view.findViewById(R.id.tick);
                value = view.findViewById(R.id.value);
                inputOptionText = view.findViewById(R.id.inputOptionText);
                captainPatchBut = view.findViewById(R.id.captainPatch);
                view.setOnClickListener(this);
                // Buttons and images also take taps on the inner view, routed to the same onClick
                // as the row.
                if (viewType == BUTTON) {
                    captainPatchBut.setOnClickListener(this);
                }
                if (viewType == IMAGE) {
                    simplePatch.setOnClickListener(this);
                }
            }

            public void bindData(CTOCategoryItemsEntryEntity object) {
                // Text list: a normal option shows its name, its price and a tick when its id is
                // among the picks. The custom entry instead shows a create-custom row on its own
                // background, with no tick.
                if (viewType == TEXT) {
                    if (object != null) {
                        if (!object.isCustomEntry()) {
                            playerNameText.setVisibility(View.VISIBLE);
                            customizableAmount.setVisibility(View.VISIBLE);
                            if (selectedEntriesList.size() > 0) {
                                // The check inside does not use the loop variable, so the outcome
                                // equals a single entryIdPresent call for this option.
                                for (CTOCategoryItemsEntryEntity categoryItemsEntryEntity : selectedEntriesList) {
                                    if (!object.isCustomEntry()) {
                                        if (entryIdPresent(object.getId())) {
                                            tick.setVisibility(View.VISIBLE);
                                        } else {
                                            tick.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } else {
                                if (!object.isCustomEntry()) {
                                    tick.setVisibility(View.GONE);
                                }
                            }
                            if (object.getValue() != null) {
                                playerNameText.setText(Util.validateNull(object.getValue()));
                                customizableAmount.setText(String.format(context.getString(R.string.price_str), CurrencyUtil.toTwoDecimals(object.getAmount())));
                                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                            } else {
                                // An option without a value shows the text Null and a price of
                                // 0.00.
                                playerNameText.setText("Null");
                                customizableAmount.setText(String.format(context.getString(R.string.price_str), CurrencyUtil.toTwoDecimals(0)));
                                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                            }
                        } else {
                            // The custom entry's title is the create-custom string with a plus
                            // sign in front; its amount is the price any custom text will carry.
                            final String title = "  +   " + getString(R.string.create_custom);
                            playerNameText.setText(title);
                            playerNameText.setBackgroundColor(ContextCompat.getColor(context, R.color.create_custom_background));
                            tick.setVisibility(View.GONE);
                            playerNameText.setVisibility(View.VISIBLE);
                            customizableAmount.setBackgroundColor(ContextCompat.getColor(context, R.color.create_custom_background));
                            customizableAmount.setText(String.format(context.getString(R.string.price_str), CurrencyUtil.toTwoDecimals(Util.validateNull(object.getAmount()))));
                            itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.create_custom_background));

                        }

                    }
                } else if (viewType == BUTTON) {
                    // Buttons get the accent tint when their option's id is picked and grey
                    // otherwise. With no picks at all, the None button takes the accent, so it
                    // reads as the current choice.
                    if (object == null) {
                        captainPatchBut.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.newDarkGrey)));
                    } else {
                        if (object.getValue() != null) {
                            captainPatchBut.setText(Util.validateNull(object.getValue()));
                        } else {
                            captainPatchBut.setText("Null");
                        }
                        if (selectedEntriesList.size() > 0) {
                            // The break on a match keeps the accent. Without it, a later
                            // non-matching pick would repaint the button grey.
                            for (CTOCategoryItemsEntryEntity categoryItemsEntryEntity : selectedEntriesList) {
                                if (categoryItemsEntryEntity.getId() == object.getId()) {
                                    captainPatchBut.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorAccent)));
                                    break;
                                } else {
                                    captainPatchBut.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.newDarkGrey)));
                                }
                            }
                        } else {
                            captainPatchBut.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.newDarkGrey)));
                            if (selectedEntriesList != null && selectedEntriesList.size() == 0) {
                                if ("None".equalsIgnoreCase(object.getValue())) {
                                    captainPatchBut.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorAccent)));
                                }
                            }
                        }
                    }
                } else if (viewType == IMAGE) {
                    // Images show their value and load the image URL through Glide when one
                    // exists. The tick follows whether the option's id is among the picks.
                    if (object != null) {
                        if (object.getValue() != null) {
                            value.setText(Util.validateNull(object.getValue()));
                            if (object.getImageURL() != null) {
                                Glide.with(context).load(object.getImageURL()).into(simplePatch);
                            }
                        } else {
                            value.setText("Null");
                        }

                    }
                    if (selectedEntriesList.size() > 0) {
                        if (entryIdPresent(categoryItemsEntryEntities.get(getAdapterPosition()).getId())) {
                            tick.setVisibility(View.VISIBLE);
                        } else {
                            tick.setVisibility(View.GONE);
                        }
                    } else {
                        tick.setVisibility(View.GONE);
                    }
                } else if (viewType == INPUT_OPTION) {
                    // Input options prefill from a picked entry with the same id. Otherwise they
                    // prefill from the option's own value, with the cursor at its end.
                    if (selectedEntriesList.size() > 0) {
                        for (CTOCategoryItemsEntryEntity entryEntity : selectedEntriesList) {
                            if ((entryEntity.getId() == object.getId())) {
                                if (entryEntity.getValue() != null) {
                                    inputOptionText.setText(Util.validateNull(entryEntity.getValue()));
                                }
                            }
                        }
                    } else {
                        if (object != null && object.getValue() != null) {
                            inputOptionText.setText(Util.validateNull(object.getValue()));
                            inputOptionText.setSelection(object.getValue().length());
                        }
                    }
                    inputOptionText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Each edit writes the trimmed text into the option and into the row's
                            // selected values, sets the amount to 0, makes this option the only
                            // pick, and saves it straight to the model list without calling
                            // entryCallBack. Typing " 10 " stores "10" and adds nothing to the
                            // price.
                            StringBuilder value = new StringBuilder();
                            typeAdapters.getTypeList().get(typelistPosition).setSelectedValues(s.toString().trim());
                            if (object != null) {
                                value.append(Util.validateNull(object.getValue()));
                                object.setValue(s.toString().trim());
                                object.setAmount(0);
                            }

                            selectedEntriesList.clear();
                            selectedEntriesList.add(object);
                            saveSelectedItemWIthDetails(typeAdapters.getTypeList().get(typelistPosition).getCtoCategoryItems(), selectedEntriesList);

                        }
                    });
                }

            }

            @Override
            public void onClick(View v) {
                // The tapped option is read by its current adapter position. MULTI toggles its id
                // in or out of the picks, and SINGLE replaces the picks with it.
                selectedPosition = getAdapterPosition();
                CTOCategoryItemsEntryEntity object = categoryItemsEntryEntities.get(getAdapterPosition());
                if (viewType == TEXT) {
                    // Custom entry: asks for text in CustomizeCreateCustomDialog, then adds a new
                    // entry with the custom entry's id and amount and the first option's
                    // categoryItemID. An exception while building or showing the dialog is logged,
                    // and the tap has no effect.
                    if (object.isCustomEntry()) {

                        try {
                            CustomizeCreateCustomDialog customizedNewPatchDialog = new CustomizeCreateCustomDialog();
                            final double amount = object.getAmount();
                            int entrID = object.getId();
                            customizedNewPatchDialog.setDataCallback(new DataCallback<String>() {
                                @Override
                                public void onCallback(String enteredText) {
                                    CTOCategoryItemsEntryEntity ctoCategoryItemsEntryEntity = new CTOCategoryItemsEntryEntity();
                                    ctoCategoryItemsEntryEntity.setValue(enteredText);
                                    ctoCategoryItemsEntryEntity.setId(entrID);
                                    ctoCategoryItemsEntryEntity.setAmount(object.getAmount());
                                    if (categoryItemsEntryEntities.size() > 0) {
                                        ctoCategoryItemsEntryEntity.setCategoryItemID(categoryItemsEntryEntities.get(0).getCategoryItemID());
                                    }
                                    // Only MULTI keeps the earlier picks alongside the custom one;
                                    // every other selection type starts over.
                                    if (!typeAdapters.getTypeList().get(typelistPosition).getCtoCategoryItems().getSelectionType().equalsIgnoreCase("MULTI")) {
                                        selectedEntriesList.clear();
                                    }
                                    selectedEntriesList.add(ctoCategoryItemsEntryEntity);
                                    // The picks are stored on the category as its selection before
                                    // the callback recomputes the row and price.
                                    typeAdapters.getTypeList().get(typelistPosition).setSelectedCtoCategoryItemsDetailsLIst(selectedEntriesList);
                                    entryCallBack.onCallback(selectedEntriesList);
                                }
                            });
                            customizedNewPatchDialog.show(getSupportFragmentManager(), CustomizeCreateCustomDialog.class.getSimpleName());
                        } catch (Exception e) {
                            Timber.e(e, "Error ");
                        }
                    } else {
                        // MULTI example: with picks {A}, tapping B gives {A, B}; tapping A again
                        // then gives {B}.
                        if (typeAdapters.getTypeList().get(typelistPosition).getCtoCategoryItems().getSelectionType().equalsIgnoreCase("MULTI")) {
                            if (selectedEntriesList.size() > 0) {
                                if (entryIdPresent(categoryItemsEntryEntities.get(getAdapterPosition()).getId())) {
                                    removeItemFromList(categoryItemsEntryEntities.get(getAdapterPosition()).getId());
                                } else {
                                    selectedEntriesList.add(categoryItemsEntryEntities.get(getAdapterPosition()));
                                }
                            } else {
                                selectedEntriesList.add(categoryItemsEntryEntities.get(getAdapterPosition()));
                            }
                            notifyDataSetChanged();
                        } else if (typeAdapters.getTypeList().get(typelistPosition).getCtoCategoryItems().getSelectionType().equalsIgnoreCase("SINGLE")) {
                            selectedEntriesList.clear();
                            selectedEntriesList.add(categoryItemsEntryEntities.get(getAdapterPosition()));
                            notifyItemChanged(getAdapterPosition());
                        }
                        // Selection types other than MULTI and SINGLE leave the picks as they were
                        // but still store and report them.
                        typeAdapters.getTypeList().get(typelistPosition).setSelectedCtoCategoryItemsDetailsLIst(selectedEntriesList);
                        entryCallBack.onCallback(selectedEntriesList);
                    }
                } else if (viewType == BUTTON) {
                    // None clears every pick. The category gets a new empty list, and the callback
                    // then receives the empty picks.
                    if ("None".equalsIgnoreCase(categoryItemsEntryEntities.get(getAdapterPosition()).getValue())) {
                        selectedPosition = 0;
                        selectedEntriesList.clear();
                        typeAdapters.getTypeList().get(typelistPosition).setSelectedCtoCategoryItemsDetailsLIst(new ArrayList<>());
                        notifyDataSetChanged();
                        entryCallBack.onCallback(selectedEntriesList);
                    } else {
                        if (typeAdapters.getTypeList().get(typelistPosition).getCtoCategoryItems().getSelectionType().equalsIgnoreCase("MULTI")) {
                            if (selectedEntriesList.size() > 0) {
                                if (entryIdPresent(categoryItemsEntryEntities.get(getAdapterPosition()).getId())) {
                                    removeItemFromList(categoryItemsEntryEntities.get(getAdapterPosition()).getId());
                                } else {
                                    selectedEntriesList.add(categoryItemsEntryEntities.get(getAdapterPosition()));
                                }
                            } else {
                                selectedEntriesList.add(categoryItemsEntryEntities.get(getAdapterPosition()));
                            }
                            notifyDataSetChanged();
                        } else if (typeAdapters.getTypeList().get(typelistPosition).getCtoCategoryItems().getSelectionType().equalsIgnoreCase("SINGLE")) {
                            selectedEntriesList.clear();
                            selectedEntriesList.add(categoryItemsEntryEntities.get(getAdapterPosition()));
                            notifyItemChanged(getAdapterPosition());
                        }
                        entryCallBack.onCallback(selectedEntriesList);
                    }
                } else if (viewType == IMAGE) {
                    // Images follow the same MULTI and SINGLE rules, redraw every item, and always
                    // report the picks.
                    if (typeAdapters.getTypeList().get(typelistPosition).getCtoCategoryItems().getSelectionType().equalsIgnoreCase("MULTI")) {
                        if (selectedEntriesList.size() > 0) {
                            if (entryIdPresent(categoryItemsEntryEntities.get(getAdapterPosition()).getId())) {
                                removeItemFromList(categoryItemsEntryEntities.get(getAdapterPosition()).getId());
                            } else {
                                selectedEntriesList.add(categoryItemsEntryEntities.get(getAdapterPosition()));
                            }
                        } else {
                            selectedEntriesList.add(categoryItemsEntryEntities.get(getAdapterPosition()));
                        }
                    } else if (typeAdapters.getTypeList().get(typelistPosition).getCtoCategoryItems().getSelectionType().equalsIgnoreCase("SINGLE")) {
                        selectedEntriesList.clear();
                        selectedEntriesList.add(categoryItemsEntryEntities.get(getAdapterPosition()));
                    }
                    notifyDataSetChanged();
                    entryCallBack.onCallback(selectedEntriesList);
                }
            }
        }
    }

    /**
     * Stops at isValid, which shows its own error. Then it stores the customer and address,
     * records the customization total, restores the full price on product, replaces the edited
     * sale item if there is one, and adds the product with its saved models before closing.
     */
    private void addCTOItemToCart() {
        if (isValid()) {
            saveDeliveryAddress();
            // The difference between the shown price and the base price is the customization
            // total. For example, 32.50 shown on a 25.00 base stores 7.50. When the two are equal,
            // customizedTotalPrice is set to 0.
            if (product.getSellingPrice() != itemTempPrice) {
                TempTxnData.customizedTotalPrice = itemTempPrice - product.getSellingPrice();
            } else {
                TempTxnData.customizedTotalPrice = 0;
            }
            product.setSellingPrice(itemTempPrice);
            // An edited item is deleted first, so the add below replaces it instead of leaving two
            // copies.
            if (!Util.isEmpty(tempSaleItemId)) {
                TempSaleItems.deleteTempSaleItem(tempSaleItemId);
            }
            // The shared configure-to-order count goes up once per add, edits included.
            TempTxnData.ctoItemCount++;
            TempSaleItems.addCTOToTempSaleItems(product, ctoCategoryItemsWithDetailsModelList);
            Timber.d("configure to order category  item details mode list size : " + ctoCategoryItemsWithDetailsModelList.size());

            finish();
        }
    }

    /**
     * Returns true when the customer section is hidden, or when both name and phone are filled.
     * Only the first missing field is reported, so with both empty the user sees the name error.
     * Despite its name, isAnyError ends true exactly when the input passes.
     */
    private boolean isValid() {

        boolean isAnyError = false;

        if (!isFromAddNewItemToOrder) {
            if (Util.isEmpty(customerName.getText())) {
                isAnyError = false;
                DialogUtils.showErrMessage(context, getString(R.string.customer_name_error));
            } else if (Util.isEmpty(phone.getText())) {
                isAnyError = false;
                DialogUtils.showErrMessage(context, getString(R.string.mobile_number_error));
            } else {
                isAnyError = true;
            }
            return isAnyError;
        } else {
            return true;
        }
    }

    /**
     * With no customer in TempTxnData, a new one is built from all six fields and enrolled in
     * loyalty. An existing customer gets only its name, phone and street address updated and keeps
     * its city, state and zip. The delivery address is rebuilt from the form every time.
     */
    private void saveDeliveryAddress() {
        if (TempTxnData.customer == null) {
            CustomerEntity customer = new CustomerEntity();
            customer.setFirstName(Util.validateNull(customerName.getText()));
            customer.setMobilePhone(Util.validateNull(phone.getText()));
            customer.setAddress(Util.validateNull(deliveryAddress.getText()));
            customer.setCity(Util.validateNull(cityEdt.getText()));
            customer.setState(Util.validateNull(stateEdt.getText()));
            customer.setZipCode(Util.validateNull(postalCodeEdt.getText()));
            customer.setLoyaltyProgramEnrolled(true);
            TempTxnData.customer = customer;
        } else {
            TempTxnData.customer.setFirstName(Util.validateNull(customerName.getText()));
            TempTxnData.customer.setMobilePhone(Util.validateNull(phone.getText()));
            TempTxnData.customer.setAddress(Util.validateNull(deliveryAddress.getText()));
        }
        OrderAddress address = new OrderAddress();
        address.setAddress1(Util.validateNull(deliveryAddress.getText()));
        address.setCity(Util.validateNull(cityEdt.getText()));
        address.setState(Util.validateNull(stateEdt.getText()));
        address.setZip(Util.validateNull(postalCodeEdt.getText()));
        TempTxnData.deliveryAddress = address;
    }

    /**
     * Keys the model by the first entry's categoryItemID. Any models with that id are removed and
     * the new one is appended, so this id ends up with exactly one model. An empty entry list
     * changes nothing in the list, but the price is still recomputed.
     */
    private void saveSelectedItemWIthDetails(CTOCategoryItemsEntity selectedCategoryItem, List<CTOCategoryItemsEntryEntity> entries) {
        CTOCategoryItemsWithDetailsModel ctoCategoryItemsWithDetailsModel = new CTOCategoryItemsWithDetailsModel();
        ctoCategoryItemsWithDetailsModel.setCategoryItemsEntity(selectedCategoryItem);
        if (entries.size() > 0) {
            ctoCategoryItemsWithDetailsModel.setCategoryItemId(entries.get(0).getCategoryItemID());
            ctoCategoryItemsWithDetailsModel.setEntityList(entries);

            // The size check only avoids iterating an empty list; both branches append the new
            // model.
            if (ctoCategoryItemsWithDetailsModelList.size() > 0) {
                Iterator<CTOCategoryItemsWithDetailsModel> itr = ctoCategoryItemsWithDetailsModelList.iterator();
                while (itr.hasNext()) {
                    if (itr.next().getCategoryItemId() == entries.get(0).getCategoryItemID()) {
                        itr.remove();
                    }
                }
                ctoCategoryItemsWithDetailsModelList.add(ctoCategoryItemsWithDetailsModel);
            } else {
                ctoCategoryItemsWithDetailsModelList.add(ctoCategoryItemsWithDetailsModel);
            }
        }
        updateTotalPrice();
    }

    /**
     * Drops every model with this id and refreshes the price. An id with no saved model only
     * triggers the refresh.
     */
    private void removeSavedCategoryItemData(int categoryItemId) {
        Iterator<CTOCategoryItemsWithDetailsModel> iterator = ctoCategoryItemsWithDetailsModelList.iterator();
        if (ctoCategoryItemsWithDetailsModelList.size() > 0) {
            while (iterator.hasNext()) {
                if (iterator.next().getCategoryItemId() == categoryItemId) {
                    iterator.remove();
                }
            }
        }
        updateTotalPrice();
    }

    /**
     * Rebuilds itemTempPrice from scratch as the product's base price plus every entry amount in
     * every saved model, so repeated calls never add up twice. Example: a base of 25.00 with
     * entries of 5.00 and 2.50 gives 32.50. It relies on product holding the base price, which
     * onCreate arranges in edit mode.
     */
    void updateTotalPrice() {
        itemTempPrice = product.getSellingPrice();
        if (ctoCategoryItemsWithDetailsModelList != null && ctoCategoryItemsWithDetailsModelList.size() > 0) {
            for (CTOCategoryItemsWithDetailsModel ctoCategoryItemsWithDetailsModel : ctoCategoryItemsWithDetailsModelList) {
                for (CTOCategoryItemsEntryEntity entryEntity : ctoCategoryItemsWithDetailsModel.getEntityList()) {
                    itemTempPrice += entryEntity.getAmount();
                }
            }
        }
        updatePriceItem(itemTempPrice);

    }
}
