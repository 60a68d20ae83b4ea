/*
 * Lets the user pick which products belong to one quick pick, chosen by the "id" intent extra
 * (default 1), from a grid of product cards. Loading has two steps. The quick pick's stored
 * entries of type "Item" give a list of item IDs; products with those IDs fill the adapter marked
 * as assigned, and the remaining products are appended unmarked. Tapping a card toggles its ID in
 * the adapter's selected list, and deselecting also records the ID as deleted and removes the
 * stored entry at once. Saving passes the recorded IDs to the delete call, inserts fresh entries
 * for the selected products and closes the screen.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.adapter.GridItemDecoration;
import com.albezo.mpos.v2.glide.ImageLoader;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.db.entity.QuickPickItemEntity;
import com.albezo.webservice.util.CurrencyUtil;

import java.util.ArrayList;
import java.util.List;

public class AssignItemsToQuickPickActivity extends BaseActivity {

    /**
     * Holds both the product rows and the selection state that saveQuickPick reads, so it must
     * exist before loading or saving starts.
     */
    private ItemAdapter itemAdapter;
    /**
     * Used only when the launching intent has no "id" extra; initViews overwrites it before
     * anything is loaded or saved.
     */
    private int quickPickId = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_items_to_quick_pick);
        displayBackButton();
        setTitle(getString(R.string.assign_items));
        initViews();
    }

    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.itemRcv);
        itemAdapter = new ItemAdapter();
        // Column count and spacing come from integer resources, so they can differ per resource
        // qualifier; in landscape both are replaced below.
        int spanCount = getResources().getInteger(R.integer.quick_pick_grid_columns);
        int spacing = getResources().getInteger(R.integer.quick_pick_grid_spacing);
        if(isLandscapeMode) {
            spanCount = 6; // fixed grid size in landscape mode
            // 10 is in dp like the resource value; it becomes pixels only through
            // GridItemDecoration.dpToPx when the decoration is built.
            spacing = 10;
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The decoration is given the same span count as the layout manager so that its spacing
        // lines up with the columns.
        recyclerView.addItemDecoration(new GridItemDecoration(spanCount, GridItemDecoration.dpToPx(spacing), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(itemAdapter);

        // Read before reloadQuickPickItems because loading, getItemToQuickPick and the delete
        // calls all use this field.
        quickPickId = getIntent().getIntExtra("id",quickPickId);
        reloadQuickPickItems(quickPickId);

        MaterialButton saveBtn = findViewById(R.id.saveBtn);

        saveBtn.setOnClickListener(v -> saveQuickPick());
    }

    /**
     * Deletes the IDs deselected during this visit, then looks up products for the IDs still
     * selected and inserts one entry per product via getItemToQuickPick. The insert and the return
     * happen inside the lookup callback, so the screen closes only after the product query
     * answers. onBackPressed is posted with runOnUiThread.
     */
    private void saveQuickPick() {
        ControllerDataSync.getInstance().deleteQuickPickItemMultiple(quickPickId,itemAdapter.getDeletedIdList());
        // Filled inside the lookup callback, so it is empty until the product query returns.
        List<QuickPickItemEntity> quickPickItemEntities = new ArrayList<>();
        ControllerItem.getInstance().getProductsByItemsIdIn(itemAdapter.getSelectedList(), productEntities -> {
            for(ProductEntity entity : productEntities) {
                quickPickItemEntities.add(getItemToQuickPick(entity));
            }
            ControllerDataSync.getInstance().insertQuickPickItems(quickPickItemEntities);
            runOnUiThread(this::onBackPressed);
        });
    }

    /**
     * Chains two lookups. The stored entries of the quick pick give the assigned item IDs, and two
     * product queries then split all products into those with and without such an ID. Adapter
     * updates are posted with runOnUiThread.
     */
    private void reloadQuickPickItems(int quickPickId) {
        ControllerDataSync.getInstance().getQuickPickItemsByQPId(quickPickId,quickPickItemEntities -> {
            List<String> selectedQuickPickItemIds = new ArrayList<>();
            for(QuickPickItemEntity entity : quickPickItemEntities) {
                // Only entries whose type is "Item", in any letter case, count. getItemToQuickPick
                // writes that same type, so saved entries are found again here. Entries of other
                // types are skipped.
                if(entity.getType().equalsIgnoreCase("Item")) {
                    selectedQuickPickItemIds.add(entity.getItemId());
                }
            }
            // This same ID list object becomes the adapter's selected list, so later taps add to
            // it and remove from it directly.
            ControllerItem.getInstance().getProductsByItemsIdIn(selectedQuickPickItemIds, items -> {
                runOnUiThread(() -> itemAdapter.updateList(selectedQuickPickItemIds,items));
            });
            // The first overload clears the rows and puts in the assigned products; this one
            // appends the others after them. Example: stored IDs A and B out of products A to E
            // give rows A and B with a tick, followed by C, D and E without one.
            ControllerItem.getInstance().getProductsByItemsIdNotIn(selectedQuickPickItemIds, items -> {
                runOnUiThread(() -> itemAdapter.updateList(items));
            });
        });
    }

    /**
     * Builds the stored entry for one product. It takes the quick pick ID from the field, copies
     * item ID, name and image from the product, and sets venue 0, type "Item" and empty attribute
     * name and value.
     */
    private QuickPickItemEntity getItemToQuickPick(ProductEntity product) {
        QuickPickItemEntity quickPickItemEntity = new QuickPickItemEntity();
        quickPickItemEntity.setQuickPickID(quickPickId);
        quickPickItemEntity.setItemId(product.getItemID());
        quickPickItemEntity.setItemDescription(product.getName());
        quickPickItemEntity.setItemImage(product.getImage());
        quickPickItemEntity.setVenueID(0);
        quickPickItemEntity.setType("Item");
        quickPickItemEntity.setAttributeName("");
        quickPickItemEntity.setAttributeValue("");

        return quickPickItemEntity;
    }

    /**
     * Keeps the product rows and two ID lists. selectedList decides which cards show the tick, and
     * deletedIdList collects IDs deselected since the screen opened, for saveQuickPick.
     */
    private class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

        /**
         * Holds ProductEntity rows despite its name; getItemCount and the bind and click code
         * index into it by adapter position.
         */
        List<ProductEntity> quickPickItemEntities = new ArrayList<>();
        private List<String> selectedList = new ArrayList<>();
        private List<String> deletedIdList = new ArrayList<>();

        /**
         * Replaces all rows and adopts the caller's ID list as the selection without copying it.
         */
        void updateList(List<String> selectedList, List<ProductEntity> quickPickItemEntities) {
            this.quickPickItemEntities.clear();
            this.quickPickItemEntities.addAll(quickPickItemEntities);
            this.selectedList = selectedList;
            notifyDataSetChanged();
        }
        /**
         * Appends without clearing and keeps the current selection, so these rows show no tick
         * unless their ID is already selected.
         */
        void updateList(List<ProductEntity> quickPickItemEntities) {
            this.quickPickItemEntities.addAll(quickPickItemEntities);
            notifyDataSetChanged();
        }

        List<String> getSelectedList() {
            return selectedList;
        }

        List<String> getDeletedIdList() {
            return this.deletedIdList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.layout_assigned_quick_pick_item,parent,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final ProductEntity entity = quickPickItemEntities.get(position);
            // A card without an image shows the product name over a grey placeholder; with an
            // image the name overlay is hidden and ImageLoader fills the image view.
            if (Util.isEmpty(entity.getImage())) {
                holder.productTitle.setVisibility(View.VISIBLE);
                holder.productTitle.setText(entity.getName());
                holder.productImageView.setImageResource(R.color.newGrey);
            } else {
                holder.productTitle.setVisibility(View.GONE);
                ImageLoader.loadImage(holder.productImageView, entity.getImage());
            }
            holder.productName.setText(entity.getName());
            holder.productUpc.setText(entity.getUpc());

            // The selling price is cut to two decimals by CurrencyUtil and placed into the
            // price_with_currency_str resource, resolved through the application context.
            String priceWithCurrency = AlbeZoApp.getAppContext()
                    .getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(entity.getSellingPrice()));
            holder.productSellingPrice.setText(priceWithCurrency);

            // Selection is matched by item ID string, so a rebound or recycled card always
            // reflects the current selectedList.
            if (selectedList.contains(entity.getItemID())) {
                holder.assignedTickIv.setVisibility(View.VISIBLE);
            } else {
                holder.assignedTickIv.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return quickPickItemEntities.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

            TextView attrTitle;
            CardView rootLayout;
            TextView attrValue;
            ImageView productImageView;
            TextView productTitle;
            TextView productName;
            TextView productUpc;
            AppCompatImageView assignedTickIv;
            TextView productSellingPrice;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                attrTitle= itemView.findViewById(R.id.attrTitle);
                rootLayout= itemView.findViewById(R.id.rootLayout);
                attrValue= itemView.findViewById(R.id.attrValue);
                productImageView= itemView.findViewById(R.id.productImageView);
                productTitle = itemView.findViewById(R.id.productTitle);
                productName = itemView.findViewById(R.id.productName);
                productUpc = itemView.findViewById(R.id.productUpc);
                assignedTickIv = itemView.findViewById(R.id.assignedTickIv);
                productSellingPrice = itemView.findViewById(R.id.productSellingPrice);


                itemView.setOnClickListener(this);
            }

            /**
             * Toggles this row's item ID between the selected and deleted lists. The tick view is
             * changed directly, without notifying the adapter.
             */
            @Override
            public void onClick(View view) {
                ProductEntity entity = quickPickItemEntities.get(getAdapterPosition());
                if(selectedList.contains(entity.getItemID())) {
                    assignedTickIv.setVisibility(View.GONE);
                    selectedList.remove(entity.getItemID());
                    deletedIdList.add(entity.getItemID());
                    // Deselecting deletes the stored entry straight away, not only on save.
                    ControllerDataSync.getInstance().deleteQuickPickItemMultiple(quickPickId,entity.getItemID());
                }else {
                    selectedList.add(entity.getItemID());
                    // Reselecting drops the ID from the pending deletions; saveQuickPick then
                    // inserts it again along with the other selected IDs.
                    deletedIdList.remove(entity.getItemID());
                    assignedTickIv.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
