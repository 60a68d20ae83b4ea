/*
 * Backs a RecyclerView of cart lines, showing each product's quantity as "N X", its name, and a
 * line total of selling price times quantity formatted by Util.getDecimals. It starts with an
 * empty list, so getItemCount is zero until updateList supplies data; each update replaces the
 * list reference and redraws all rows.
 */
package com.albezo.sdk.cds.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albezo.sdk.cds.R;
import com.albezo.sdk.cds.model.Product;
import com.albezo.sdk.cds.util.Util;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class TransactionCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Product> dataList;

    public TransactionCartAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    public void updateList(List<Product> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_transaction_cart_item, parent, false);
        return new CartViewHolder(v);
    }

    /**
     * The cast holds because CartViewHolder is the only holder type created.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CartViewHolder) holder).setData(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private class CartViewHolder extends RecyclerView.ViewHolder {
        private TextView quantityTv, nameTv, priceTv;

        public CartViewHolder(View itemView) {
            super(itemView);
            this.quantityTv = itemView.findViewById(R.id.quantity);
            this.nameTv = itemView.findViewById(R.id.itemName);
            this.priceTv = itemView.findViewById(R.id.itemPrice);
        }

        public void setData(int position) {
            Product product = dataList.get(position);
            // MessageFormat formats numbers by locale: a quantity of 2 gives "2 X", and 1200 would
            // show as "1,200 X" in an English locale.
            quantityTv.setText(MessageFormat.format("{0} X", product.getQuantity()));
            nameTv.setText(product.getName());
            // The total is per line: a price of 2.5 times a quantity of 3 gives 7.5, which
            // getDecimals then formats.
            priceTv.setText(Util.getDecimals(product.getSellingPrice() * product.getQuantity()));
        }
    }
}
