/*
 * Shows one invoice, looked up by the id in the launching intent, with its header fields, line
 * items, totals and a row of tender buttons for paying it. onCreate runs initViews, which inflates
 * the tender layout into the incTenderButtons frame, wires click handlers and asks the view model
 * to load the invoice. observe then reacts to the view model's invoice LiveData by filling the
 * adapter, handing the invoice and the shared TenderPaymentProcess to the view model, and writing
 * the text fields, while a loading flow swaps the progress bar and the detail layout. Every tender
 * tap, fixed or custom, ends in viewModel.onTenderButtonClick, and the visible buttons follow the
 * pay modes stored in ApiPreferences.
 */
package com.albezo.mpos.v2.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.albezo.mpos.v2.R
import com.albezo.mpos.v2.adapter.InvoicePaymentItemsAdapter
import com.albezo.mpos.v2.transaction.TenderPaymentProcess
import com.albezo.mpos.v2.util.Util
import com.albezo.mpos.v2.viewmodel.InvoicePaymentsViewModel
import com.albezo.webservice.enums.PaymentMode
import com.albezo.webservice.model.response.InvoiceResponse
import com.albezo.webservice.model.response.TendersItem
import com.albezo.webservice.storage.ApiPreferences
import com.albezo.webservice.util.CurrencyUtil

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements View.OnClickListener so that the single onClick below serves every fixed tender
 * button registered in initViews.
 */
class InvoiceDetailActivity : BaseActivity(), View.OnClickListener {
    private val TAG = InvoicePaymentsActivity::class.java.simpleName

    /**
     * Assigned in onCreate before initViews runs, because initViews calls getAllInvoicesId on it
     * and the hold button's listener uses it.
     */
    internal lateinit var viewModel: InvoicePaymentsViewModel
    /**
     * This activity typed as BaseActivity. It is passed to each view model call next to the
     * context and the TenderPaymentProcess.
     */
    internal val baseActivity: BaseActivity = this@InvoiceDetailActivity
    /**
     * The progressBar and detailLayout are always set to opposite visibilities by the loading
     * collector in observe.
     */
    internal lateinit var progressBar: ProgressBar
    internal lateinit var detailLayout: ConstraintLayout
    /**
     * Container inside the inflated tender layout. setTenderLocalConfigVisibility hides all of its
     * children, then reveals the enabled ones and appends custom tenders to it.
     */
    private lateinit var llTenderButtons: LinearLayout
    /**
     * Frame in the activity layout that receives the inflated tender layout. It is emptied before
     * the layout is added, so it holds a single copy.
     */
    private lateinit var tendersView: FrameLayout
    private lateinit var invoiceitemsRcv: RecyclerView
    private lateinit var invoiceTitleTv: TextView
    private lateinit var invoiceCustomerName: TextView
    private lateinit var invoiceNumberTv: TextView
    private lateinit var invoiceCustomerNumber: TextView
    private lateinit var invoiceDueDateTv: TextView
    private lateinit var invoiceCreateDateTv: TextView
    private lateinit var totalAmountTv: TextView
    private lateinit var totalDueTv: TextView
    private lateinit var subTotalTv: TextView
    private lateinit var discountTv: TextView
    private lateinit var taxTv: TextView
    private lateinit var customView: View
    private lateinit var shippingFeeTv: TextView
    private lateinit var handlingFeeTv: TextView

    private lateinit var shippingLayout: LinearLayoutCompat
    private lateinit var handlingLayout: LinearLayoutCompat
    private lateinit var customerTransNum: TextView
    private lateinit var llMore: LinearLayout
    private lateinit var llTenderCash: LinearLayout
    private lateinit var llTenderCredit: LinearLayout
    private lateinit var llTenderDebit: LinearLayout
    private lateinit var llTenderGift: LinearLayout
    private lateinit var llTenderCheck: LinearLayout
    private lateinit var llTenderEbt: LinearLayout
    private lateinit var llTenderSplit: LinearLayout
    private lateinit var llTenderStoreCredit: LinearLayout
    /**
     * Obtained through TenderPaymentProcess.getInstance in initViews and passed unchanged to every
     * view model call in this class.
     */
    internal lateinit var tenderPaymentProcess: TenderPaymentProcess
    private lateinit var tenderPrefs: SharedPreferences
    private lateinit var edgeEligibleTenders: SparseBooleanArray
    private lateinit var cashTenderAmount: AppCompatTextView
    private lateinit var creditTenderAmount: AppCompatTextView
    private lateinit var debitTenderAmount: AppCompatTextView
    private lateinit var giftTenderAmount: AppCompatTextView
    private lateinit var checkTenderAmount: AppCompatTextView
    private lateinit var ebtTenderAmount: AppCompatTextView
    private lateinit var splitTenderAmount: AppCompatTextView
    private lateinit var storeCreditTenderAmount: AppCompatTextView
    private lateinit var moreTenderAmount: AppCompatTextView
    private lateinit var llOrderHold: LinearLayout
    private lateinit var lavaTenderAmount: AppCompatTextView
    private lateinit var venuenextTenderAmount: AppCompatTextView
    private lateinit var skidataTenderAmount: AppCompatTextView
    private lateinit var fanMakerTenderAmount: AppCompatTextView
    private lateinit var fortressTenderAmount: AppCompatTextView
    private lateinit var venuetizeTenderAmount: AppCompatTextView
    private lateinit var llFortress: LinearLayout
    private lateinit var llFanMaker: LinearLayout
    private lateinit var llVenuetize: LinearLayout
    private lateinit var llLava: LinearLayout
    private lateinit var llSkidata: LinearLayout
    private lateinit var llVenuenext: LinearLayout
    /**
     * Created in initViews. The observer in observe reads it, which is why onCreate calls
     * initViews before observe.
     */
    internal lateinit var invoicePaymentItemsAdapter: InvoicePaymentItemsAdapter
    /**
     * The order matters: the layout must be set before any findViewById, and the view model must
     * exist before initViews. initViews assigns the lateinit views and the adapter before observe
     * starts reading them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoice_detail)
        viewModel = ViewModelProvider(this@InvoiceDetailActivity)[InvoicePaymentsViewModel::class.java]
        initViews()
        observe()
        displayBackButton()
    }

    /**
     * Uses the framework actionBar and does nothing when it is null, so the title and up arrow
     * appear only where that bar exists.
     */
    override fun displayBackButton() {
        val actionBar = actionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.title = "Invoice"
        }
    }

    /**
     * Registers two sources: the invoice LiveData, which drives the content, and the loading flow,
     * which drives which of the two views is shown.
     */
    private fun observe() {
        // The observer is bound to this activity's lifecycle. Each emission launches a coroutine
        // on lifecycleScope, so the UI work runs on the main thread.
        viewModel.invoiceItemLiveData.observe(this, Observer { it ->
            lifecycleScope.launch {
                // A null invoice empties the item list only. The header texts and the view model's
                // state from an earlier invoice stay as they were.
                if (it == null) {
                    invoicePaymentItemsAdapter.submitList(emptyList())
                } else {
                    invoicePaymentItemsAdapter.submitList(it.items)
                    // Hands the loaded invoice, this activity, the context and the
                    // TenderPaymentProcess to the view model. onResume repeats this call with
                    // currentInvoiceResponse.
                    viewModel.setInvoiceItem(it, baseActivity, context, tenderPaymentProcess)
                    setDetails(it)
                }

            }

        })

        // Collects loading for as long as the activity is at least created. collectLatest drops an
        // unfinished handler when a newer value arrives.
        lifecycleScope.launchWhenCreated {
            viewModel.loading.collectLatest { isVisible ->
                if (isVisible) {
                    progressBar.visibility = View.VISIBLE
                    detailLayout.visibility = View.GONE
                } else {
                    progressBar.visibility = View.GONE
                    detailLayout.visibility = View.VISIBLE
                }

            }
        }
    }

    /**
     * Binds every view, builds the tender bar, sets up the item list, and finally starts the
     * invoice load for the id from the intent.
     */
    private fun initViews() {
        val layoutInflater = LayoutInflater.from(this@InvoiceDetailActivity)
        tendersView = findViewById(R.id.incTenderButtons)
        // Inflated with tendersView as parent, but not attached, so the frame's layout params
        // apply. The view is added by hand further down, after its children are bound.
        val tenderButtons = layoutInflater.inflate(R.layout.tender_buttons_orientation_vertical, tendersView, false)
        llTenderButtons = tenderButtons.findViewById(R.id.ll_tender_buttons)
        // Fetches the shared TenderPaymentProcess that is later passed to every view model call.
        tenderPaymentProcess = TenderPaymentProcess.getInstance(activity)
        progressBar = findViewById(R.id.progress_bar)
        detailLayout = findViewById(R.id.two)
        customerTransNum = findViewById(R.id.invoiceCustomerTranxNumber)
        invoiceitemsRcv = findViewById(R.id.invoiceItemsRcv)
        invoiceTitleTv = findViewById(R.id.invoiceTitleTv)
        invoiceCustomerName = findViewById(R.id.invoiceCustomerName)
        invoiceNumberTv = findViewById(R.id.invoiceNumberTv)
        invoiceCustomerNumber = findViewById(R.id.invoiceCustomerNumber)
        invoiceDueDateTv = findViewById(R.id.invoiceDueDateTv)
        invoiceCreateDateTv = findViewById(R.id.invoiceCreateDateTv)
        subTotalTv = findViewById(R.id.subTotalTv)
        discountTv = findViewById(R.id.discountTv)
        shippingFeeTv = findViewById(R.id.shippingFeeTv)
        handlingFeeTv = findViewById(R.id.handlingFeeTv)
        taxTv = findViewById(R.id.taxTv)
        totalAmountTv = findViewById(R.id.totalAmountTv)
        totalDueTv = findViewById(R.id.totalDueTv)
        shippingLayout = findViewById(R.id.shippingFeeLayout)
        handlingLayout = findViewById(R.id.handlingFeeLayout)
        // The shipping and handling rows start hidden. setDetails neither shows them nor writes
        // shippingFeeTv or handlingFeeTv.
        shippingLayout.visibility = View.GONE
        handlingLayout.visibility = View.GONE


        llTenderCash = tenderButtons.findViewById<View>(R.id.llTenderCash) as LinearLayout
        llTenderCredit = tenderButtons.findViewById<View>(R.id.llTenderCredit) as LinearLayout
        llTenderDebit = tenderButtons.findViewById<View>(R.id.llTenderDebit) as LinearLayout
        llTenderGift = tenderButtons.findViewById<View>(R.id.llTenderGift) as LinearLayout
        llTenderCheck = tenderButtons.findViewById<View>(R.id.llTenderCheck) as LinearLayout
        llTenderEbt = tenderButtons.findViewById(R.id.llTenderEbt)
        llTenderSplit = tenderButtons.findViewById(R.id.llTenderSplit)
        llTenderStoreCredit = tenderButtons.findViewById(R.id.llTenderStoreCredit)
        llFortress = tenderButtons.findViewById(R.id.llFortress)
        llFanMaker = tenderButtons.findViewById(R.id.llFanMaker)
        llVenuetize = tenderButtons.findViewById(R.id.llVenuetize)
        llLava = tenderButtons.findViewById(R.id.llLava)
        llSkidata = tenderButtons.findViewById(R.id.llSkidata)
        llVenuenext = tenderButtons.findViewById(R.id.llVenuenext)
        llMore = tenderButtons.findViewById(R.id.llMore)

        llFanMaker = tenderButtons.findViewById(R.id.llFanMaker)
        llVenuetize = tenderButtons.findViewById(R.id.llVenuetize)
        llLava = tenderButtons.findViewById(R.id.llLava)
        llSkidata = tenderButtons.findViewById(R.id.llSkidata)
        llVenuenext = tenderButtons.findViewById(R.id.llVenuenext)

        cashTenderAmount = tenderButtons.findViewById(R.id.cashTenderAmount)
        creditTenderAmount = tenderButtons.findViewById(R.id.creditTenderAmount)
        debitTenderAmount = tenderButtons.findViewById(R.id.debitTenderAmount)
        giftTenderAmount = tenderButtons.findViewById(R.id.giftTenderAmount)
        checkTenderAmount = tenderButtons.findViewById(R.id.checkTenderAmount)
        ebtTenderAmount = tenderButtons.findViewById(R.id.ebtTenderAmount)
        splitTenderAmount = tenderButtons.findViewById(R.id.splitTenderAmount)
        storeCreditTenderAmount = tenderButtons.findViewById(R.id.storeCreditTenderAmount)
        moreTenderAmount = tenderButtons.findViewById(R.id.moreTenderAmount)
        lavaTenderAmount = tenderButtons.findViewById(R.id.lavaTenderAmount)
        venuenextTenderAmount = tenderButtons.findViewById(R.id.venuenextTenderAmount)
        skidataTenderAmount = tenderButtons.findViewById(R.id.skidataTenderAmount)
        fanMakerTenderAmount = tenderButtons.findViewById(R.id.fanMakerTenderAmount)
        fortressTenderAmount = tenderButtons.findViewById(R.id.fortressTenderAmount)
        venuetizeTenderAmount = tenderButtons.findViewById(R.id.venuetizeTenderAmount)
        // Clearing the frame first keeps exactly one tender layout inside it.
        tendersView.removeAllViews()
        tendersView.addView(tenderButtons)
        // The More button stays hidden. setTenderLocalConfigVisibility later hides every child of
        // llTenderButtons anyway.
        llMore.visibility = View.GONE

        // Hidden until the loading flow emits false.
        detailLayout.visibility = View.GONE

        llTenderCash.setOnClickListener(this@InvoiceDetailActivity)
        llTenderCredit.setOnClickListener(this@InvoiceDetailActivity)
        llTenderDebit.setOnClickListener(this@InvoiceDetailActivity)
        llTenderGift.setOnClickListener(this@InvoiceDetailActivity)
        llTenderCheck.setOnClickListener(this@InvoiceDetailActivity)
        llTenderEbt.setOnClickListener(this@InvoiceDetailActivity)
        llTenderSplit.setOnClickListener(this@InvoiceDetailActivity)
        llTenderStoreCredit.setOnClickListener(this@InvoiceDetailActivity)
        llLava.setOnClickListener(this@InvoiceDetailActivity)
        llSkidata.setOnClickListener(this@InvoiceDetailActivity)
        llVenuenext.setOnClickListener(this@InvoiceDetailActivity)
        // The hold button is hidden here, but its listener still routes to onTenderButtonClick
        // like the tender buttons do.
        llOrderHold = tenderButtons.findViewById(R.id.llHold)
        llOrderHold.visibility = View.GONE
        llOrderHold.setOnClickListener {
            viewModel.onTenderButtonClick(
                it,
                baseActivity,
                context,
                tenderPaymentProcess
            )
        }

        llTenderCash = tenderButtons.findViewById<View>(R.id.llTenderCash) as LinearLayout
        llTenderCredit = tenderButtons.findViewById<View>(R.id.llTenderCredit) as LinearLayout
        llTenderDebit = tenderButtons.findViewById<View>(R.id.llTenderDebit) as LinearLayout
        llTenderGift = tenderButtons.findViewById<View>(R.id.llTenderGift) as LinearLayout
        llTenderCheck = tenderButtons.findViewById<View>(R.id.llTenderCheck) as LinearLayout
        llTenderEbt = tenderButtons.findViewById(R.id.llTenderEbt)
        llTenderSplit = tenderButtons.findViewById(R.id.llTenderSplit)
        llTenderStoreCredit = tenderButtons.findViewById(R.id.llTenderStoreCredit)
        llFortress = tenderButtons.findViewById(R.id.llFortress)
        llFanMaker = tenderButtons.findViewById(R.id.llFanMaker)
        llVenuetize = tenderButtons.findViewById(R.id.llVenuetize)
        llLava = tenderButtons.findViewById(R.id.llLava)
        llSkidata = tenderButtons.findViewById(R.id.llSkidata)
        llVenuenext = tenderButtons.findViewById(R.id.llVenuenext)
        llMore = tenderButtons.findViewById(R.id.llMore)

        llFanMaker = tenderButtons.findViewById(R.id.llFanMaker)
        llVenuetize = tenderButtons.findViewById(R.id.llVenuetize)
        llLava = tenderButtons.findViewById(R.id.llLava)
        llSkidata = tenderButtons.findViewById(R.id.llSkidata)
        llVenuenext = tenderButtons.findViewById(R.id.llVenuenext)


        // Button visibility comes from the stored pay modes first; then the amount labels on the
        // fixed buttons are hidden.
        setTendersView()
        setTenderAmountDetails()

        // isLandscapeMode comes from BaseActivity and is handed to the adapter.
        invoicePaymentItemsAdapter =
            InvoicePaymentItemsAdapter(this@InvoiceDetailActivity, isLandscapeMode)
        invoiceitemsRcv.layoutManager = LinearLayoutManager(this@InvoiceDetailActivity)
        invoiceitemsRcv.adapter = invoicePaymentItemsAdapter
        // getStringExtra returns null when the extra is missing, and toString then yields the
        // four-letter text "null", which is what reaches getAllInvoicesId.
        val data: String = intent.getStringExtra("invoiceID").toString()
        viewModel.getAllInvoicesId(data)
        invoicePaymentItemsAdapter.onClick {

        }


    }

    /**
     * Each header label is a plain prefix followed by the value in a colored span. A null value
     * such as a missing customer is appended through toString, so it shows as "Customer : null".
     */
    fun setDetails(invoiceResponse: InvoiceResponse) {
        invoiceTitleTv.text = invoiceResponse.name
        invoiceCustomerName.text = buildSpannedString {
            append("Customer : ")
            color(ContextCompat.getColor(invoiceCustomerName.context, R.color.black)) {
                append(invoiceResponse.customer?.name.toString())
            }
        }
        invoiceNumberTv.text = buildSpannedString {
            append("Invoice #: ")
            color(ContextCompat.getColor(invoiceNumberTv.context, R.color.black)) {
                append(invoiceResponse.number.toString())
            }
        }

        invoiceCustomerNumber.text = buildSpannedString {
            append("Customer #: ")
            color(ContextCompat.getColor(invoiceCustomerNumber.context, R.color.black)) {
                append(invoiceResponse.customer?.customerNumber.toString())
            }
        }
        // The due date text ends with the dot string as a separator. The create date is built
        // separately and goes into its own view.
        val dueText = buildSpannedString {
            append("Due Date : ")
            color(ContextCompat.getColor(invoiceDueDateTv.context, R.color.black2)) {
                // The raw dueDate is passed as text to viewModel.getDate, and the returned value
                // is appended inside the colored span.
                append(viewModel.getDate(invoiceResponse.dueDate.toString()))

            }
            append(" ${getString(R.string.dot)} ")
        }
        val createText = buildSpannedString {
            append("Create Date : ")
            color(ContextCompat.getColor(invoiceCreateDateTv.context, R.color.black2)) {
                append(viewModel.getDate(invoiceResponse.createdOn.toString()))
            }

        }
        invoiceDueDateTv.text = dueText
        invoiceCreateDateTv.text = createText
        // Each amount goes through toString, then CurrencyUtil.toTwoDecimals, then the
        // price_with_currency_str format. A null amount therefore reaches toTwoDecimals as the
        // text "null".
        subTotalTv.text = getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(invoiceResponse.subTotal.toString()))
        // The discount shows as a deduction by putting "(-) " in front of the formatted price.
        discountTv.text = "(-) " + getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(invoiceResponse.totalDiscount.toString()))
        taxTv.text= getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(invoiceResponse.totalTax.toString()))
        totalAmountTv.text = getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(invoiceResponse.totalAmount.toString()))
        totalDueTv.text = getString(R.string.price_with_currency_str,CurrencyUtil .toTwoDecimals(invoiceResponse.dueAmount.toString()))
        customerTransNum.text = buildSpannedString {
            append("Trans #: ")
            color(ContextCompat.getColor(customerTransNum.context, R.color.black)) {
                append(invoiceResponse.transaction?.transactionNumber.toString())
            }

        }
    }

    /**
     * Runs on every return to the screen. It re-applies the tender visibility from the stored pay
     * modes and calls clearCart from BaseActivity. When the view model already holds an invoice,
     * it re-hands that invoice with the TenderPaymentProcess; otherwise let skips the call.
     */
    override fun onResume() {
        super.onResume()
        setTendersView()
        clearCart()
        viewModel.currentInvoiceResponse?.let {
            viewModel.setInvoiceItem(
                it,
                baseActivity,
                context,
                tenderPaymentProcess
            )
        }

    }


    /**
     * Only entry point for tender visibility. It is used by initViews and by onResume.
     */
    private fun setTendersView() {
        setTenderLocalConfigVisibility()
    }

    /**
     * Hides every button, then walks the stored pay modes and reveals one button per enabled mode.
     * Known codes map to the fixed buttons, and any other code maps to a view whose id equals that
     * pay mode id.
     */
    private fun setTenderLocalConfigVisibility() {
        val tenders: List<TendersItem>? = ApiPreferences.getPayModes()
        val childCount = llTenderButtons.childCount
        // Also covers custom tender views added on an earlier call. They are hidden here and only
        // revealed again through the findViewById branch below.
        for (i in 0 until childCount) {
            llTenderButtons.getChildAt(i).minimumWidth = Util.dip2px(context, 110F)
            llTenderButtons.getChildAt(i).visibility = View.GONE
        }

        // With no stored pay modes, every button stays hidden.
        if (tenders != null) {
            for (i in tenders) {
                // Disabled modes are skipped. For an enabled mode, the first matching code in the
                // chain reveals its fixed button, and the remaining checks are not made.
                if (i.isIsEnabled) {
                    if (i.payModeID == PaymentMode.CASH.code) {
                        llTenderCash.visibility = View.VISIBLE
                    } else if (i.payModeID == PaymentMode.CREDIT.code) {
                        llTenderCredit.visibility = View.VISIBLE
                    } else if (i.payModeID == PaymentMode.DEBIT.code) {
                        llTenderDebit.visibility = View.VISIBLE
                    } else if (i.payModeID == PaymentMode.CHECK.code) {
                        llTenderCheck.visibility = View.VISIBLE
                    } else if (i.payModeID == PaymentMode.GIFT.code) {
                        llTenderGift.visibility = View.VISIBLE
                    } else if (i.payModeID == PaymentMode.STORE_CREDIT.code) {
                        llTenderStoreCredit.visibility = View.VISIBLE
                    } else if (i.payModeID == PaymentMode.SPLIT_TENDER.code) {
                        llTenderSplit.visibility = View.VISIBLE
                    } else if (i.payModeID == PaymentMode.EBT.code) {
                        llTenderEbt.visibility = View.VISIBLE
                    } else if(i.payModeID ==PaymentMode.LAVA.code){
                        llLava.visibility = View.VISIBLE

                    } else if(i.payModeID ==PaymentMode.COURT_CASH.code){
                        llVenuenext.visibility = View.VISIBLE

                    }else if(i.payModeID ==PaymentMode.SKIDATA.code){
                        llSkidata.visibility = View.VISIBLE

                    }else if(i.payModeID ==PaymentMode.FORTRESS.code){
                        llFortress.visibility = View.VISIBLE

                    }else if(i.payModeID ==PaymentMode.VENUETIZE.code){
                        llVenuetize.visibility = View.VISIBLE

                    }else if(i.payModeID ==PaymentMode.FANMAKER.code){
                        llFanMaker.visibility = View.VISIBLE
                    } else {
                        // Custom tender views carry their pay mode id as their view id, so on a
                        // later call this lookup finds the view added before.
                        val view: View? = llTenderButtons.findViewById(i.payModeID)
                        // A new view is built only for a custom mode with no existing view. A
                        // non-custom mode with an unknown code and no matching view shows nothing.
                        if (i != null && i.isCustom && view == null) {
                            // Inflated without a parent, so padding, minimum width and layout
                            // params are set by hand to match the fixed buttons.
                            val customView = LayoutInflater.from(context)
                                .inflate(R.layout.layout_tender_item, null)
                            customView.minimumWidth = Util.dip2px(context, 110F)
                            val tvTenderAmount: TextView = customView.findViewById(R.id.tvTenderAmount)
                            // INVISIBLE rather than GONE, so the amount label keeps its space, as
                            // on the fixed buttons.
                            tvTenderAmount.visibility = View.INVISIBLE
                            val tvTenderMode: AppCompatTextView = customView.findViewById(R.id.tvTenderMode)
                            // This id is what the findViewById lookup above relies on, and it is
                            // also the id of the view passed to onTenderButtonClick.
                            customView.id = i.payModeID
                            customView.setPadding(
                                Util.dip2px(context, 3f),
                                Util.dip2px(context, 3f),
                                Util.dip2px(context, 3f),
                                Util.dip2px(context, 3f)
                            )
                            customView.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            // Child ids are offset from the pay mode id so they stay distinct from the tender view's id
                            tvTenderAmount.id = 999999 + i.payModeID
                            // For pay mode 25, the amount label gets 1000024 and the mode label
                            // gets 888913.
                            tvTenderMode.id = 888888 + i.payModeID
                            tvTenderMode.text = i.description
                            // The view passed on is the custom tender view itself, so its id is
                            // the pay mode id.
                            customView.setOnClickListener { v: View? ->
                                viewModel.onTenderButtonClick(
                                    v,
                                    baseActivity,
                                    context,
                                    tenderPaymentProcess
                                )
                            }
                            // addView swaps the plain ViewGroup.LayoutParams for
                            // LinearLayout.LayoutParams, which are MarginLayoutParams. That is why
                            // the cast below only works after this call.
                            llTenderButtons.addView(customView)
                            val lp: ViewGroup.MarginLayoutParams =
                                customView.layoutParams as ViewGroup.MarginLayoutParams
                            // The margins are written into the params the container now holds, and
                            // they take effect at the next layout pass.
                            lp.setMargins(
                                Util.dip2px(context, 1f),
                                Util.dip2px(context, 1f),
                                Util.dip2px(context, 1f),
                                Util.dip2px(context, 1f)
                            )
                        } else {
                            // A view found under this id, such as a custom tender built on an
                            // earlier call, is only shown again, so no duplicate is added.
                            if (view != null) {
                                view.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every fixed tender button registered in initViews lands here. The tapped view goes to the
     * view model together with the activity, the context and the TenderPaymentProcess.
     */
    override fun onClick(v: View) {
        viewModel.onTenderButtonClick(
            v,
            baseActivity,
            context,
            tenderPaymentProcess
        )
    }


    /**
     * Amount labels on the fixed buttons are made INVISIBLE rather than GONE, so each button keeps
     * its size with the label blank.
     */
    private fun setTenderAmountDetails() {
        cashTenderAmount.visibility = View.INVISIBLE
        creditTenderAmount.visibility = View.INVISIBLE
        debitTenderAmount.visibility = View.INVISIBLE
        giftTenderAmount.visibility = View.INVISIBLE
        checkTenderAmount.visibility = View.INVISIBLE
        splitTenderAmount.visibility = View.INVISIBLE
        splitTenderAmount.visibility = View.INVISIBLE
        storeCreditTenderAmount.visibility = View.INVISIBLE
        skidataTenderAmount.visibility = View.INVISIBLE
        lavaTenderAmount.visibility = View.INVISIBLE
        venuenextTenderAmount.visibility = View.INVISIBLE
        ebtTenderAmount.visibility = View.INVISIBLE
        fanMakerTenderAmount.visibility = View.INVISIBLE
        fortressTenderAmount.visibility = View.INVISIBLE
    }


}
