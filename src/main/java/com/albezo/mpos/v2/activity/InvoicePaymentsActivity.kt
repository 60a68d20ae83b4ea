/*
 * Lists invoices and lets the cashier pay one by choosing a tender. onCreate gets an
 * InvoicePaymentsViewModel and then builds one of two screens. In landscape, initViewsTab builds
 * the list, a detail pane and a row of tender buttons, and a tap on an invoice loads it into the
 * view model and the pane. In portrait, initViews builds only the list, and a tap opens
 * InvoiceDetailActivity. observe() must run after either init method, because it reads searchEt
 * and, in landscape, the tender amount views, which only those methods assign.
 */
package com.albezo.mpos.v2.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albezo.mpos.v2.R
import com.albezo.mpos.v2.adapter.InvoicePaymentItemsAdapter
import com.albezo.mpos.v2.adapter.InvoicePaymentsAdapter
import com.albezo.mpos.v2.transaction.TenderPaymentProcess
import com.albezo.mpos.v2.util.Util
import com.albezo.mpos.v2.viewmodel.InvoicePaymentsViewModel
import com.albezo.webservice.enums.PaymentMode
import com.albezo.webservice.model.response.InvoiceResponse
import com.albezo.webservice.model.response.TendersItem
import com.albezo.webservice.storage.ApiPreferences
import com.albezo.webservice.util.CurrencyUtil
import com.albezo.webservice.util.afterTextChanged
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InvoicePaymentsActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any init method runs, since both init methods call
     * getAllInvoices on it.
     */
    lateinit var viewModel: InvoicePaymentsViewModel
    private val TAG = InvoicePaymentsActivity::class.java.getSimpleName()
    private var tenderPrefs: SharedPreferences? = null
    private var edgeEligibleTenders: SparseBooleanArray? = null
    /**
     * Only initViewsTab assigns this, so in portrait it stays uninitialized. Any use outside a
     * landscape check would throw UninitializedPropertyAccessException.
     */
    lateinit var tenderPaymentProcess: TenderPaymentProcess

    /**
     * Row that holds the inflated tender buttons. setTenderLocalConfigVisibility hides all of its
     * children and adds custom tender buttons to it.
     */
    private lateinit var llTenderButtons: LinearLayout
    private lateinit var llTenderCash: LinearLayout
    private lateinit var llTenderCredit: LinearLayout
    private lateinit var llTenderDebit: LinearLayout
    private lateinit var llTenderCheck: LinearLayout
    private lateinit var llTenderGift: LinearLayout
    private lateinit var llTenderStoreCredit: LinearLayout
    private lateinit var llTenderEbt: LinearLayout
    private lateinit var llTenderSplit: LinearLayout
    private lateinit var llLava: LinearLayout
    private lateinit var llSkidata: LinearLayout
    private lateinit var llVenuenext: LinearLayout
    private lateinit var llFortress: LinearLayout
    private lateinit var llFanMaker: LinearLayout
    private lateinit var llMore: LinearLayout
    private lateinit var llOrderHold: LinearLayout
    private lateinit var llVenuetize: LinearLayout
    /**
     * Amount labels inside the tender buttons. They are bound only in landscape, and
     * setTenderAmountDetails hides most of them.
     */
    private lateinit var cashTenderAmount: AppCompatTextView
    private lateinit var creditTenderAmount: AppCompatTextView
    private lateinit var debitTenderAmount: AppCompatTextView
    private lateinit var checkTenderAmount: AppCompatTextView
    private lateinit var giftTenderAmount: AppCompatTextView
    private lateinit var storeCreditTenderAmount: AppCompatTextView
    private lateinit var splitTenderAmount: AppCompatTextView
    private lateinit var ebtTenderAmount: AppCompatTextView
    private lateinit var lavaTenderAmount: AppCompatTextView
    private lateinit var skidataTenderAmount: AppCompatTextView
    private lateinit var venuenextTenderAmount: AppCompatTextView
    private lateinit var fortressTenderAmount: AppCompatTextView
    private lateinit var fanMakerTenderAmount: AppCompatTextView
    private lateinit var venuetizeTenderAmount: AppCompatTextView
    private lateinit var moreTenderAmount: AppCompatTextView

    /**
     * These three views are bound by both initViews and initViewsTab, so code that runs in either
     * orientation, such as observe(), can use them.
     */
    lateinit var noInvoicesTv: TextView
    lateinit var searchEt: EditText
    lateinit var progressBar: ProgressBar

    private lateinit var invoiceRcv: RecyclerView
    private lateinit var invoiceitemsRcv: RecyclerView

    /**
     * Both init methods create this adapter. invoicePaymentItemsAdapter is created only in
     * landscape.
     */
    lateinit var invoicePaymentsAdapter: InvoicePaymentsAdapter
    lateinit var invoicePaymentItemsAdapter: InvoicePaymentItemsAdapter
    /**
     * The detail pane for the selected invoice; initViewsTab starts it as GONE.
     */
    lateinit var detailLayout: ConstraintLayout
    private lateinit var customerTransNum:TextView
    private lateinit var tendersView: FrameLayout


    private lateinit var invoiceTitleTv: TextView
    private lateinit var invoiceCustomerName: TextView
    private lateinit var invoiceNumberTv: TextView
    private lateinit var invoiceCustomerNumber: TextView
    private lateinit var invoiceDueDateTv: TextView
    private lateinit var invoiceCreateDateTv: TextView
    private lateinit var subTotalTv: TextView
    private lateinit var discountTv: TextView
    private lateinit var shippingFeeTv: TextView
    private lateinit var handlingFeeTv: TextView
    private lateinit var taxTv: TextView
    private lateinit var totalAmountTv: TextView
    private lateinit var totalDueTv: TextView
    private lateinit var invoiceCustomerLoyalityPoints:TextView
    private lateinit var shippingLayout:LinearLayoutCompat
    private lateinit var handlingLayout:LinearLayoutCompat



    /**
     * The activity typed as BaseActivity, passed to the view model calls that need it.
     */
    val baseActivity: BaseActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoice_payments)

        displayBackButton()
        viewModel = ViewModelProvider(this).get(InvoicePaymentsViewModel::class.java)

        // Picks the layout path. The landscape-only lateinit fields stay unset in portrait, which
        // is why later code repeats this check.
        if(isLandscapeMode)
            initViewsTab()
        else
            initViews()

        // Runs last because the observers and the search listener use views assigned by the init
        // method above.
        observe()
    }

    /**
     * The cart is cleared after the default back handling, so leaving this screen with back never
     * keeps a partly built cart.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        clearCart()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through onBackPressed, so it clears the cart the same way as
        // the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }



    /**
     * Builds the landscape screen: the invoice list, the detail pane, and a tender bar inflated
     * from a separate layout. Views are bound first, then click listeners are attached, then
     * tender visibility is applied, and finally the list is requested from the view model.
     */
    private fun initViewsTab(){
        val inflater = LayoutInflater.from(this)
        tendersView = findViewById(R.id.incTenderButtons)
        // The tender bar is inflated with attachToRoot set to false, so its children can be bound
        // before it is placed into tendersView further down.
        val customView: View =
            if (isLandscapeMode) {
                inflater.inflate(R.layout.tender_buttons_horizontal, tendersView, false)
            } else {
                inflater.inflate(R.layout.tender_buttons_orientation_vertical, tendersView, false)
            }
        // The tender views are looked up on customView, not on the activity, because the inflated
        // bar is not yet part of the activity's hierarchy.
        llTenderButtons = customView.findViewById(R.id.ll_tender_buttons)


        noInvoicesTv=findViewById(R.id.noInvoicesTv)
        noInvoicesTv.visibility= View.GONE
        searchEt=findViewById(R.id.searchEt)
        customerTransNum=findViewById(R.id.invoiceCustomerTranxNumber)
        progressBar=findViewById(R.id.progress_bar)
        // Shared payment process object, handed to every view model call that starts or reloads a
        // payment.
        tenderPaymentProcess = TenderPaymentProcess.getInstance(activity)
        invoiceRcv=findViewById(R.id.invoicePaymentsRcv)
        invoiceitemsRcv=findViewById(R.id.invoiceItemsRcv)
        detailLayout=findViewById(R.id.two)
        invoiceTitleTv=findViewById(R.id.invoiceTitleTv)
        invoiceCustomerName=findViewById(R.id.invoiceCustomerName)
        invoiceNumberTv=findViewById(R.id.invoiceNumberTv)
        invoiceCustomerNumber=findViewById(R.id.invoiceCustomerNumber)
        invoiceDueDateTv=findViewById(R.id.invoiceDueDateTv)
        invoiceCreateDateTv=findViewById(R.id.invoiceCreateDateTv)
        subTotalTv=findViewById(R.id.subTotalTv)
        discountTv=findViewById(R.id.discountTv)
        shippingFeeTv=findViewById(R.id.shippingFeeTv)
        handlingFeeTv=findViewById(R.id.handlingFeeTv)
        taxTv=findViewById(R.id.taxTv)
        totalAmountTv=findViewById(R.id.totalAmountTv)
        totalDueTv=findViewById(R.id.totalDueTv)
        invoiceCustomerLoyalityPoints=findViewById(R.id.invoiceCustomerLoyalityPoints)
        shippingLayout=findViewById(R.id.shippingFeeLayout)
        handlingLayout=findViewById(R.id.handlingFeeLayout)


        // Shipping and handling rows start hidden, and setDetailsForTab never fills them.
        shippingLayout.visibility=View.GONE
        handlingLayout.visibility=View.GONE

        llTenderCash = customView.findViewById(R.id.llTenderCash)
        llTenderCredit = customView.findViewById(R.id.llTenderCredit)
        llTenderDebit = customView.findViewById(R.id.llTenderDebit)
        llTenderGift = customView.findViewById(R.id.llTenderGift)
        llTenderCheck = customView.findViewById(R.id.llTenderCheck)
        llTenderEbt = customView.findViewById(R.id.llTenderEbt)
        llTenderSplit = customView.findViewById(R.id.llTenderSplit)
        llTenderStoreCredit = customView.findViewById(R.id.llTenderStoreCredit)
        llFortress = customView.findViewById(R.id.llFortress)
        llFanMaker = customView.findViewById(R.id.llFanMaker)
        llVenuetize = customView.findViewById(R.id.llVenuetize)
        llLava = customView.findViewById(R.id.llLava)
        llSkidata = customView.findViewById(R.id.llSkidata)
        llVenuenext = customView.findViewById(R.id.llVenuenext)
        llMore = customView.findViewById(R.id.llMore)

        cashTenderAmount = customView.findViewById(R.id.cashTenderAmount)
        creditTenderAmount = customView.findViewById(R.id.creditTenderAmount)
        debitTenderAmount = customView.findViewById(R.id.debitTenderAmount)
        giftTenderAmount = customView.findViewById(R.id.giftTenderAmount)
        checkTenderAmount = customView.findViewById(R.id.checkTenderAmount)
        ebtTenderAmount = customView.findViewById(R.id.ebtTenderAmount)
        splitTenderAmount = customView.findViewById(R.id.splitTenderAmount)
        storeCreditTenderAmount = customView.findViewById(R.id.storeCreditTenderAmount)
        moreTenderAmount = customView.findViewById(R.id.moreTenderAmount)
        lavaTenderAmount = customView.findViewById(R.id.lavaTenderAmount)
        venuenextTenderAmount = customView.findViewById(R.id.venuenextTenderAmount)
        skidataTenderAmount = customView.findViewById(R.id.skidataTenderAmount)
        fanMakerTenderAmount = customView.findViewById(R.id.fanMakerTenderAmount)
        fortressTenderAmount = customView.findViewById(R.id.fortressTenderAmount)
        venuetizeTenderAmount = customView.findViewById(R.id.venuetizeTenderAmount)

        // removeAllViews runs before addView, so tendersView never holds more than one tender bar.
        detailLayout.visibility= View.GONE
        tendersView.removeAllViews()
        tendersView.addView(customView)

        // Every built-in tender button goes through onTenderButtonClick. The view model receives
        // the clicked View and can tell the tender from it.
        llTenderCash.setOnClickListener { v ->
            onTenderButtonClick(v)
        }
        llTenderCredit.setOnClickListener { v ->
            onTenderButtonClick(v)
        }
        llTenderDebit.setOnClickListener { v ->
            onTenderButtonClick(v)
        }
        llTenderGift.setOnClickListener { v ->
            onTenderButtonClick(v)
        }
        llTenderCheck.setOnClickListener { v ->
            onTenderButtonClick(v)
        }
        llTenderEbt.setOnClickListener { v ->
            onTenderButtonClick(v)
        }

        llTenderSplit.setOnClickListener { v ->
            onTenderButtonClick(v)
        }
        llTenderStoreCredit.setOnClickListener { v ->
            onTenderButtonClick(v)
        }

        llLava.setOnClickListener { v ->
            onTenderButtonClick(v)
        }
        llSkidata.setOnClickListener { v ->
            onTenderButtonClick(v)
        }
        llVenuenext.setOnClickListener { v ->
            onTenderButtonClick(v)
        }
        llFortress.setOnClickListener { v ->
            onTenderButtonClick(v)
        }
        llFanMaker.setOnClickListener { v ->
            onTenderButtonClick(v)
        }
        llVenuetize.setOnClickListener { v ->
            onTenderButtonClick(v)
        }

        // Applies the configured pay modes before the lists appear, so disabled tenders are never
        // shown.
        setTendersView()

        invoicePaymentsAdapter= InvoicePaymentsAdapter(this)
        invoiceRcv.layoutManager=LinearLayoutManager(this)

        invoicePaymentItemsAdapter= InvoicePaymentItemsAdapter(this,isLandscapeMode)
        invoiceitemsRcv.layoutManager=LinearLayoutManager(this)

        invoiceRcv.adapter=invoicePaymentsAdapter
        invoiceitemsRcv.adapter=invoicePaymentItemsAdapter

        viewModel.getAllInvoices()


        // A tap shows the progress dialog, loads the invoice into the view model, fills the detail
        // pane from the tapped item right away, and highlights its row.
        invoicePaymentsAdapter.onClick {
            showProgressDialog(true)
            viewModel.setInvoiceItem(it,baseActivity,context,tenderPaymentProcess)
            setDetailsForTab(it)
            invoicePaymentsAdapter.setSselectedItem(it)
        }

        invoicePaymentItemsAdapter.onClick {


        }

    }



    /**
     * Re-applies tender visibility and clears the cart each time the screen returns to the front,
     * for example after a payment screen closes.
     */
    override fun onResume() {
        super.onResume()

        // The tender views exist only in landscape, so calling this in portrait would throw on the
        // lateinit row.
        if (isLandscapeMode) {
            setTendersView()

        }
        // Clearing happens before the invoice is reloaded below, so setInvoiceItem starts from an
        // empty cart.
        clearCart()

        // In landscape, when an invoice was selected before, it is loaded, shown and highlighted again.
        // Otherwise the pane keeps its previous state.
        if (isLandscapeMode) viewModel.currentInvoiceResponse?.let {
            viewModel.setInvoiceItem(it,baseActivity,context,tenderPaymentProcess)
            setDetailsForTab(it)
            invoicePaymentsAdapter.setSselectedItem(it)
        }
    }

    /**
     * A single entry point for tender setup, used by initViewsTab and onResume.
     */
    private fun setTendersView() {
        setTenderLocalConfigVisibility()
    }


    /**
     * Shows only the tenders enabled in the stored pay modes. Every button is hidden first and
     * then only the matching ones are shown again, so a tender disabled since the last call ends
     * up hidden. If getPayModes returns null, all buttons stay hidden.
     */
    private fun setTenderLocalConfigVisibility() {
        val payModes: ArrayList<TendersItem>? = ApiPreferences.getPayModes()
        // The child count is read before the loop. Custom buttons added in this call are therefore
        // not hidden by the loop, and buttons added by earlier calls are.
        val tenderCount: Int = llTenderButtons.getChildCount()
        run {
            var index = 0
            while (index < tenderCount) {
                val tenderButton: View = llTenderButtons.getChildAt(index)
                // Gives every button a minimum width of 110dp. It is hidden here and shown again
                // only if an enabled pay mode matches it.
                tenderButton.minimumWidth = Util.dip2px(context, 110f).toInt()
                tenderButton.visibility = View.GONE
                index += 1
            }
        }
        if (payModes != null) {
            for (payModeInfo in payModes) {
                // Disabled pay modes are skipped, so their buttons keep the GONE state set by the
                // loop above.
                if (payModeInfo.isIsEnabled()) {
                    val payModeID = payModeInfo.payModeID
                    if (payModeID == PaymentMode.CASH.getCode()) {
                        llTenderCash.setVisibility(View.VISIBLE)
                    } else if (payModeID == PaymentMode.CREDIT.getCode()) {
                        llTenderCredit.setVisibility(View.VISIBLE)
                    } else if (payModeID == PaymentMode.DEBIT.getCode()) {
                        llTenderDebit.setVisibility(View.VISIBLE)
                    } else if (payModeID == PaymentMode.CHECK.getCode()) {
                        llTenderCheck.setVisibility(View.VISIBLE)
                    } else if (payModeID == PaymentMode.GIFT.getCode()) {
                        llTenderGift.setVisibility(View.VISIBLE)
                    } else if (payModeID == PaymentMode.STORE_CREDIT.getCode()) {
                        llTenderStoreCredit.setVisibility(View.VISIBLE)
                    } else if (payModeID == PaymentMode.SPLIT_TENDER.getCode()) {
                        llTenderSplit.setVisibility(View.VISIBLE)
                    } else if (payModeID == PaymentMode.EBT.getCode()) {
                        llTenderEbt.setVisibility(View.VISIBLE)
                    }else if (payModeID == PaymentMode.LAVA.getCode()) {
                        llLava.setVisibility(View.VISIBLE)
                    }else if (payModeID == PaymentMode.COURT_CASH.getCode()) {
                        // The COURT_CASH pay mode is shown through the Venuenext button, not
                        // through a button of its own.
                        llVenuenext.setVisibility(View.VISIBLE)
                    }else if (payModeID == PaymentMode.SKIDATA.getCode()) {
                        llSkidata.setVisibility(View.VISIBLE)
                    } else if (payModeID == PaymentMode.FORTRESS.getCode()) {
                            llFortress.setVisibility(View.VISIBLE)
                    } else if (payModeID == PaymentMode.VENUETIZE.getCode()) {
                            llVenuetize.setVisibility(View.VISIBLE)
                    } else if (payModeID == PaymentMode.FANMAKER.getCode()) {
                            llFanMaker.setVisibility(View.VISIBLE)
                    } else {
                        // Custom tenders are added once as extra buttons, keyed by their pay mode id
                        val viewToAdd: View? = llTenderButtons.findViewById(payModeID)
                        // A new button is inflated only for a custom pay mode that has no button
                        // yet. A duplicate entry or a later call finds the existing view and takes
                        // the branch below, so the same id is never added twice.
                        if (payModeInfo != null && payModeInfo.isCustom() && viewToAdd == null) {
                            val layoutInflater: LayoutInflater =
                                LayoutInflater.from(context)
                            val customTenderlayout: View =
                                layoutInflater.inflate(R.layout.layout_tender_item, null)
                            customTenderlayout.minimumWidth = Util.dip2px(context, 110f).toInt()
                            val customTenderAmountTv: TextView =
                                customTenderlayout.findViewById(R.id.tvTenderAmount)
                            customTenderAmountTv.setVisibility(View.INVISIBLE)
                            val customTenderModeTv: AppCompatTextView =
                                customTenderlayout.findViewById(R.id.tvTenderMode)
                            // The button's id is the pay mode id. This is what lets the
                            // findViewById lookup above find it again on later calls.
                            customTenderlayout.setId(payModeID)
                            customTenderlayout.setPadding(
                                Util.dip2px(context, 3f).toInt(),
                                Util.dip2px(context, 3f).toInt(),
                                Util.dip2px(context, 3f).toInt(),
                                Util.dip2px(context, 3f).toInt()
                            )
                            val parms: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            customTenderlayout.setLayoutParams(parms)
                            // The child views get ids shifted from the pay mode id, so they do not
                            // clash with the button's own id. For pay mode 5, the amount label
                            // becomes 1000004 and the mode label becomes 888893.
                            customTenderAmountTv.setId(999999 + payModeID)
                            customTenderModeTv.setId(payModeID + 888888)
                            customTenderModeTv.setText(payModeInfo.getDescription())
                            customTenderlayout.setOnClickListener { v ->
                                viewModel.onTenderButtonClick(v, baseActivity, context, tenderPaymentProcess)
                            }
                            // Margins are set only after addView. LinearLayout swaps the plain
                            // LayoutParams for its own margin-capable params when the view is
                            // added, so the cast to MarginLayoutParams would fail before this
                            // point.
                            llTenderButtons.addView(customTenderlayout)
                            val params: ViewGroup.MarginLayoutParams =
                                customTenderlayout.getLayoutParams() as ViewGroup.MarginLayoutParams
                            params.setMargins(
                                Util.dip2px(context, 1f).toInt(),
                                Util.dip2px(context, 1f).toInt(),
                                Util.dip2px(context, 1f).toInt(),
                                Util.dip2px(context, 1f).toInt()
                            )
                        } else if (viewToAdd != null) {
                            // Shows a button added by an earlier call again, after the loop at the
                            // top hid it.
                            viewToAdd.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Click handler shared by all built-in tender buttons. It forwards the clicked view with the
     * activity, context and shared payment process.
     */
    private fun onTenderButtonClick(v: View) {
        viewModel.onTenderButtonClick(v,baseActivity,context,tenderPaymentProcess)
    }

    /**
     * Uses the framework actionBar property. If there is no framework action bar, the back arrow
     * and the title are not set.
     */
    override fun displayBackButton() {
        val actionBar = this.actionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setTitle("Invoice")
        }
    }

    /**
     * Connects the view model's outputs to the screen. Each LiveData value is handled in a
     * coroutine on lifecycleScope, so the handlers may suspend.
     */
    private fun observe(){
        // The full invoice list and the search results arrive on separate LiveData, and each one
        // is passed to its own handler.
        viewModel.invoiceLiveData.observe(this, Observer {
            lifecycleScope.launch {
                observeInvoiceList(it,this@InvoicePaymentsActivity)
            }
        })

        viewModel.invoiceSearchLiveData.observe(this, Observer {
            lifecycleScope.launch {
                observeInvoiceSearchList(it,this@InvoicePaymentsActivity)
            }
        })

        // The cart result is observed in both orientations, but it is handed on only in landscape,
        // where the detail pane and tenders exist.
        viewModel.makeCartLiveData.observe(this, Observer {
            if(isLandscapeMode) {

                lifecycleScope.launch {
                    observeMakeCart(it,this@InvoicePaymentsActivity)
                }
            }
        })

        // Hides the tender amount labels. This must stay inside the landscape check, because those
        // views are bound only in initViewsTab.
        if(isLandscapeMode)
            setTenderAmountDetails()

        // Invoice line items are shown only in the landscape detail pane, so portrait never
        // observes them.
        if(isLandscapeMode) {
            viewModel.invoicePaymentItemsLiveData.observe(this, Observer {
                lifecycleScope.launch {
                    observeInvoicePaymentItems(it, this@InvoicePaymentsActivity)
                }
            })
        }

        // collectLatest drops handling of an older loading value when a newer one arrives, so the
        // progress state follows the latest emission.
        lifecycleScope.launchWhenCreated {
            viewModel.loading.collectLatest {
                observeLoading(it, this@InvoicePaymentsActivity)
            }
        }

        // Every text change in the search box starts a new viewModel.search, and its results come
        // back through invoiceSearchLiveData.
        searchEt.afterTextChanged {
            viewModel.search(it)
        }
    }



    /**
     * Builds the portrait screen with just the invoice list. The tender bar, the detail pane and
     * tenderPaymentProcess are never set up here.
     */
    private fun initViews(){
        noInvoicesTv=findViewById(R.id.noInvoicesTv)
        searchEt=findViewById(R.id.searchEt)
        progressBar=findViewById(R.id.progress_bar)
        invoiceRcv=findViewById(R.id.invoicePaymentsRcv)

        invoicePaymentsAdapter= InvoicePaymentsAdapter(this)
        invoiceRcv.layoutManager=LinearLayoutManager(this)
        invoiceRcv.adapter=invoicePaymentsAdapter

        viewModel.getAllInvoices()


        // In portrait, the invoice's id is passed as a string under "invoiceID" to
        // InvoiceDetailActivity, and that screen handles the payment.
        invoicePaymentsAdapter.onClick {
          val bundle=Bundle().apply {
                putString("invoiceID",it.id.toString())
            }
           startNewActivity(InvoiceDetailActivity::class.java,true,bundle)

        }

    }


    /**
     * Fills the landscape detail pane from one invoice. Each labelled line is built with a
     * SpannableStringBuilder: the label is appended first, then the value, and a color span covers
     * only the value.
     */
    fun setDetailsForTab(invoiceResponse: InvoiceResponse){
        invoiceTitleTv.text=invoiceResponse.name

        // The span starts at the builder's length after the label. For "Customer : " that is 11,
        // so characters from index 11 to the end are colored black.
        val fsb = SpannableStringBuilder()
        fsb.append("Customer : ")
        val span = ForegroundColorSpan(ContextCompat.getColor(invoiceCustomerName.context,R.color.black))
        val start = fsb.length
        // String interpolation turns a null customer or a null name into the text "null", so the
        // line always shows some value.
        fsb.append("${invoiceResponse.customer?.name}")
        fsb.setSpan(span, start, fsb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        invoiceCustomerName.text = SpannedString(fsb)

        val fsb2 = SpannableStringBuilder()
        fsb2.append("Invoice #: ")
        val span2 = ForegroundColorSpan(ContextCompat.getColor(invoiceNumberTv.context,R.color.black))
        val start2 = fsb2.length
        fsb2.append("${invoiceResponse.number}")
        fsb2.setSpan(span2, start2, fsb2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        invoiceNumberTv.text = SpannedString(fsb2)

        val fsb3 = SpannableStringBuilder()
        fsb3.append("Customer #: ")
        val span3 = ForegroundColorSpan(ContextCompat.getColor(invoiceCustomerNumber.context,R.color.black))
        val start3 = fsb3.length
        fsb3.append("${invoiceResponse.customer?.customerNumber}")
        fsb3.setSpan(span3, start3, fsb3.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        invoiceCustomerNumber.text=SpannedString(fsb3)

        // The loyalty line shows only its label. No value from the invoice is appended.
        invoiceCustomerLoyalityPoints.text= "Customer Loyalty : "

        val fsb4 = SpannableStringBuilder()
        fsb4.append("Due Date : ")
        val span4 = ForegroundColorSpan(ContextCompat.getColor(invoiceDueDateTv.context,R.color.black2))
        val start4 = fsb4.length
        // The raw due date is passed to viewModel.getDate as a string for formatting. A null date
        // reaches it as "null".
        fsb4.append(viewModel.getDate("${invoiceResponse.dueDate}"))
        fsb4.setSpan(span4, start4, fsb4.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


        // The dot separator is appended after the span is set, so it stays in the default color
        // and does not pick up the date's color.
        fsb4.append(" " + getString(R.string.dot) + " ")
        val dueDateText = SpannedString(fsb4)

        val fsb5 = SpannableStringBuilder()
        fsb5.append("Create Date : ")
        val span5 = ForegroundColorSpan(ContextCompat.getColor(invoiceCreateDateTv.context,R.color.black2))
        val start5 = fsb5.length
        fsb5.append(viewModel.getDate("${invoiceResponse.createdOn}"))
        fsb5.setSpan(span5, start5, fsb5.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val createDateText = SpannedString(fsb5)

        invoiceDueDateTv.text=dueDateText
        invoiceCreateDateTv.text=createDateText
        // Each amount is formatted to two decimals and then placed into the
        // price_with_currency_str resource.
        subTotalTv.text=getString(R.string.price_with_currency_str,CurrencyUtil.toTwoDecimals(invoiceResponse.subTotal))
        // The discount gets a "(-) " prefix, so it shows as a deduction without a negative number.
        discountTv.text="(-) "+getString(R.string.price_with_currency_str,CurrencyUtil.toTwoDecimals(invoiceResponse.totalDiscount))
        taxTv.text=getString(R.string.price_with_currency_str,CurrencyUtil.toTwoDecimals(invoiceResponse.totalTax))
        totalAmountTv.text=getString(R.string.price_with_currency_str,CurrencyUtil.toTwoDecimals(invoiceResponse.totalAmount))
        totalDueTv.text=getString(R.string.price_with_currency_str,CurrencyUtil.toTwoDecimals(invoiceResponse.dueAmount))


        val fsb6 = SpannableStringBuilder()
        fsb6.append("Trans #: ")
        val span6 = ForegroundColorSpan(ContextCompat.getColor(customerTransNum.context,R.color.black))
        val start6 = fsb6.length
        fsb6.append("${invoiceResponse.transaction?.transactionNumber}")
        fsb6.setSpan(span6, start6, fsb6.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        customerTransNum.text=SpannedString(fsb6)

    }



    /**
     * Hides the amount labels on the tender buttons. INVISIBLE keeps their space in the layout, so
     * the buttons keep the same height as they would with an amount shown.
     */
    fun setTenderAmountDetails(){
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
        ebtTenderAmount.visibility=View.INVISIBLE
        fanMakerTenderAmount.visibility=View.INVISIBLE
        fortressTenderAmount.visibility=View.INVISIBLE
    }

}
