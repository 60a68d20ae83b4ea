/*
 * Lets the user pick products to add to an existing quick pick page and saves those picks through
 * the web service. The page entity arrives as a serialized argument. When it is present,
 * onCreateView reads the page's stored entries and fetches the products behind its item entries,
 * in page order, as the already-saved set. It then wires the grid, the search box and the save
 * button. The inner adapter shares selectedList, deletedIdList and alreadySavedItems with the
 * fragment: taps toggle products in selectedList, saved products stay fixed with a plain tick, and
 * saving turns the current selection into new page detail records.
 */
package com.albezo.mpos.v2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.adapter.GridItemDecoration;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.glide.ImageLoader;
import com.albezo.mpos.v2.util.KtUtilKt;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.controller.ControllerQuickPick;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.db.entity.QuickPickPageDetailsEntity;
import com.albezo.webservice.db.entity.QuickPickPageEntity;
import com.albezo.webservice.util.Constants;
import com.albezo.webservice.util.CurrencyUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import timber.log.Timber;

public class AddQuickPageItemsFragment extends BaseFragment {

    private SearchView itemsSearch;

    /**
     * Products tapped in this session. Only these are sent on save, and saved products never enter
     * it because taps on them change nothing.
     */
    private List<ProductEntity> selectedList;
    /**
     * Products the user deselected, collected by the adapter alongside the
     * deleteQuickPickItemMultiple call made at tap time and exposed through getDeletedIdList.
     */
    private List<ProductEntity> deletedIdList;
    /**
     * Products already on the page, in page order. The adapter compares item IDs against this list
     * to draw the plain tick and to lock those rows.
     */
    private List<ProductEntity> alreadySavedItems;
    private QuickPickPageEntity quickPickPageData;
    private ItemAdapter itemAdapter;
    /**
     * Passed as the first argument to deleteQuickPickItemMultiple; the shown code never changes it
     * from 1.
     */
    private int quickPickId = 1;
    private static final String QUICKPICK_PAGE_DATA = "QUICKPICK_PAGE_DATA";

    /**
     * Stores the page entity as a Serializable argument, so onCreate can read it back after the
     * framework recreates the fragment.
     */
    public static AddQuickPageItemsFragment newInstance(QuickPickPageEntity quickPickPageData) {
        AddQuickPageItemsFragment fragment = new AddQuickPageItemsFragment();
        Bundle args = new Bundle();
        args.putSerializable(QUICKPICK_PAGE_DATA, quickPickPageData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null without arguments. In that case getQuickPickItems skips loading, and
            // initViews is not reached.
            quickPickPageData = (QuickPickPageEntity) getArguments().getSerializable(QUICKPICK_PAGE_DATA);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_add_quick_page_items, container, false);
        // The adapter is created here, but initViews runs only from the page-details callback, so
        // the grid receives its adapter after the saved entries have been read.
        getQuickPickItems(view);

        return view;
    }

    private void initViews(View view) {
        RecyclerView itemRecycler = view.findViewById(R.id.itemRcv);
        itemsSearch = view.findViewById(R.id.itemsSearch);

        // Columns and spacing come from integer resources that can differ by configuration.
        // Landscape overrides them with a fixed 6 columns and 10 dp spacing.
        int numColumns = getResources().getInteger(R.integer.quick_pick_grid_columns);
        int spacing = getResources().getInteger(R.integer.quick_pick_grid_spacing);
        if (isLandscapeMode) {
            numColumns = 6;
            spacing = 10;
        }
        itemRecycler.setLayoutManager(new GridLayoutManager(context, numColumns));
        itemRecycler.addItemDecoration(new GridItemDecoration(numColumns, GridItemDecoration.dpToPx(spacing), true));
        itemRecycler.setItemAnimator(new DefaultItemAnimator());
        // itemAdapter must exist by this point; getQuickPickItems builds it before starting the
        // load that ends in initViews.
        itemRecycler.setAdapter(itemAdapter);

        // Appends the full product list to the adapter on the UI thread, so the grid shows all
        // products until a search replaces them.
        reloadQuickPickItems();

        MaterialButton saveBtn = view.findViewById(R.id.saveBtn);
        // Uses the tender single-click delay constant. The lambda returns Unit.INSTANCE because
        // the listener is a Kotlin function returning Unit.
        KtUtilKt.setSingleOnClickListener(saveBtn, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, v -> {
            saveQuickPickPageDetails();
            return Unit.INSTANCE;
        });
        searchProduct();
    }

    private void getQuickPickItems(View view) {
        itemAdapter = new ItemAdapter();
        if (quickPickPageData != null) {
            // Reads the stored detail rows of this page. Items and attributes are told apart by
            // their type string, compared case-insensitively after validateNull.
            ControllerQuickPick.getInstance().getQuickPageDetailsByPageId(quickPickPageData.getQuickPickPageID(), quickPickPageDetails -> {
                int counter = 1;
                // ORDER BY clause that keeps the products in the saved page order
                String sortOrder = "CASE products.ItemID";
                String productsId = "";
                List<String> itemIds = new ArrayList<>();
                List<QuickPickPageDetailsEntity> qAttributesList = new ArrayList<>();
                for (QuickPickPageDetailsEntity qEntry : quickPickPageDetails) {
                    if (Util.validateNull(qEntry.getType()).equalsIgnoreCase("item")) {
                        itemIds.add(qEntry.getItemID());
                        // Doubles any single quote so the ID can sit inside a quoted SQL literal;
                        // for example, O'K becomes 'O''K'.
                        String quotedId = String.valueOf(qEntry.getItemID()).replace("'", "''");
                        if (!Util.isEmpty(productsId)) {
                            productsId = productsId.concat(", ");
                        }
                        productsId = productsId.concat("'" + quotedId + "'");
                        // Take entries item A1, then an attribute, then item B2. productsId ends
                        // as 'A1', 'B2' and sortOrder as CASE products.ItemID WHEN 'A1' THEN 1
                        // WHEN 'B2' THEN 2 END. counter advances only on item entries, so
                        // attributes leave no gap.
                        sortOrder = sortOrder.concat(" WHEN '" + quotedId + "' THEN " + counter);
                        counter++;
                    } else if (Util.validateNull(qEntry.getType()).equalsIgnoreCase("attribute")) {
                        qAttributesList.add(qEntry);
                    }
                }
                sortOrder = sortOrder.concat(" END");
                // With no item entries the query is skipped, and alreadySavedItems stays the empty
                // list set by the adapter constructor.
                if (itemIds.size() > 0) {
                    ControllerItem.getInstance().getProductsByItemsIdInDefaultOrder(productsId, sortOrder,
                            products -> itemAdapter.addAlreadySavedQuickPickItems(products));
                }
                // Runs whether or not any items were found, so the grid also opens for an empty
                // page.
                initViews(view);
            });
        }
    }

    private void searchProduct() {
        // Expands the search box and then drops its focus, so it shows open without bringing up
        // the keyboard.
        itemsSearch.setIconified(false);
        itemsSearch.clearFocus();
        itemsSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                //on press of search
                ControllerItem.getInstance().getProductBySearch(query, productList -> activity.runOnUiThread(() -> {
                    // A null result on submit warns that the product was not found. The
                    // live-typing path below ignores null, so partial input raises no dialog.
                    if (productList != null) {
                        itemAdapter.clearAndUpdateList(productList);
                    } else {
                        DialogUtils.showWarnDialog(context, getString(R.string.itemNotFoundPleaseCheckYourProductCode));
                    }
                }));
                // Returning false leaves SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                //on text change
                ControllerItem.getInstance().getProductBySearch(newText, productList -> activity.runOnUiThread(() -> {
                    if (productList != null) {
                        itemAdapter.clearAndUpdateList(productList);
                    }
                }));
                return false;
            }
        });
        // Returning true consumes the close event, and the box is reopened and unfocused, so it
        // stays expanded.
        itemsSearch.setOnCloseListener(() -> {
            itemsSearch.setIconified(false);
            itemsSearch.clearFocus();
            return true;
        });
    }

    private void saveQuickPickPageDetails() {
        // Without page data there is no page ID to attach the rows to, so nothing is saved.
        if (quickPickPageData == null) return;
        List<QuickPickPageDetailsEntity> quickPickItemList = new ArrayList<>();
        // Only new picks are sent. An empty selection shows an error instead of calling the
        // service.
        if (selectedList != null && selectedList.size() > 0) {
            try {
                showProgressDialog(true);

                for (ProductEntity productEntity : selectedList) {
                    QuickPickPageDetailsEntity pickPageDetailsEntity = new QuickPickPageDetailsEntity();
                    pickPageDetailsEntity.setQuickpickPageID(quickPickPageData.getQuickPickPageID());
                    // For each new row the details ID stays null and the sequence is 0. The color
                    // is copied from the page, and the type is fixed to item, which
                    // getQuickPickItems reads back as a product entry.
                    pickPageDetailsEntity.setQuickpickPageDetailsID(null);
                    pickPageDetailsEntity.setName(productEntity.getName());
                    pickPageDetailsEntity.setItemID(productEntity.getItemID());
                    pickPageDetailsEntity.setDescription1("");
                    pickPageDetailsEntity.setStatus("Active");
                    pickPageDetailsEntity.setColor(quickPickPageData.getColor());
                    pickPageDetailsEntity.setType("item");
                    pickPageDetailsEntity.setImageURL(productEntity.getImage());
                    pickPageDetailsEntity.setSequence(0);
                    quickPickItemList.add(pickPageDetailsEntity);
                }
                RcWebServices.getInstance(context).createQuickPickPageDetails(quickPickItemList, new Callback<List<QuickPickPageDetailsEntity>>() {
                    @Override
                    public void onSuccess(List<QuickPickPageDetailsEntity> object) {
                        showProgressDialog(false);

                        // Stores the records returned by the service locally, then finishes the
                        // host activity from the success dialog's callback.
                        ControllerQuickPick.getInstance().insertAllQuickPickPageDetails(object);

                        DialogUtils.showSuccMessage(context, alertDialog -> activity.finish(), 1);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Hides the spinner before showing the error, so the user can retry with
                        // the selection still held in selectedList.
                        showProgressDialog(false);
                        DialogUtils.showErrMessage(context, message);
                    }
                });
            } catch (Exception e) {
                // Catches exceptions thrown while building or sending the request; service errors
                // arrive through onFailure instead.
                Timber.e(e, "Error on create quick pick details api %s", e.getMessage());
            }
        } else {
            DialogUtils.showErrMessage(context, getString(R.string.please_choose_item_not_present_in_quickpick));
        }
    }

    private void reloadQuickPickItems() {
        ControllerItem.getInstance().getProductsList(productsList -> activity.runOnUiThread(() -> itemAdapter.updateList(productsList)));
    }

    /**
     * Grid adapter over productsList, which holds the rows currently shown: either the full list
     * or search results. Selection state lives in the fragment's fields so the save button can
     * read it.
     */
    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

        List<ProductEntity> productsList = new ArrayList<>();

        ItemAdapter() {

            // Creating an adapter resets the shared lists, so each adapter starts with no picks
            // and no saved items.
            selectedList = new ArrayList<>();
            deletedIdList = new ArrayList<>();
            alreadySavedItems = new ArrayList<>();
        }

        void updateList(List<ProductEntity> targetList, List<ProductEntity> productsList) {
            this.productsList.clear();
            this.productsList.addAll(productsList);

            targetList.clear();
            targetList.addAll(productsList);
            notifyDataSetChanged();
        }

        void addAlreadySavedQuickPickItems(List<ProductEntity> quickPicks) {
            // Replaces the reference without notifying, so ticks for saved items appear on rows
            // bound after this call.
            alreadySavedItems = quickPicks;
        }

        /**
         * Appends rather than replaces; search results go through clearAndUpdateList, which
         * replaces the list instead.
         */
        void updateList(List<ProductEntity> productsList) {
            this.productsList.addAll(productsList);
            notifyDataSetChanged();
        }

        void clearAndUpdateList(List<ProductEntity> productsList) {
            this.productsList.clear();
            this.productsList.addAll(productsList);
            notifyDataSetChanged();
        }

        List<ProductEntity> getSelectedList() {
            return selectedList;
        }

        List<ProductEntity> getDeletedIdList() {
            return deletedIdList;
        }

        @NonNull
        @Override
        public ItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_assigned_quick_pick_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemAdapter.ViewHolder holder, int position) {
            ProductEntity item = productsList.get(position);
            // Without an image, the name is shown as a title over a grey fill. With an image, the
            // title is hidden and the image is loaded.
            if (Util.isEmpty(item.getImage())) {
                holder.productTitle.setVisibility(View.VISIBLE);
                holder.productTitle.setText(item.getName());
                holder.productImageView.setImageResource(R.color.newGrey);
            } else {
                holder.productTitle.setVisibility(View.GONE);
                ImageLoader.loadImage(holder.productImageView, item.getImage());
            }
            holder.productName.setText(item.getName());
            holder.productUpc.setText(item.getUpc());
            // The selling price is rounded to two decimals and placed inside the currency format
            // string.
            holder.productSellingPrice.setText(AlbeZoApp.getAppContext().getString(R.string.price_with_currency_str,
                    CurrencyUtil.toTwoDecimals(item.getSellingPrice())));

            // An orange tick for a current pick takes precedence over the plain tick for an item
            // already on the page. Each branch sets visibility, since a recycled holder keeps the
            // previous row's state.
            if (!checkItemAlreadySelected(item)) {
                if (checkItemPresentInAlreadySavedList(item)) {
                    holder.assignedTickIv.setImageResource(R.drawable.ic_tick);
                    holder.assignedTickIv.setVisibility(View.VISIBLE);
                } else {
                    holder.assignedTickIv.setVisibility(View.GONE);
                }
            } else {
                holder.assignedTickIv.setImageResource(R.drawable.ic_tick_orange);
                holder.assignedTickIv.setVisibility(View.VISIBLE);
            }

            // The listener captures this row's item. Taps on saved items change nothing. A picked
            // item is dropped from the picks, added to deletedIdList and passed to
            // deleteQuickPickItemMultiple, and any other item is picked. The whole grid is then
            // rebound so the ticks update.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (productsList != null && productsList.size() > 0) {
                        if (!checkItemPresentInAlreadySavedList(item)) {
                            if (checkItemAlreadySelected(item)) {
                                removeItemFromSelectedList(item);
                                deletedIdList.add(item);
                                ControllerDataSync.getInstance().deleteQuickPickItemMultiple(quickPickId, item.getItemID());

                            } else {
                                selectedList.add(item);
                                deletedIdList.remove(item);
                            }
                        }
                        notifyDataSetChanged();
                    }
                }
            });
        }

        /**
         * Matches by item ID rather than by object, so a search result with the same ID as a
         * picked product shows as picked even though it is a different object.
         */
        private boolean checkItemAlreadySelected(ProductEntity item) {
            for (ProductEntity entity : selectedList) {
                if (entity.getItemID().equals(item.getItemID())) {
                    return true;
                }
            }
            return false;
        }

        private boolean checkItemPresentInAlreadySavedList(ProductEntity item) {
            for (ProductEntity entity : alreadySavedItems) {
                if (entity.getItemID().equals(item.getItemID())) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Removing through the iterator avoids a ConcurrentModificationException. The loop stops
         * after the first ID match, so only one entry is removed.
         */
        private void removeItemFromSelectedList(ProductEntity item) {
            Iterator<ProductEntity> iterator = selectedList.listIterator();
            while (iterator.hasNext()) {
                if ((iterator.next()).getItemID().equals(item.getItemID())) {
                    iterator.remove();
                    break;
                }
            }
        }

        @Override
        public int getItemCount() {
            return productsList.size();
        }

        /**
         * Holds the row's views and its own click handling, which repeats the bind-time toggle
         * rules using the holder's current adapter position.
         */
        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView attrTitle, attrValue, productTitle;
            CardView rootLayout;
            ImageView productImageView;
            TextView productName, productUpc, productSellingPrice;
            AppCompatImageView assignedTickIv;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                attrTitle = itemView.findViewById(R.id.attrTitle);
                rootLayout = itemView.findViewById(R.id.rootLayout);
                attrValue = itemView.findViewById(R.id.attrValue);

                productImageView = itemView.findViewById(R.id.productImageView);
                productTitle = itemView.findViewById(R.id.productTitle);
                productName = itemView.findViewById(R.id.productName);
                productUpc = itemView.findViewById(R.id.productUpc);
                assignedTickIv = itemView.findViewById(R.id.assignedTickIv);

                productSellingPrice = itemView.findViewById(R.id.productSellingPrice);

                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                if (productsList != null && productsList.size() > 0) {
                    // Guards positions such as NO_POSITION, which a holder reports while it is not
                    // bound to a row.
                    if (Util.isIndexOutOfBounds(productsList, getAbsoluteAdapterPosition())) {
                        System.out.println("Index is out of bounds. Last valid index is " + getAbsoluteAdapterPosition());
                        return;
                    }
                    ProductEntity obj = productsList.get(getAdapterPosition());
                    if (!checkItemPresentInAlreadySavedList(obj)) {
                        if (checkItemAlreadySelected(obj)) {
                            removeItemFromSelectedList(obj);
                            deletedIdList.add(obj);
                            ControllerDataSync.getInstance().deleteQuickPickItemMultiple(quickPickId, obj.getItemID());
                        } else {
                            selectedList.add(obj);
                            deletedIdList.remove(obj);
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        }
    }
}
