/*
 * Shows a paged list of transactions in one of two modes chosen by the TXN_LIST_OPTION intent
 * extra: plain PosTxnsEntity rows, or TransactionData rows that open TipAdjustmentActivity when
 * tapped. onCreate reads the mode and then calls initViews. initViews creates the matching
 * adapter, has the view model build the matching LiveData list, observes it, and posts a null
 * filter to start the list. The search view in the options menu writes its query into that same
 * view model filter, so typing re-filters the list locally. Submitting a query also runs a remote
 * search and posts the filter again when the search completes.
 */
package com.albezo.mpos.v2.activity;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.util.CasTxnSearch;
import com.albezo.mpos.v2.util.Util;
import com.albezo.mpos.v2.viewmodel.TransactionListViewModel;
import com.albezo.webservice.db.entity.PosTxnsEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.model.object.TransactionData;
import com.albezo.webservice.util.RcDateFormatter;
import com.albezo.webservice.util.RcNumberFormatter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.MessageFormat;

public class TransactionListActivity extends BaseActivity {

    private static final String TAG = "TransactionListActivity";
    /**
     * Intent extra key whose value should be a TxnListOption constant. Any value other than
     * TRANSACTIONS_VIEW, including an unknown one, falls into the tip-adjust branch of onCreate
     * and initViews.
     */
    public static final String TXN_LIST_OPTION = "TXN_LIST_OPTION";
    private TransactionListViewModel transactionListViewModel;
    /**
     * Only one of the two adapters is ever created, the one matching txnListOption, and the other
     * field stays null.
     */
    private TransactionAdapter transactionAdapter;
    /**
     * Set once in onCreate before initViews runs, because initViews branches on it to pick the
     * adapter and the list.
     */
    private int txnListOption;
    private TipTransactionAdapter tipTransAdapter;

    /**
     * Source retention means this annotation only lets lint check the allowed int values and
     * leaves nothing at runtime.
     */
    @IntDef({TxnListOption.TRANSACTIONS_VIEW, TxnListOption.TIP_ADJUST})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TxnListOption {
        int TRANSACTIONS_VIEW = 1;
        int TIP_ADJUST = 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_list);
        displayBackButton();

        transactionListViewModel = new ViewModelProvider(this).get(TransactionListViewModel.class);

        // When the extra is absent, the plain transactions view is used.
        txnListOption = getIntent().getIntExtra(TXN_LIST_OPTION, TxnListOption.TRANSACTIONS_VIEW);
        if (txnListOption == TxnListOption.TRANSACTIONS_VIEW) {
            setTitle("Transactions");
        } else {
            setTitle(R.string.title_activity_tip_adjust_transaction);
        }

        // Runs after the view model and the mode are both assigned, since initViews reads both of
        // them.
        initViews();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_transaction_list, menu);
        MenuItem searchItem = menu.findItem(R.id.action_txn_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // If the menu has no search item, searchView stays null and no query listener is attached.
        SearchView searchView = null;
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke posts a new filter value, so the observed list is rebuilt on
                // each change. postValue can be called from any thread.
                transactionListViewModel.filter.postValue(Util.validateNull(newText));
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter locally right away, then again once the remote search has finished
                showProgressDialog(true);
                transactionListViewModel.filter.postValue(Util.validateNull(query));
                // The completion callback posts the same query a second time so the list reloads
                // after the remote search. It then hides the progress dialog shown above.
                CasTxnSearch.getInstance(context).searchTransaction(Util.validateNull(query), () -> {
                    transactionListViewModel.filter.postValue(Util.validateNull(query));
                    showProgressDialog(false);
                });
                return true;
            }
        };
        if (searchView != null) {
            // Links the search view to this activity's searchable configuration from the
            // SearchManager.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setOnQueryTextListener(queryTextListener);
        }
        return super.onCreateOptionsMenu(menu);
    }

    private void initViews() {

        RecyclerView rv = findViewById(R.id.recycler_transaction_View);
        rv.setLayoutManager(new LinearLayoutManager(this));
        if (txnListOption == TxnListOption.TRANSACTIONS_VIEW) {
            transactionAdapter = new TransactionAdapter();
            rv.setAdapter(transactionAdapter);
            transactionListViewModel.populateTxnList();
            // Observing with the activity as lifecycle owner stops updates once the activity is
            // destroyed. Each new paged list is handed to the adapter, which diffs it using
            // DIFF_CALLBACK_POS_TRANSACTION.
            transactionListViewModel.transactionList.observe(this, response -> {
                transactionAdapter.submitList(response);
            });

            // Posting null starts the list with no search text.
            transactionListViewModel.filter.postValue(null);
        } else {
            tipTransAdapter = new TipTransactionAdapter();
            rv.setAdapter(tipTransAdapter);
            transactionListViewModel.populateTransactionListForTip();
            transactionListViewModel.transactionListForTip.observe(this, response -> {
                tipTransAdapter.submitList(response);
            });
            transactionListViewModel.filter.postValue(null);
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    void onTxnListItemClick(PosTxnsEntity posTxnsEntity) {
    }

    void onTipTxnListItemClick(TransactionData transactionData) {
        Bundle bundle = new Bundle();
        // putSerializable requires TransactionData to implement Serializable, so the whole object
        // is handed to the next activity.
        bundle.putSerializable("TRANSACTION_LIST", transactionData);
        startNewActivity(TipAdjustmentActivity.class, true, bundle);

    }

    /**
     * Binds PosTxnsEntity rows into the shared row layout and forwards taps to onTxnListItemClick.
     */
    private class TransactionAdapter extends PagedListAdapter<PosTxnsEntity, TransactionAdapter.ViewHolder> {

        protected TransactionAdapter() {
            super(DIFF_CALLBACK_POS_TRANSACTION);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_transaction_item, parent, false);
            return (new ViewHolder(view));
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            AppCompatTextView dateTv;
            AppCompatTextView transactionIdTv;
            AppCompatTextView transactionAmountTv;

            ViewHolder(View rowView) {
                super(rowView);
                dateTv = rowView.findViewById(R.id.closeTv);
                transactionIdTv = rowView.findViewById(R.id.transactionIdTv);
                transactionAmountTv = rowView.findViewById(R.id.transactionAmountTv);
                rowView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                PosTxnsEntity txnListData = getItem(getAdapterPosition());
                // A paged list returns null for placeholder rows that are not loaded yet, so taps
                // on those rows are ignored.
                if (txnListData != null) {
                    onTxnListItemClick(txnListData);
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            PosTxnsEntity posTxnsEntity = getItem(position);
            // Null items are placeholders that have not loaded yet, and they are left unbound.
            if (posTxnsEntity != null) {
                // txnDate holds epoch seconds as text. It is multiplied by 1000 to get
                // milliseconds and turned back into a string for the formatter, so "1600000000"
                // becomes "1600000000000". Text that is not numeric throws NumberFormatException
                // here.
                holder.dateTv.setText(RcDateFormatter.formattedDateTime(String.valueOf(Long.parseLong(posTxnsEntity.getTxnDate()) * 1000)));
                // Row label is the transaction number and the payment mode code joined by " - ".
                holder.transactionIdTv.setText(MessageFormat.format("{0} - {1}", posTxnsEntity.getTxnNumber(), PaymentMode.getCodeById(posTxnsEntity.getPaymentMode())));
                holder.transactionAmountTv.setText(String.valueOf(RcNumberFormatter.toNormalFormattedDecimal(posTxnsEntity.getTxnAmount())));
            }
        }
    }

    /**
     * Binds TransactionData rows into the same row layout, and tapping a row opens the tip
     * adjustment screen for it.
     */
    private class TipTransactionAdapter extends PagedListAdapter<TransactionData, TipTransactionAdapter.ViewHolder> {

        protected TipTransactionAdapter() {
            super(DIFF_CALLBACK_TRANSACTION);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_transaction_item, parent, false);
            return (new ViewHolder(view));
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            AppCompatTextView dateTv;
            AppCompatTextView transactionIdTv;
            AppCompatTextView transactionAmountTv;

            ViewHolder(View rowView) {
                super(rowView);
                dateTv = rowView.findViewById(R.id.closeTv);
                transactionIdTv = rowView.findViewById(R.id.transactionIdTv);
                transactionAmountTv = rowView.findViewById(R.id.transactionAmountTv);
                rowView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                TransactionData transactionData = getItem(getAdapterPosition());
                if (transactionData != null) {
                    onTipTxnListItemClick(transactionData);
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TransactionData transactionData = getItem(position);
            if (transactionData != null) {
                // The COURT_CASH mode gets a fixed label. Every other mode id is looked up with
                // getPaymentModeById and shown through its toString.
                String paymentMode = transactionData.getPayModeId() == PaymentMode.COURT_CASH.getCode() ? "VenueNext" :
                        PaymentMode.getPaymentModeById(transactionData.getPayModeId()).toString();
                holder.dateTv.setText(RcDateFormatter.formattedDateTime(String.valueOf(Long.parseLong(transactionData.getTxnDate()) * 1000)));
                // The label adds the reference number in parentheses, so it reads as number, then
                // mode, then reference, for example "105 - <mode> (R1)".
                holder.transactionIdTv.setText(MessageFormat.format("{0} - {1} ({2})", transactionData.getTxnNumber(), paymentMode, transactionData.getReferenceNumber()));
                holder.transactionAmountTv.setText(String.valueOf(RcNumberFormatter.toNormalFormattedDecimal(transactionData.getTxnAmount())));
            }
        }
    }

    /**
     * Items match when their transaction numbers are equal ignoring case. areContentsTheSame
     * always returns false, so every matched row counts as changed and is rebound whenever a new
     * list arrives.
     */
    private static DiffUtil.ItemCallback<PosTxnsEntity> DIFF_CALLBACK_POS_TRANSACTION = new DiffUtil.ItemCallback<PosTxnsEntity>() {
        @Override
        public boolean areItemsTheSame(@NonNull PosTxnsEntity oldItem, @NonNull PosTxnsEntity newItem) {
            return oldItem.getTxnNumber().equalsIgnoreCase(newItem.getTxnNumber());
        }

        @Override
        public boolean areContentsTheSame(@NonNull PosTxnsEntity oldItem, @NonNull PosTxnsEntity newItem) {
            return false;
        }
    };

    /**
     * Same matching rule as DIFF_CALLBACK_POS_TRANSACTION, applied to TransactionData rows in
     * tip-adjust mode.
     */
    private static DiffUtil.ItemCallback<TransactionData> DIFF_CALLBACK_TRANSACTION = new DiffUtil.ItemCallback<TransactionData>() {
        @Override
        public boolean areItemsTheSame(@NonNull TransactionData oldItem, @NonNull TransactionData newItem) {
            return oldItem.getTxnNumber().equalsIgnoreCase(newItem.getTxnNumber());
        }

        @Override
        public boolean areContentsTheSame(@NonNull TransactionData oldItem, @NonNull TransactionData newItem) {
            return false;
        }
    };
}
