/*
 * Lists POS transactions in a paged list so one can be chosen for reprinting. The type argument
 * picks the data source in TransactionListViewModel: sale, exchange, or refunded by default.
 * onCreateView runs initViews first, which creates the adapter and reads the type.
 * onActivityCreated then builds the view model, starts the chosen paged query and feeds its list
 * into the adapter. Search text passes through the view model's filter. Tapping a row hands the
 * transaction to the hosting ReprintReceiptActivity.
 */
package com.albezo.mpos.v2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.activity.ReprintReceiptActivity;
import com.albezo.mpos.v2.viewmodel.TransactionListViewModel;
import com.albezo.webservice.db.entity.PosTxnsEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.util.RcDateFormatter;
import com.albezo.webservice.util.RcNumberFormatter;
import com.albezo.webservice.util.Util;

import java.text.MessageFormat;

/**
 * This is the fragment class to show all the transactions of POS.
 */
public class ReprintReceiptFragment extends BaseFragment {


    /**
     * Created in initViews, so it already exists when onActivityCreated subscribes it to the list.
     */
    private ReprintReceiptAdapter reprintReceiptAdapter;
    /**
     * Null until onActivityCreated, so updateListWithSearch must not be called before then.
     */
    private TransactionListViewModel transactionListViewModel;
    /**
     * Bundle key for the type; the three constants below are the values it can hold.
     */
    public static String TRNASACTION_TYPE = "Type";
    public static String TRNASACTION_TYPE_SALE = "Sale";
    public static String TRNASACTION_TYPE_REFUNBD = "Refund";
    public static String TRNASACTION_TYPE_EXCHANGE = "Exchange";
    private String type;

    /**
     * Android re-creates fragments through a public no-argument constructor, so the type must
     * travel in arguments, as newInstance does.
     */
    public ReprintReceiptFragment() {
    }
    public static ReprintReceiptFragment newInstance(String type) {
        ReprintReceiptFragment fragment = new ReprintReceiptFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TRNASACTION_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reprint_receipt, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // type is set in initViews during onCreateView. With no arguments it stays null and the
        // refunded transactions are shown.
        if (TRNASACTION_TYPE_SALE.equals(type)) {
            // The view model is scoped to this fragment, so it survives configuration changes of
            // the fragment.
            transactionListViewModel = new ViewModelProvider(this).get(TransactionListViewModel.class);
            transactionListViewModel.populateTxnListSalePaged();
        } else if (TRNASACTION_TYPE_EXCHANGE.equals(type)) {
            transactionListViewModel = new ViewModelProvider(this).get(TransactionListViewModel.class);
            transactionListViewModel.populatePageExchangePosTxnsList();

        } else {

            transactionListViewModel = new ViewModelProvider(this).get(TransactionListViewModel.class);
            transactionListViewModel.populatePageRefundedPosTxnsList();
        }
        // Observing with the view lifecycle stops updates once the view is destroyed; each emitted
        // paged list replaces the adapter's list.
        transactionListViewModel.transactionList.observe(getViewLifecycleOwner(), reprintReceiptAdapter::submitList);
        // setValue applies the empty filter at once on the main thread.
        transactionListViewModel.filter.setValue(null);
    }

    /**
     * Initialize the Layout views and Everything
     *
     * @param view The View
     */
    private void initViews(final View view) {
        // Without a view, no adapter is created and onActivityCreated would fail on
        // reprintReceiptAdapter.
        if (view != null) {
            RecyclerView recyclerViewTransactionPrint = view.findViewById(R.id.recycler_transaction_print_View);
            reprintReceiptAdapter = new ReprintReceiptAdapter();
            recyclerViewTransactionPrint.setLayoutManager(new LinearLayoutManager(context));
            recyclerViewTransactionPrint.setAdapter(reprintReceiptAdapter);
            if (getArguments() != null) {
                type = getArguments().getString(TRNASACTION_TYPE);
            }
        }
    }

    public void updateListWithSearch(final String filterText) {
        // postValue can be called from any thread; if several are posted before the main thread
        // runs them, only the last text is applied.
        transactionListViewModel.filter.postValue(filterText);
    }

    private static final DiffUtil.ItemCallback<PosTxnsEntity> DIFF_CALLBACK_POS_TRANSACTION = new DiffUtil.ItemCallback<PosTxnsEntity>() {
        // Items are identified by their transaction number.
        @Override
        public boolean areItemsTheSame(PosTxnsEntity oldPosTxns,
                                       PosTxnsEntity newPosTxns) {
            // Match ignores case, so "ab12" and "AB12" count as the same transaction.
            return oldPosTxns.getTxnNumber().equalsIgnoreCase(newPosTxns.getTxnNumber());
        }

        @Override
        public boolean areContentsTheSame(PosTxnsEntity oldPosTxns,
                                          PosTxnsEntity newPosTxns) {
            // Contents are always treated as changed, so rows are rebound.
            return false;
        }
    };

    /**
     * The adapter for showing the Sale,Exchange and @Refunded Transaction list.
     */
    private class ReprintReceiptAdapter extends PagedListAdapter<PosTxnsEntity, ReprintReceiptAdapter.ViewHolder> {

        /**
         * Passes the callback above so that list updates compute a diff instead of redrawing every
         * row.
         */
        protected ReprintReceiptAdapter() {
            super(DIFF_CALLBACK_POS_TRANSACTION);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_transaction_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // A null item, such as a placeholder not yet loaded, leaves the row showing whatever
            // it was last bound to.
            PosTxnsEntity posTxnsEntity = getItem(position);
            if (posTxnsEntity != null) {
                // Invoice transactions get " - Invoice" after the date.
                if (posTxnsEntity.isInvoiceTxn()) {
                    holder.dateTv.setText(MessageFormat.format("{0} - {1}"
                            , RcDateFormatter.formattedDateTime(String.valueOf(Long.parseLong(posTxnsEntity.getTxnDate()) * 1000))
                            , "Invoice"));
                } else {
                    // txnDate holds seconds and is multiplied by 1000 to get milliseconds; for
                    // example, "120" becomes "120000".
                    holder.dateTv.setText(RcDateFormatter.formattedDateTime(String.valueOf(Long.parseLong(posTxnsEntity.getTxnDate()) * 1000)));
                }
                // Shows the exchange transaction number when one is set, otherwise the transaction
                // number, followed by the payment mode code.
                holder.transactionIdTv.setText(MessageFormat.format("{0} - {1}",
                        (Util.isEmpty(posTxnsEntity.getExchangeTxnNumber()) ? posTxnsEntity.getTxnNumber() : posTxnsEntity.getExchangeTxnNumber()),
                        PaymentMode.getCodeById(posTxnsEntity.getPaymentMode())));

                // The amount follows the same choice: tendered amount for exchanges, transaction
                // amount otherwise.
                holder.transactionAmountTv.setText(RcNumberFormatter.toNormalFormattedDecimal
                        (Util.isEmpty(posTxnsEntity.getExchangeTxnNumber()) ? posTxnsEntity.getTxnAmount() : posTxnsEntity.getTenderedAmount()));
            }
        }


        /**
         * Holds the three text views of one row and acts as that row's click listener.
         */
        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            AppCompatTextView transactionIdTv, transactionAmountTv;
            AppCompatTextView dateTv;


            public ViewHolder(View itemView) {
                super(itemView);

                // The date goes into the view with id closeTv.
                dateTv = itemView.findViewById(R.id.closeTv);
                transactionIdTv = itemView.findViewById(R.id.transactionIdTv);
                transactionAmountTv = itemView.findViewById(R.id.transactionAmountTv);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(final View view) {
                // The adapter position can be NO_POSITION during layout changes, and the item can
                // be a null placeholder. Both cases are skipped.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                PosTxnsEntity posTxns = getItem(position);
                // The host activity must be a ReprintReceiptActivity, or this cast throws
                // ClassCastException.
                if (posTxns != null) {
                    ((ReprintReceiptActivity) activity).onClickItem(posTxns);
                }
            }
        }
    }
}
