/*
 * Backs a RecyclerView of recommended products. Each row shows the product's name and selling
 * price, plus either an image loaded from its URL or a two-character text placeholder. The list
 * reference passed to the constructor or to updateList is read on every bind and every click. Taps
 * on a row or on its image pass the product to the optional selection callback.
 */
package com.albezo.sdk.cds.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albezo.sdk.cds.GlideImageLoader;
import com.albezo.sdk.cds.R;
import com.albezo.sdk.cds.callback.RecItemsSelectionCallback;
import com.albezo.sdk.cds.model.Product;
import com.albezo.sdk.cds.util.Util;

import java.util.List;

public class RecommendedItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference and never copied, so a caller's later edits to this list appear only after
     * updateList or another notify call.
     */
    private List<Product> recProductsList;
    /**
     * May be null; onItemClicked checks it first, so clicks are then simply dropped.
     */
    private RecItemsSelectionCallback recItemsCallback;

    public RecommendedItemsAdapter(Context context, List<Product> recProductsList, RecItemsSelectionCallback recItemsCallback) {
        this.context = context;
        this.recProductsList = recProductsList;
        this.recItemsCallback = recItemsCallback;
    }

    /**
     * Swaps in the new list reference and redraws every row through notifyDataSetChanged, with no
     * per-item diffing.
     */
    public void updateList(List<Product> recProductsList) {
        this.recProductsList = recProductsList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; parent is
        // still passed so the row's layout params apply.
        View v = LayoutInflater.from(context).inflate(R.layout.cds_rec_products_view, parent, false);
        return new RecItemsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RecItemsViewHolder, whatever
        // the viewType.
        RecItemsViewHolder hldr = (RecItemsViewHolder) holder;
        hldr.setViewData(position);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, since size is read with no check.
        return recProductsList.size();
    }

    private class RecItemsViewHolder extends RecyclerView.ViewHolder {

        /**
         * Root row view, kept so the whole row can take a click listener.
         */
        private View mView;
        private TextView itemName, productName, price;
        private ImageView itemImage;

        RecItemsViewHolder(View v) {
            super(v);
            mView = v;
            itemName = v.findViewById(R.id.rceItemName);
            productName = v.findViewById(R.id.recProductName);
            price = v.findViewById(R.id.recItemPrice);
            itemImage = v.findViewById(R.id.rceItemImage);
        }

        /**
         * Holders are recycled, so both branches below set both views' visibility; setting only
         * one would leave the previous row's state showing.
         */
        void setViewData(final int position) {
            Product product = recProductsList.get(position);
            itemName.setText(product.getName());
            price.setText(String.valueOf(product.getSellingPrice()));

            if (!Util.isEmpty(product.getImageUrl())) {
                // INVISIBLE rather than GONE keeps the hidden view's space, so image rows and
                // placeholder rows lay out the same.
                productName.setVisibility(View.INVISIBLE);
                itemImage.setVisibility(View.VISIBLE);
                GlideImageLoader.loadImage(context, itemImage, product.getImageUrl());
            } else {
                // For the name "Tea" the placeholder is "Te"; for "A", Math.min caps the end index
                // at 1, so substring returns "A" instead of failing.
                itemImage.setVisibility(View.INVISIBLE);
                productName.setVisibility(View.VISIBLE);
                // Show the first two characters of the name in place of the image
                productName.setText(product.getName().substring(0, Math.min(2, product.getName().length())));
            }

            // Listeners are replaced on every bind; the tap looks the product up again from the
            // current list at the position captured when the row was bound.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClicked(recProductsList.get(position));
                }
            });

            // The image gets its own listener too, so taps that land on it also report the
            // product.
            itemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClicked(recProductsList.get(position));
                }
            });
        }

        private void onItemClicked(Product item) {
            if (recItemsCallback != null) {
                recItemsCallback.onRecItemsSelected(item);
            }
        }
    }

}
