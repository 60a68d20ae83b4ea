/*
 * Shows products as selectable cards on a quick-pick page. Products passed in at construction are
 * marked as already saved with an orange tick and cannot be toggled. Tapping any other card adds
 * it to an adapter-held selection, or removes it, and a plain tick shows the selected state. Each
 * tap rebinds only that card so its tick updates, and both lists are checked by itemID.
 */
package com.albezo.mpos.v2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.albezo.mpos.v2.R
import com.albezo.mpos.v2.AlbeZoApp
import com.albezo.mpos.v2.glide.ImageLoader
import com.albezo.mpos.v2.util.Util
import com.albezo.webservice.db.entity.ProductEntity
import com.albezo.webservice.util.CurrencyUtil

/**
 * alreadySavedProductsList is only read here, never changed.
 */
class QuickPageProductAdapter(private val alreadySavedProductsList: List<ProductEntity>) :
    ListAdapter<ProductEntity, QuickPageProductAdapter.ViewHolder>(ItemDiff()) {

    /**
     * Starts empty and changes only through card taps.
     */
    private var selectedProductsList = mutableListOf<ProductEntity>()         //List of products selected in this adapter

    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        val attrTitle: TextView = view.findViewById(R.id.attrTitle)
        val rootLayout = view.findViewById<CardView>(R.id.rootLayout)
        val attrValue = view.findViewById<TextView>(R.id.attrValue)
        private val productImageView: ImageView = view.findViewById(R.id.productImageView)
        val productTitle: TextView = view.findViewById(R.id.productTitle)
        val productName: TextView = view.findViewById(R.id.productName)
        val productUpc: TextView = view.findViewById(R.id.productUpc)
        private val assignedTickIv: AppCompatImageView = view.findViewById(R.id.assignedTickIv)
        val productSellingPrice: TextView = view.findViewById(R.id.productSellingPrice)


        fun bind(productEntity: ProductEntity) {

            //Binding product images/ texts
            if (Util.isEmpty(productEntity.image)) {
                // Without an image, the name is shown and the image slot gets a grey fill; with an
                // image, the title is hidden and the picture is loaded.
                productTitle.visibility = View.VISIBLE
                productTitle.text = productEntity.name
                productImageView.setImageResource(R.color.newGrey)
            } else {
                productTitle.visibility = View.GONE
                ImageLoader.loadImage(productImageView, productEntity.image)
            }
            productName.text = productEntity.name
            productUpc.text = productEntity.upc
            productSellingPrice.text = AlbeZoApp.getAppContext()
                .getString(
                    R.string.price_with_currency_str,
                    CurrencyUtil.toTwoDecimals(productEntity.sellingPrice)
                )

            //Handling assignedTickIv/ selectedTickIv images for products
            if (isInSavedList(productEntity)) {
                // Saved status is checked first, so a product that is in both lists shows the
                // orange tick.
                assignedTickIv.setImageResource(R.drawable.ic_tick_orange)
                assignedTickIv.visibility = View.VISIBLE
            } else if (isInSelectedList(productEntity)) {
                assignedTickIv.setImageResource(R.drawable.ic_tick)
                assignedTickIv.visibility = View.VISIBLE
            } else {
                assignedTickIv.visibility = View.GONE
            }

            //Saving/ removing product from "selectedProductsList" when the item is clicked
            view.setOnClickListener {
                // Taps on saved products do nothing, so saved products never enter the selection.
                if (!isInSavedList(productEntity)) {
                    if (isInSelectedList(productEntity)) {
                        selectedProductsList.remove(productEntity)
                    } else {
                        selectedProductsList.add(productEntity)
                    }
                    // Redrawing only this card is enough, because a tap changes only this
                    // product's tick.
                    notifyItemChanged(adapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_assigned_quick_pick_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let { holder.bind(it) }
    }

    //Checks if the product is in the already saved list.
    fun isInSavedList(productEntity: ProductEntity): Boolean {
        // True only when exactly one entry has the same itemID; zero matches, or two entries
        // sharing an itemID, give false.
        return alreadySavedProductsList.filter {
            it.itemID == productEntity.itemID
        }.size == 1
    }

    //Checks if the product is in the selected product list
    fun isInSelectedList(productEntity: ProductEntity): Boolean {
        // Same exactly-one rule as isInSavedList, applied to the products tapped so far.
        return selectedProductsList.filter {
            it.itemID == productEntity.itemID
        }.size == 1
    }

    class ItemDiff : DiffUtil.ItemCallback<ProductEntity>() {
        override fun areContentsTheSame(
            oldItem: ProductEntity, newItem: ProductEntity
        ): Boolean {
            // Always false, so every kept product rebinds after submitList and picks up its
            // current tick state.
            return false
        }

        override fun areItemsTheSame(oldItem: ProductEntity, newItem: ProductEntity): Boolean {
            return oldItem.itemID == newItem.itemID
        }
    }


}
