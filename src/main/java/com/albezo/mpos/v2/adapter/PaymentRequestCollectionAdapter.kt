/*
 * Lists stored payment requests, with each row showing the amount, the invoice number, the
 * transaction number and a formatted timestamp. A tap on a row's retrieve button is reported to
 * the refundListener given at construction. Rows are matched across updates by ecrRefNumber.
 */
package com.albezo.mpos.v2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.albezo.data.local.db.entity.PaymentRequestEntity
import com.albezo.mpos.v2.R
import com.albezo.webservice.util.RcDateFormatter

class PaymentRequestCollectionAdapter(
    val refundListener: (PaymentRequestEntity) -> Unit
) : ListAdapter<PaymentRequestEntity, PaymentRequestCollectionAdapter.MyViewHolder>(MyDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.payment_request_collection_item_layout, parent, false)

        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val paymentCollection = getItem(position)
        // Inside apply, this is the row's PaymentRequestEntity, so the button callback below hands
        // the listener that entity rather than the adapter.
        paymentCollection?.apply {
            holder.txtAmount.text = amount
            holder.txtInvoiceNumber.text = invoiceNumber
            // The stored timestamp is turned into a Long before RcDateFormatter formats it.
            holder.txtDate.text = RcDateFormatter.formattedDate(timeStamp.toLong())
            holder.txtTxnNumber.text = txnNumber
            holder.btnRetrieve.setOnClickListener {
                refundListener(this)
            }
        }
    }

    class MyDiff : DiffUtil.ItemCallback<PaymentRequestEntity>() {
        override fun areItemsTheSame(
            oldItem: PaymentRequestEntity,
            newItem: PaymentRequestEntity
        ): Boolean {
            // Identity rests on ecrRefNumber alone, so two entries with the same reference are
            // treated as one item.
            return oldItem.ecrRefNumber == newItem.ecrRefNumber
        }

        override fun areContentsTheSame(
            oldItem: PaymentRequestEntity,
            newItem: PaymentRequestEntity
        ): Boolean {
            // Returning false makes every kept item rebind on each list update.
            return false
        }

    }

     inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtAmount = itemView.findViewById<TextView>(R.id.textAmount)
        val txtInvoiceNumber = itemView.findViewById<TextView>(R.id.textInvoiceNumber)
        val txtDate = itemView.findViewById<TextView>(R.id.textDate)
        val txtTxnNumber = itemView.findViewById<TextView>(R.id.textTxnNumber)
        val btnRetrieve = itemView.findViewById<TextView>(R.id.btnRetrieve)
    }
}
