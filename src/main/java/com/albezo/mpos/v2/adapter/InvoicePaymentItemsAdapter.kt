/*
 * Renders invoice line items with name, quantity, unit price, a struck-through subtotal, a total,
 * and a second line summarising discount and tax. Each bind reads the Items entry, builds the
 * discount and tax text as a span, and loads the product image through Glide only in landscape. It
 * also wires a row click to the callback set with onClick. onClick must run before the first bind,
 * because the callback field is lateinit and reading it while unset throws.
 */
package com.albezo.mpos.v2.adapter

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.albezo.mpos.v2.R
import com.albezo.webservice.model.response.Items
import com.albezo.webservice.util.CurrencyUtil

/**
 * context is used for string formatting and for Glide; isLandScape decides whether the image
 * column is shown.
 */
class InvoicePaymentItemsAdapter(
    private val context: Context,
    private val isLandScape: Boolean = true
) :
    ListAdapter<Items, InvoicePaymentItemsAdapter.ViewHolder>(ItemDiff()) {
    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val itemIv: ImageView = view.findViewById(R.id.itemIv)
        private val itemNameTv: TextView = view.findViewById(R.id.itemNameTv)
        private val descriptionTv: TextView = view.findViewById(R.id.descriptionTv)
        private val description2Tv: TextView = view.findViewById(R.id.description2Tv)
        private val itemQtyTv: TextView = view.findViewById(R.id.itemQtyTv)
        private val itemPriceTv: TextView = view.findViewById(R.id.itemPriceTv)
        private val itemOldPriceTv: TextView = view.findViewById(R.id.itemOldPriceTv)
        private val itemNewPriceTv: TextView = view.findViewById(R.id.itemNewPriceTv)

        fun bind(invoItem: Items, onClickListener: (Items) -> Unit) {
            val item = invoItem.item
            itemNameTv.text = item?.name
            val tax = invoItem.tax
            // A missing tax or missing tax amounts count as zero, so the T figure is their sum,
            // e.g. 1.20 and 0.30 give 1.50.
            val tax1Amt: Double = tax?.tax1Amount ?: 0.0
            val tax2Amt: Double = tax?.tax2Amount ?: 0.0
            val totalTax = tax1Amt + tax2Amt
            val desc = SpannableStringBuilder()
            // The "D : " label stays outside the coloured span
            desc.append("D : ")
            // With no applied discount, the D figure shows a formatted 0.0; otherwise it shows the
            // applied amount. Both branches colour only the amount black.
            if (invoItem.discount?.appliedAmount == null) {
                ContextCompat.getColor(descriptionTv.context, R.color.black).let { color ->
                    val discountSpan = ForegroundColorSpan(color)
                    val discountStart = desc.length
                    desc.append(
                        context.getString(
                            R.string.price_with_currency_str,
                            CurrencyUtil.toTwoDecimals(0.0)
                        )
                    )
                    // INCLUSIVE_EXCLUSIVE means text appended after the span's end is not covered,
                    // so the spacing and tax part that follow keep the default colour.
                    desc.setSpan(
                        discountSpan, discountStart, desc.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                ContextCompat.getColor(descriptionTv.context, R.color.black).let { color ->
                    val discountSpan = ForegroundColorSpan(color)
                    val discountStart = desc.length
                    desc.append(
                        context.getString(
                            R.string.price_with_currency_str,
                            CurrencyUtil.toTwoDecimals(invoItem.discount?.appliedAmount!!)
                        )
                    )
                    desc.setSpan(
                        discountSpan, discountStart, desc.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            desc.append("  ")
            desc.append("T : ")
            desc.append(
                context.getString(
                    R.string.price_with_currency_str,
                    CurrencyUtil.toTwoDecimals(totalTax)
                )
            )

            // Copied into an immutable SpannedString so later changes to the builder cannot reach
            // the view.
            description2Tv.text = SpannedString(desc)
            // Quantity goes through toInt() and gets an x suffix, e.g. 3 shows as 3x.
            itemQtyTv.text = "${invoItem.quantity.toInt()}x"
            if ("${invoItem.subTotal}".isEmpty()) {
                itemOldPriceTv.visibility = View.GONE
            }
            itemPriceTv.text =
                context.getString(
                    R.string.price_with_currency_str,
                    CurrencyUtil.toTwoDecimals(invoItem.price)
                )
            itemOldPriceTv.text = context.getString(
                R.string.price_with_currency_str,
                CurrencyUtil.toTwoDecimals(invoItem.subTotal)
            )
            itemNewPriceTv.text = context.getString(
                R.string.price_with_currency_str,
                CurrencyUtil.toTwoDecimals(invoItem.totalAmount)
            )

            // OR keeps the existing paint flags; repeating it on a reused view leaves the flag set
            // once.
            itemOldPriceTv.paintFlags = itemOldPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // In portrait the image is hidden and Glide is not called.
            if (isLandScape) {
                Glide.with(context).load(invoItem.item?.itemImage)
                    .placeholder(R.drawable.ic_product_place_holder).into(itemIv)
                itemIv.visibility = View.VISIBLE
            } else {
                itemIv.visibility = View.GONE
            }

            view.setOnClickListener { onClickListener(invoItem) }
        }
    }

    class ItemDiff : DiffUtil.ItemCallback<Items>() {
        /**
         * Items are matched by itemID; two rows whose item is null compare as the same item.
         */
        override fun areItemsTheSame(oldItem: Items, newItem: Items): Boolean =
            oldItem.item?.itemID == newItem.item?.itemID

        /**
         * Always false, so every matched row is rebound whenever a new list is submitted.
         */
        override fun areContentsTheSame(oldItem: Items, newItem: Items): Boolean = false
    }

    /**
     * The id is the position itself, so it changes whenever rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes each position its own view type, so RecyclerView does not reuse
     * a holder across positions; onCreateViewHolder ignores viewType and inflates the same layout
     * for all of them.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    private lateinit var onClickListener: (Items) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_invoice_items, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item, onClickListener)
        }
    }

    fun onClick(function: (Items) -> Unit) {
        onClickListener = function
    }

}
