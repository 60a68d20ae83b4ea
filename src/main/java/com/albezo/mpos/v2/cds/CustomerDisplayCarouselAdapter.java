/*
 * Edits a list of products for a customer display carousel, shown as a grid that always has at
 * least three slots, with "+" placeholders filling the gap. Tapping any slot records it in
 * selectedPos and opens ProductsActivity through the config fragment. The chosen product is then
 * passed to assignProduct, which writes it into the list at that slot or appends it. A long press
 * on a filled slot reveals its delete button. setToCustomerDisplayScreen sends the finished list
 * to the customer display service.
 */
package com.albezo.mpos.v2.cds;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.activity.ProductsActivity;
import com.albezo.mpos.v2.fragment.CDSConfigFragment;
import com.albezo.mpos.v2.listener.OnProductSelectListener;
import com.albezo.sdk.cds.CDSServices;
import com.albezo.sdk.cds.model.Product;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.Util;

import java.util.List;

public class CustomerDisplayCarouselAdapter extends RecyclerView.Adapter<CustomerDisplayCarouselAdapter.ViewHolder> {

    /**
     * Minimum number of slots the grid shows, so an empty or short list still offers "+" slots to
     * fill.
     */
    private static final int GRID_COLUMNS = 3;

    /**
     * Request code under which the fragment receives the result of the product picker.
     */
    private static final int REQUEST_FOR_ACTIVITY_CODE = 1256;

    Context context;

    OnProductSelectListener productSelectListener;

    private FragmentActivity activity;

    private List<Product> productList;

    private Drawable productViewBg;


    /**
     * Slot the user last tapped; assignProduct reads it to decide between replacing and appending.
     */
    private int selectedPos = 0;
    CDSConfigFragment cdsConfigFragment;

    /**
     * Keeps a reference to the caller's list rather than a copy, so every add, set and remove here
     * also changes the caller's list. The drawable is loaded once and used as the highlight behind
     * a slot in delete mode.
     */
    public CustomerDisplayCarouselAdapter(FragmentActivity actvity, List<Product> productList1, CDSConfigFragment fragment) {
        activity = actvity;
        productList = productList1;
        productViewBg = ContextCompat.getDrawable(actvity, R.drawable.ic_add_plus);
        cdsConfigFragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int i) {
            // Position captured at bind time so the click listeners below act on this slot.
            final int mPosition = holder.getAdapterPosition();

            // Every field is reset first because holders are recycled, and a placeholder slot must
            // not show a previous product's data.
            holder.textProductName.setText("+");
            holder.lazyItemImage.setVisibility(View.GONE);
            holder.textProductName.setVisibility(View.VISIBLE);
            holder.price.setText("");
            holder.upc.setText("");
            holder.textItemName.setText("");


            // Only real products fill the text fields; placeholder slots keep the cleared price,
            // UPC and name.
            if (productList != null && productList.size() > mPosition) {
                Product productEntity = productList.get(i);
                holder.price.setText(CurrencyUtil.toTwoDecimals(productEntity.getSellingPrice()));
                holder.upc.setText(String.valueOf((productEntity.getUpc())));
                holder.textItemName.setText(productEntity.getName());
                if (!Util.isEmptyString(productEntity.getImageUrl())) {
                    holder.textProductName.setVisibility(View.GONE);
                    holder.lazyItemImage.setVisibility(View.VISIBLE);
                } else {
                    holder.lazyItemImage.setVisibility(View.GONE);
                    holder.textProductName.setVisibility(View.VISIBLE);
                    holder.textProductName.setText(productEntity.getName());
                }
            }

            // Clears any delete-mode highlight and button left on a recycled holder; a rebind
            // after a deletion also closes delete mode this way.
            holder.relProductView.setBackground(null);
            holder.imageItemDelete.setVisibility(View.GONE);

            holder.relProductView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPos = mPosition;
                    displayItemsListDialog();
                }
            });
            holder.lazyItemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPos = mPosition;
                    displayItemsListDialog();
                }
            });
            holder.relProductView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return showDeleteButton(holder, mPosition);
                }
            });
            holder.lazyItemImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return showDeleteButton(holder, mPosition);
                }
            });

            holder.imageItemDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // empty placeholder slots have no product to remove
                    if (productList.size() > mPosition) {
                        productList.remove(mPosition);
                    }
                    notifyDataSetChanged();
                }
            });

    }

    /**
     * Enters delete mode only for a filled slot. Returning true consumes the long press; on a
     * placeholder it returns false and leaves the press unconsumed.
     */
    private boolean showDeleteButton(@NonNull ViewHolder holder, int mPosition) {
        if (productList != null && productList.size() > mPosition) {
            holder.imageItemDelete.setVisibility(View.VISIBLE);
            holder.relProductView.setBackground(productViewBg);
            return true;
        }
        return false;
    }


    @Override
    public int getItemCount() {
        // Slot count is the larger of the list size and three. One product gives three slots, two
        // of them placeholders; five products give five slots.
        return productList.size() >=GRID_COLUMNS? productList.size():GRID_COLUMNS;
    }

    /**
     * used to display Items List
     */
    private void displayItemsListDialog() {
        Bundle bundle = new Bundle();
        Intent displayItems = new Intent(activity, ProductsActivity.class);
        bundle.putBoolean("CDSConfig", true);
        displayItems.putExtras(bundle);
        // Started from the fragment rather than the activity, so the picker's result is delivered
        // to the fragment.
        cdsConfigFragment.startActivityForResult(displayItems, REQUEST_FOR_ACTIVITY_CODE);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        View adapterView;
        final ImageView lazyItemImage;
        final ImageView imageItemDelete;
        final TextView textProductName;
        final TextView textItemName;
        final RelativeLayout relProductView;
        final TextView price;
        final TextView upc;

        ViewHolder(View itemView) {
            super(itemView);
            adapterView = itemView;
            lazyItemImage = itemView.findViewById(R.id.item_image);
            imageItemDelete = itemView.findViewById(R.id.imageItemDelete);
            textProductName = (itemView.findViewById(R.id.text_product_name));
            textItemName = (itemView.findViewById((R.id.text_item_name)));
            relProductView = (itemView.findViewById(R.id.layout_product_view));
            price = (itemView.findViewById(R.id.text_item_price));
            upc = (itemView.findViewById(R.id.text_upc));
        }
    }

    /**
     * Converts the picked entity into the display model, taking its on-hand quantity and its
     * image. With three empty slots, tapping the third sets selectedPos to 2. The size of 0 is at
     * most 2, so the product is appended at position 0 rather than at slot 2.
     */
    public void assignProduct(ProductEntity product){
        Product cdsProduct = new Product();
        // The index is the list size before this call, even when an existing slot is replaced.
        cdsProduct.setIndexId(productList.size());
        cdsProduct.setItemId(product.getItemID());
        cdsProduct.setUpc(product.getUpc());
        cdsProduct.setName(product.getName());
        cdsProduct.setQuantity(product.getQuantityOnHand());
        cdsProduct.setSellingPrice(product.getSellingPrice());
        cdsProduct.setImageUrl(product.getImage());

        // append when the selected slot is empty, otherwise replace it
        if (productList.size() <= selectedPos) {
            productList.add(cdsProduct);
                    } else {
                        productList.set(selectedPos, cdsProduct);
                    }

                    // A full refresh redraws every slot, including the placeholder count from
                    // getItemCount.
                    notifyDataSetChanged();

                }

    public void setToCustomerDisplayScreen(){
        // Pushes the current list, in its present order, to the display service obtained as a
        // singleton for the activity.
        CDSServices.getInstance(activity).setCarouselItemsDisplay(productList);
    }
}
