/*
 * Shows the transactions that can still take a tip at end of day, and opens the tip adjustment
 * screen for the row the user taps. The ViewModel fills the `transactionListForTipOnEndOfDay`
 * LiveData. This fragment observes it and hands each emitted paged list to
 * `TipTransactionAdapter`. That adapter binds date, number, payment mode, reference and amount
 * into each row. A tap on a row goes back through `onTipTxnListItemClick`, which passes the chosen
 * `TransactionData` to `TipAdjustmentActivity` with the end-of-day flag set.
 */
package com.albezo.mpos.v2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.activity.TipAdjustmentActivity;
import com.albezo.mpos.v2.viewmodel.TransactionListViewModel;
import com.albezo.webservice.db.entity.PosTxnsEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.model.object.TransactionData;
import com.albezo.webservice.util.RcDateFormatter;
import com.albezo.webservice.util.RcNumberFormatter;

import java.text.MessageFormat;

public class TipAdjustEndDayProcessFrag extends BaseFragment {

    private TransactionListViewModel transactionListViewModel;
    private TipTransactionAdapter tipTransAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_tip_adjust_end_day_process, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        // The ViewModel is requested with this fragment as owner, so each fragment instance gets
        // its own instance, and that instance is kept across configuration changes.
        transactionListViewModel = new ViewModelProvider(this).get(TransactionListViewModel.class);
        // Clears any list filter before the list is loaded. The same null is posted again once the
        // observer is in place.
        transactionListViewModel.filter.postValue(null);

        final RecyclerView recyclerView = view.findViewById(R.id.recycler_transaction_View);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is kept in a field because the LiveData observer below submits every new
        // list to it.
        recyclerView.setAdapter(tipTransAdapter = new TipTransactionAdapter());

        // Loading is started before the observer is attached. LiveData still delivers the latest
        // value once observation begins, so a result that arrives first is not lost.
        transactionListViewModel.populateTransactionListForTip();
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        // Each new list is diffed against the old one through `DIFF_CALLBACK_TRANSACTION`.
        transactionListViewModel.transactionListForTipOnEndOfDay.observe(getViewLifecycleOwner(), transactionData -> tipTransAdapter.submitList(transactionData));
        transactionListViewModel.filter.postValue(null);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Only the one tapped transaction is sent, under the key `TRANSACTION_LIST`. `fromEod` is
     * always true from this screen.
     */
    void onTipTxnListItemClick(final TransactionData txn) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TRANSACTION_LIST", txn);
        bundle.putBoolean("fromEod", true);
        startNewActivity(TipAdjustmentActivity.class, true, bundle);
    }

    /**
     * Rows match when their transaction numbers are equal ignoring case, so "T10" and "t10" count
     * as the same row. Because `areContentsTheSame` returns false, every matched row is rebound
     * whenever a new list is submitted.
     */
    private static final DiffUtil.ItemCallback<TransactionData> DIFF_CALLBACK_TRANSACTION =
            new DiffUtil.ItemCallback<TransactionData>() {
                @Override
                public boolean areItemsTheSame(@NonNull TransactionData oldItem, @NonNull TransactionData newItem) {
                    return oldItem.getTxnNumber().equalsIgnoreCase(newItem.getTxnNumber());
                }

                @Override
                public boolean areContentsTheSame(@NonNull TransactionData oldItem, @NonNull TransactionData newItem) {
                    return false;
                }
            };

    private static final DiffUtil.ItemCallback<PosTxnsEntity> DIFF_CALLBACK_POS_TRANSACTION =
            new DiffUtil.ItemCallback<PosTxnsEntity>() {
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
     * Paged adapter over `TransactionData`, compared by transaction number.
     */
    private class TipTransactionAdapter extends PagedListAdapter<TransactionData, TipTransactionAdapter.ViewHolder> {

        protected TipTransactionAdapter() {
            super(DIFF_CALLBACK_TRANSACTION);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(context).inflate(R.layout.layout_transaction_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            TransactionData txn = getItem(position);
            // A paged list may return null at positions not yet loaded. Such a row is left as it
            // was.
            if (txn != null) {
                // `txnDate` must be a decimal string, or `parseLong` throws. It is multiplied by
                // 1000 before formatting, so "1600000000" is passed on as "1600000000000".
                holder.dateTv.setText(RcDateFormatter.formattedDateTime(String.valueOf((Long.parseLong(txn.getTxnDate()) * 1000))));
                // Builds the label "number - payment mode code (reference)". For example, number
                // T10 with reference R5 gives "T10 - <code> (R5)".
                holder.transactionIdTv.setText(MessageFormat.format("{0} - {1} ({2})", txn.getTxnNumber(), PaymentMode.getCodeById(txn.getPayModeId()), txn.getReferenceNumber()));
                holder.transactionAmountTv.setText(String.valueOf(RcNumberFormatter.toNormalFormattedDecimal(txn.getTxnAmount())));
            }
        }


        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            AppCompatTextView dateTv;
            AppCompatTextView transactionIdTv;
            AppCompatTextView transactionAmountTv;

            ViewHolder(View view) {
                super(view);
                dateTv = view.findViewById(R.id.closeTv);
                transactionIdTv = view.findViewById(R.id.transactionIdTv);
                transactionAmountTv = view.findViewById(R.id.transactionAmountTv);
                // The whole row is the click target, and this holder handles its own clicks.
                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The position is read at click time, so the item taken is the one shown now, even
                // if the list changed after binding.
                TransactionData txn = getItem(getAdapterPosition());
                if (txn != null) {
                    onTipTxnListItemClick(txn);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
