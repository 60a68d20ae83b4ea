/*
 * Shows invoices in a RecyclerView list with one row per InvoiceResponse. Each row has a title,
 * then the invoice number, transaction number and customer name, each drawn as a plain label
 * followed by a coloured value, and finally the formatted total and the status. The owner must
 * register a click handler through onClick before any row binds. The owner can then mark one
 * invoice with setSselectedItem, which repaints every row so only the matching one is highlighted.
 * Rows are matched across list updates by invoice id, and getDate turns a timestamp string into a
 * day/month/year string.
 */
package com.albezo.mpos.v2.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.albezo.mpos.v2.R
import com.albezo.webservice.model.response.InvoiceResponse
import com.albezo.webservice.util.CurrencyUtil
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

class InvoicePaymentsAdapter(private val context: Context) :
    ListAdapter<InvoiceResponse, InvoicePaymentsAdapter.ViewHolder>(ItemDiff()) {
    /**
     * Set only by onClick; because it is lateinit, binding a row before onClick has been called
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onClickListener: (InvoiceResponse) -> Unit

    /**
     * The highlighted invoice, compared against each bound item with equals; null means no row is
     * highlighted.
     */
    private var selecteditem: InvoiceResponse? = null

    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private val invoiceTitle: TextView = view.findViewById(R.id.invoiceTitle)
        private val invoiceNumber: TextView = view.findViewById(R.id.invoiceNumber)
        private val invoiceDate: TextView = view.findViewById(R.id.invoiceDate)
        private val invoiceTotal: TextView = view.findViewById(R.id.invoiceTotal)
        private val invoiceCustomer: TextView = view.findViewById(R.id.customer_name)
        private val invoiceStatus: TextView = view.findViewById(R.id.status)


        fun bind(item: InvoiceResponse, onClickListener: (InvoiceResponse) -> Unit) {
            invoiceTitle.text = item.name.toString()

            val boldBlackColor2SpanBuilder2 = SpannableStringBuilder().apply {
                append("Invoice #: ")
                val span = ForegroundColorSpan(ContextCompat.getColor(invoiceNumber.context, R.color.black2))
                // The span starts where the label ends: with the 11-character label "Invoice #: ",
                // a number 42 is coloured over indices 11 to 13 and the label keeps the default
                // colour.
                val start = length
                append(item.number.toString())
                setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let { SpannedString(it) }

            val boldBlackColor2SpanBuilder1 = SpannableStringBuilder().apply {
                append("Trans #: ")
                val span = ForegroundColorSpan(ContextCompat.getColor(invoiceDate.context, R.color.black2))
                val start = length
                // With no transaction the safe call yields null, and toString turns that into the
                // text null, so the row still shows its label.
                append(item.transaction?.transactionNumber.toString())
                setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let { SpannedString(it) }

            val boldBlackColor2SpanBuilder = SpannableStringBuilder().apply {
                append("Customer : ")
                val span = ForegroundColorSpan(ContextCompat.getColor(invoiceCustomer.context, R.color.black2))
                val start = length
                append(item.customer?.name.toString())
                setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let { SpannedString(it) }


            invoiceNumber.text = boldBlackColor2SpanBuilder2
            invoiceDate.text = boldBlackColor2SpanBuilder1
            invoiceTotal.text = context.getString(
                R.string.price_with_currency_str,
                CurrencyUtil.toTwoDecimals(item.totalAmount.toString())
            )
            invoiceCustomer.text = boldBlackColor2SpanBuilder
            invoiceStatus.text = item.status.toString()

            // Both branches set a colour because holders are rebound; without the white branch a
            // rebound row could keep an old highlight.
            if (selecteditem == item) {
                view.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.selectedColor
                    )
                )
            } else {
                view.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }

            // The listener receives the item captured at bind time, so it is replaced on every
            // bind.
            view.setOnClickListener {
                onClickListener.invoke(item)
            }
        }

    }


    class ItemDiff : DiffUtil.ItemCallback<InvoiceResponse>() {
        override fun areContentsTheSame(
            oldItem: InvoiceResponse,
            newItem: InvoiceResponse
        ): Boolean {
            // Always reporting a change makes DiffUtil rebind every item kept across submitList,
            // so edited fields always reach the screen.
            return false
        }


        override fun areItemsTheSame(
            oldItem: InvoiceResponse,
            newItem: InvoiceResponse
        ): Boolean {
            return oldItem.id == newItem.id
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_invoice,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(it, onClickListener)
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int = position

    fun onClick(function: (InvoiceResponse) -> Unit) {
        onClickListener = function
    }

    fun setSselectedItem(item: InvoiceResponse) {
        this.selecteditem = item
        // Rebinding all rows clears the old highlight as well as drawing the new one, since the
        // previously selected position is not tracked.
        notifyDataSetChanged()
    }

    fun getDate(dateStr: String): String {
        var result: String
        try {
            // The source pattern expects a numeric zone offset after the seconds; the output keeps
            // only day, month and year.
            val srcDf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)

            // this is the format we want outta it.
            val destDf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)


            // second, parse the date string into Date object
            val srcDate = srcDf.parse(dateStr)

            // third, format the Date into the output string
            val outputDatStr = srcDate?.let { destDf.format(it) }
            result = outputDatStr.toString()
        } catch (e: Exception) {
            // Any parse failure is logged and turned into an empty string, so callers never
            // receive the exception.
            Timber.e(e, "Exception while parsing date $e")
            // not a valid date

            result = ""
        }

        return result
    }

}
