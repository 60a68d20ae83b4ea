/*
 * Shows a horizontal strip of quick-pick labels above a grid of products and loads the grid from
 * the chosen label's items, with a leading "All Items" entry that loads the full product list
 * instead. Loading starts in initViews through ProductsLoadAsync: its onPreExecute binds both
 * adapters to the fragment's own lists, and the data callbacks later refill those lists on the UI
 * thread and notify the adapters. Tapping a label calls reloadQuickPickItems, which splits the
 * label's items by type and fills the grid in two steps: first it replaces the grid with the plain
 * products, then it appends the products, attributes and an "Add" marker. It also sets the static
 * ProductsViewAdapter.bgColourResId to that label's colour, or to 0 for "All Items". Taps in the
 * grid come back through OnProductSelectListener, either to add a product to the HomeActivity cart
 * or to open AttributesProductActivity for an attribute.
 */
package com.albezo.mpos.v2.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.activity.AttributesProductActivity;
import com.albezo.mpos.v2.activity.HomeActivity;
import com.albezo.mpos.v2.adapter.GridItemDecoration;
import com.albezo.mpos.v2.adapter.ProductsViewAdapter;
import com.albezo.mpos.v2.fragment.dialog.VariableItemDialogFragment;
import com.albezo.mpos.v2.listener.OnProductSelectListener;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.entity.BrandEntity;
import com.albezo.webservice.db.entity.CategoryEntity;
import com.albezo.webservice.db.entity.ColorEntity;
import com.albezo.webservice.db.entity.DepartmentEntity;
import com.albezo.webservice.db.entity.ItemTypeEntity;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.db.entity.QuickPickItemEntity;
import com.albezo.webservice.db.entity.QuickPickLabelEntity;
import com.albezo.webservice.db.entity.SeasonEntity;
import com.albezo.webservice.db.entity.SizeEntity;
import com.albezo.webservice.db.entity.StyleEntity;
import com.albezo.webservice.db.entity.SubCategoryEntity;
import com.albezo.webservice.db.entity.VendorEntity;
import com.albezo.webservice.enums.ItemType;
import com.albezo.webservice.model.MasterProduct;
import com.albezo.webservice.model.object.Product;

import java.util.ArrayList;
import java.util.List;

public class QuickPickItemFragment extends BaseFragment implements OnProductSelectListener {

    public static final String TAG = "QuickPickItemFragment";
    private static final int GRID_COLUMNS = 4;
    private RecyclerView recyclerQPLabelView;
    private RecyclerView recyclerProductsView;
    /**
     * Set true once the view has been built; onResume needs it, with an adapter and a chosen
     * label, before it reloads that label's items.
     */
    private boolean alreadyVisited = false;

    /**
     * Both lists are handed to the adapters by reference in ProductsLoadAsync, so every refresh
     * changes their contents in place rather than assigning a new list.
     */
    private List<QuickPickLabelEntity> qpLabelList = new ArrayList<>();
    /**
     * Holds mixed element types: ProductEntity rows, MasterProduct stubs, attribute entities and
     * the string "Add" appended by notifyProductsViewAdapterForAttributes.
     */
    private List<Object> productsList = new ArrayList<>();
    private QuickPickLabelAdapter quickPickLabelAdapter;
    private ProductsViewAdapter productsViewAdapter;
    /**
     * The label most recently loaded by reloadQuickPickItems; onResume reloads it, and choosing
     * "All Items" does not reset it.
     */
    private QuickPickLabelEntity quickPickLabel;

    public static QuickPickItemFragment newInstance() {
        return new QuickPickItemFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_pick_item, container, false);
        // Resets the shared product-cell colour so the grid starts without a label colour until a
        // label is tapped.
        ProductsViewAdapter.bgColourResId = 0;
        initViews(view);
        alreadyVisited = true;
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ProductsViewAdapter.bgColourResId = 0;
    }

    private void initViews(View view) {
        if (view != null) {
            recyclerQPLabelView = view.findViewById(R.id.recyclerQPLabelView);
            recyclerProductsView = view.findViewById(R.id.recyclerProductsView);

            final LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerQPLabelView.setLayoutManager(mLayoutManager);
            recyclerQPLabelView.setItemAnimator(new DefaultItemAnimator());

            // The same column count resource is given to the layout manager and to
            // GridItemDecoration, so spacing is computed for the actual number of columns.
            GridLayoutManager layoutManager = new GridLayoutManager(context,getResources().getInteger(R.integer.quick_pick_grid_columns));
            recyclerProductsView.setLayoutManager(layoutManager);
            recyclerProductsView.addItemDecoration(new GridItemDecoration(getResources().getInteger(R.integer.quick_pick_grid_columns), GridItemDecoration.dpToPx(getResources().getInteger(R.integer.quick_pick_grid_spacing)), true));

            recyclerProductsView.setItemAnimator(new DefaultItemAnimator());

            // Runs on the thread calling onCreateView, so onPreExecute creates and attaches the
            // adapters there before any data callback can notify them.
            new ProductsLoadAsync().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    public void notifyQuickPickLabelAdapter() {
        quickPickLabelAdapter.notifyDataSetChanged();
    }

    /**
     * Copies into the list the adapter already holds rather than replacing it, so the adapter sees
     * the new labels.
     */
    public void notifyQuickPickLabelAdapter(List<QuickPickLabelEntity> list) {
        qpLabelList.clear();
        qpLabelList.addAll(list);
        quickPickLabelAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the whole grid; the plain-product step of reloadQuickPickItems relies on this clear
     * running before its append.
     */
    public void notifyProductsViewAdapter(List<ProductEntity> list, boolean isShowAddIcon) {
        productsList.clear();
        productsList.addAll(list);
        productsViewAdapter.notifyDataSetChanged();
    }

    /**
     * Appends without clearing and always ends the list with the "Add" entry, so it must follow a
     * notifyProductsViewAdapter call that cleared the list.
     */
    public void notifyProductsViewAdapterForAttributes(List<Object> list) {
        productsList.addAll(list);
        productsList.add("Add");
        productsViewAdapter.notifyDataSetChanged();
    }

    private class QuickPickLabelAdapter extends RecyclerView.Adapter<QuickPickLabelAdapter.ViewHolder> {

        private List<QuickPickLabelEntity> labelList;
        /**
         * Records the shifted index of the last tapped entry, where -1 means "All Items".
         */
        private int selectedPosition = -1;
        /**
         * While true, a synthetic "All Items" entry sits before the labels: getItemCount adds one
         * and onBindViewHolder shifts positions down by one.
         */
        private boolean isAllItems = true;

        QuickPickLabelAdapter(List<QuickPickLabelEntity> labelList) {
            this.labelList = labelList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_quick_pick_label_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Example with three labels: getItemCount is 4, adapter position 0 becomes -1 ("All
            // Items") and position 2 becomes label index 1.
            int pos = holder.getAdapterPosition();
            // Position -1 is the leading "All Items" entry
            if (isAllItems)
                pos = pos - 1;

            final int finalPosition = pos;

            // The colour is looked up from the shifted index, so "All Items" gets the colour for
            // -1 and each label keeps the same colour however the strip scrolls.
            final int qpLabelBgColourResId = Util.getQPLabelBgColourResId(finalPosition);

            holder.cardView.setCardBackgroundColor(ContextCompat
                    .getColor(AlbeZoApp.getAppContext(), qpLabelBgColourResId));

            if (finalPosition == -1) {
                holder.textQuickPickLabel.setText(QuickPickItemFragment.this.getString(R.string.all_Items));
            } else {
                holder.textQuickPickLabel.setText(labelList.get(finalPosition).getQuickLabel());
            }

            // Redraws every entry, then loads either the full product list with no colour, or this
            // label's items after storing its colour in the static field the product cells read.
            holder.itemView.setOnClickListener(view -> {
                selectedPosition = finalPosition;
                notifyDataSetChanged();
                if (finalPosition == -1) {
                    ProductsViewAdapter.bgColourResId = 0;
                    ControllerItem.getInstance().getProductsList(list ->
                            activity.runOnUiThread(() -> notifyProductsViewAdapter(list, true)));
                } else {
                    ProductsViewAdapter.bgColourResId = qpLabelBgColourResId;
                    reloadQuickPickItems(labelList.get(finalPosition));
                }
            });
        }

        @Override
        public int getItemCount() {
            // One extra slot for the leading "All Items" entry.
            return isAllItems ? labelList.size() + 1 : labelList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            View mView;
            final CardView cardView;
            final TextView textQuickPickLabel;
            final View startView;
            final View topView;
            final View bottomView;
            final View endView;

            ViewHolder(View itemView) {
                super(itemView);
                mView = itemView;
                cardView = itemView.findViewById(R.id.card_view);
                textQuickPickLabel = itemView.findViewById(R.id.text_quick_pick_label);

                startView = itemView.findViewById(R.id.startView);
                topView = itemView.findViewById(R.id.topView);
                bottomView = itemView.findViewById(R.id.bottomView);
                endView = itemView.findViewById(R.id.endView);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (productsViewAdapter != null && quickPickLabel != null && alreadyVisited)
            reloadQuickPickItems(quickPickLabel);
    }

    /**
     * Fetches the label's quick-pick rows and sorts them by a case-insensitive type: "Item" rows
     * give item ids, "Product" rows become MasterProduct stubs, "Attr" rows are kept whole, and
     * any other type is dropped.
     */
    private void reloadQuickPickItems(final QuickPickLabelEntity quickPickLabel) {
        this.quickPickLabel = quickPickLabel;
        ControllerDataSync.getInstance().getQuickPickItemsByQPId(quickPickLabel.getQuickPickID(), list -> {
            // The adapter receives the label's id before any list update for that label reaches
            // it.
            productsViewAdapter.setQuickPickId(quickPickLabel.getQuickPickID());
            final List<String> itemIds = new ArrayList<>();
            final List<MasterProduct> productIds = new ArrayList<>();
            final List<QuickPickItemEntity> quickPickAttrIds = new ArrayList<>();
            for (QuickPickItemEntity item : list) {
                if (item.getType().equalsIgnoreCase("Item")) {
                    itemIds.add(item.getItemId());
                } else if (item.getType().equalsIgnoreCase("Product")) {
                    MasterProduct masterProduct = new MasterProduct();
                    masterProduct.setProductID(item.getProductID());
                    masterProduct.setName(item.getAttributeName());
                    productIds.add(masterProduct);
                } else if (item.getType().equalsIgnoreCase("Attr")) {
                    quickPickAttrIds.add(item);
                }
            }
            // Starts with the MasterProduct stubs, so the appended part of the grid is ordered as
            // stubs, then attributes, then "Add"; the item products from the earlier replace come
            // before all of these.
            final List<Object> productList = new ArrayList<>(productIds);
            ControllerItem.getInstance().getProductsByItemsIdIn(itemIds, products -> {
                // Like the append below, this call goes through runOnUiThread.
                activity.runOnUiThread(() -> notifyProductsViewAdapter(products, false));
                // The attribute lookup starts only after the replace has been queued on the UI
                // thread, so the clearing replace runs before this append.
                ControllerItem.getInstance().getAttributesByQuickPick(quickPickAttrIds, attributes -> {
                    productList.addAll(attributes);
                    activity.runOnUiThread(() -> notifyProductsViewAdapterForAttributes(productList));
                });
            });
        });
    }

    /**
     * doInBackground only starts the loads; the data arrives through callbacks that update the UI
     * themselves.
     */
    private class ProductsLoadAsync extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Adapters are created here on the UI thread, before doInBackground starts any load,
            // so the callbacks always find them non-null.
            quickPickLabelAdapter = new QuickPickLabelAdapter(qpLabelList);
            recyclerQPLabelView.setAdapter(quickPickLabelAdapter);
            productsViewAdapter = new ProductsViewAdapter(context, QuickPickItemFragment.this, productsList);
            recyclerProductsView.setAdapter(productsViewAdapter);
        }

        @Override
        protected Void doInBackground(Void... strings) {
            // The lists are filled from callbacks, which may finish after doInBackground returns,
            // so each callback refreshes its own list and adapter on the UI thread.
            ControllerDataSync.getInstance().getQuickPickLabelsList(labels ->
                    activity.runOnUiThread(() -> notifyQuickPickLabelAdapter(labels)));
            ControllerItem.getInstance().getProductsList(list ->
                    activity.runOnUiThread(() -> notifyProductsViewAdapter(list, true)));
            return null;
        }

        @Override
        protected void onPostExecute(Void s) {
            super.onPostExecute(s);
            // Shows whatever has already arrived; the callbacks notify again when their data comes
            // in.
            quickPickLabelAdapter.notifyDataSetChanged();
            productsViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnProductSelect(View view, Product product) {
        // A zero selling price on a non-modifier item means the price must be entered, so the
        // variable-item dialog is shown; without a fragment manager the product is added to the
        // cart as is.
        if (product.getSellingPrice() == 0 && product.getTypeID() != ItemType.MODIFIER.getCode()) {
            final VariableItemDialogFragment dialogFragment = VariableItemDialogFragment.newInstance(product);
            if (getFragmentManager() != null) {
                dialogFragment.show(getFragmentManager(), VariableItemDialogFragment.TAG);
            } else {
                ((HomeActivity) activity).addToCartWithFlyAnimation(view, product);
            }
        } else {
            ((HomeActivity) activity).addToCartWithFlyAnimation(view, product);
        }
    }

    @Override
    public void onQuickPickAttrSelect(View view, Object object, String bgColor) {
        final Intent intent = new Intent(context, AttributesProductActivity.class);
        String title = "";
        int id = 0;
        String attrTitle = "";
        if (object instanceof SizeEntity) {
            final SizeEntity entity = (SizeEntity) object;
            id = entity.getSizeId();
            title = entity.getDescription();
            attrTitle = "Size";
        } else if (object instanceof ColorEntity) {
            final ColorEntity entity = (ColorEntity) object;
            id = entity.getColorId();
            title = entity.getDescription();
            attrTitle = "Color";
        } else if (object instanceof BrandEntity) {
            final BrandEntity entity = (BrandEntity) object;
            title = entity.getDescription();
            id = entity.getBrandId();
            attrTitle = "Brand";
        } else if (object instanceof SubCategoryEntity) {
            final SubCategoryEntity entity = (SubCategoryEntity) object;
            title = entity.getSubCategoryName();
            id = entity.getSubCategoryId();
            attrTitle = "Sub Category";
        } else if (object instanceof CategoryEntity) {
            final CategoryEntity entity = (CategoryEntity) object;
            title = entity.getCategoryName();
            id = entity.getCategoryId();
            attrTitle = "Category";
        } else if (object instanceof SeasonEntity) {
            final SeasonEntity entity = (SeasonEntity) object;
            title = entity.getDescription();
            id = entity.getSeasonId();
            attrTitle = "Season";
        } else if (object instanceof DepartmentEntity) {
            final DepartmentEntity entity = (DepartmentEntity) object;
            title = entity.getDepartmentName();
            id = entity.getDepartmentId();
            attrTitle = "Department";
        } else if (object instanceof VendorEntity) {
            final VendorEntity entity = (VendorEntity) object;
            title = entity.getVendorName();
            id = entity.getVendorID();
            attrTitle = "Vendor";
        } else if (object instanceof ItemTypeEntity) {
            final ItemTypeEntity entity = (ItemTypeEntity) object;
            title = entity.getItemTypeName();
            id = entity.getItemTypeId();
            attrTitle = "ItemType";
        } else if (object instanceof StyleEntity) {
            final StyleEntity entity = (StyleEntity) object;
            title = entity.getDescription();
            id = entity.getStyleId();
            attrTitle = "Style";
        } else if (object instanceof MasterProduct) {
            final MasterProduct masterProduct = (MasterProduct) object;
            title = masterProduct.getName();
            intent.putExtra("productID", masterProduct.getProductID());
            attrTitle = "Product";
            intent.putExtra("attrType", attrTitle);
            intent.putExtra("attrTitle", title + " " + attrTitle);
            startActivity(intent);
            return;
        }
        intent.putExtra("attrId", id);
        intent.putExtra("attrType", attrTitle);
        intent.putExtra("attrTitle", title + " " + attrTitle);
        intent.putExtra("qpColor", bgColor);
        startActivity(intent);
    }

    @Override
    public void OnProductAdjustment(View view, Product product) {
    }

    @Override
    public void onConfigSequence(View view, Product product) {

    }

}
