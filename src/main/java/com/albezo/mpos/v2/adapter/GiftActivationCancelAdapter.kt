/*
 * Shows a list of gift card activations, each row with its reference, activated amount, activation
 * time and a deactivate button. Rows are bound from the entity list handed to ListAdapter. The
 * adapter-level loading flag and click callback are passed into each bind, so setLoading and
 * setOnDeactivateClickListener affect only rows bound after they are called.
 */
package com.albezo.mpos.v2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.albezo.mpos.v2.R
import com.albezo.mpos.v2.util.Util
import com.albezo.webservice.db.entity.GiftCardActivationEntity
import com.albezo.webservice.util.RcDateFormatter

class GiftActivationCancelAdapter :
    ListAdapter<GiftCardActivationEntity, GiftActivationCancelAdapter.ViewHolder>(MyDiff()) {

    /**
     * Holds the row views, looked up once when the holder is created, so bind only writes text and
     * state.
     */
    class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val txtRefNo: AppCompatTextView = view.findViewById(R.id.txtRefNo)
        private val txtAmt: AppCompatTextView = view.findViewById(R.id.amountTv)
        private val txtActivatedOn: AppCompatTextView = view.findViewById(R.id.txtActivatedOn)
        private val btnDeactivate: AppCompatButton = view.findViewById(R.id.btnDeactivate)
        fun bind(
            activation: GiftCardActivationEntity,
            isLoading: Boolean,
            onDeactivateClickListener: ((GiftCardActivationEntity) -> Unit)?
        ) {
            txtRefNo.text = StringBuilder()
                .append(view.context?.getString(R.string.ref_no))
                .append(activation.authReference)
                .toString()
            txtAmt.text = view.context?.getString(
                R.string.activated_amount,
                Util.validateNull(activation.activatedAmount)
            )
            // The stored time is divided by 1000 with integer division before formatting, so
            // 1,234,567 becomes 1,234.
            txtActivatedOn.text = StringBuilder()
                .append(view.context?.getString(R.string.activated_on))
                .append(RcDateFormatter.getFormatedDate(activation.time.toLong() / 1000))
                .toString()
            // While loading, the button is disabled so no new deactivation can be started from
            // this row.
            btnDeactivate.isEnabled = !isLoading
            // The listener captures this row's entity; a null callback makes the click do nothing.
            btnDeactivate.setOnClickListener {
                onDeactivateClickListener?.invoke(activation)
            }
        }

    }

    private var onDeactivateClickListener: ((GiftCardActivationEntity) -> Unit)? = null
    private var isLoading: Boolean = false

    class MyDiff : DiffUtil.ItemCallback<GiftCardActivationEntity>() {
        /**
         * Rows are matched by id alone.
         */
        override fun areItemsTheSame(
            oldItem: GiftCardActivationEntity,
            newItem: GiftCardActivationEntity
        ): Boolean = oldItem.id == newItem.id

        /**
         * Always false, so DiffUtil treats every row whose id matches as changed and rebinds it on
         * each submitted list, which also refreshes the button state.
         */
        override fun areContentsTheSame(
            oldItem: GiftCardActivationEntity,
            newItem: GiftCardActivationEntity
        ): Boolean = false

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.gift_activation_cancel_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { activation ->
            holder.bind(activation, isLoading, onDeactivateClickListener)
        }
    }

    fun setOnDeactivateClickListener(listener: (GiftCardActivationEntity) -> Unit) {
        onDeactivateClickListener = listener
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }
}
