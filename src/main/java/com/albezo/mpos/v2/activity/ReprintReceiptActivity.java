/*
 * Lets the user find a past transaction in one of three tabs (sale, refund, exchange) and reprint
 * its customer copy, merchant copy or both. The three ReprintReceiptFragment instances are created
 * in onCreate and handed out by the adapter, and instantiateItem swaps in whichever instances the
 * pager actually attaches. The search text is kept in searchQuery and pushed to the current tab's
 * fragment on every text change, on submit, and whenever the page changes. A list tap arrives
 * through onClickItem, which stores selectedTxn and opens a bottom sheet whose buttons print on a
 * background thread.
 */
package com.albezo.mpos.v2.activity;

import android.app.SearchManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.device.DeviceType;
import com.albezo.mpos.v2.device.DeviceTypeFactory;
import com.albezo.mpos.v2.fragment.ReprintReceiptFragment;
import com.albezo.mpos.v2.util.CasTxnSearch;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.db.entity.PosTxnsEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ReprintReceiptActivity extends BaseActivity {

    /**
     * The annotation lets lint check that an int marked TxnListOption is 1 or 2; SOURCE retention
     * keeps it out of the compiled class.
     */
    @IntDef({TxnListOption.TRANSACTIONS_VIEW, TxnListOption.TIP_ADJUST})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TxnListOption {
        int TRANSACTIONS_VIEW = 1;
        int TIP_ADJUST = 2;
    }

    private static final String TAG = "ReprintReceiptActivity";

    /**
     * The three fragments are handed out by the adapter, and replaced by the instances the pager
     * restores after recreation. Search updates therefore always reach the attached instances.
     */
    private ReprintReceiptFragment saleInstance, refundInstance, exchangeInstance;
    /**
     * Bottom sheet with the three print buttons; it is hidden while collapsed because its peek
     * height is set to 0.
     */
    private BottomSheetBehavior actionSheet;
    private ViewPager viewPager;
    private SectionsPagerAdapter sectionsPagerAdapter;
    /**
     * Set by onClickItem and read by printCopy; it stays null until the user taps a transaction,
     * which blocks printing.
     */
    private PosTxnsEntity selectedTxn;

    /**
     * Last search text, reapplied when the user switches tabs so every page shows the same filter.
     */
    private String searchQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reprint_receipt);
        displayBackButton();
        // The tab order is set by the adapter (sale, refund, exchange), not by the order of
        // creation here.
        saleInstance = ReprintReceiptFragment.newInstance(ReprintReceiptFragment.TRNASACTION_TYPE_SALE);
        exchangeInstance = ReprintReceiptFragment.newInstance(ReprintReceiptFragment.TRNASACTION_TYPE_EXCHANGE);
        refundInstance = ReprintReceiptFragment.newInstance(ReprintReceiptFragment.TRNASACTION_TYPE_REFUNBD);
        setTitle(R.string.more_menu_reprint_receipt);
        initViews();
    }

    private void initViews() {
        // Create the adapter that will return a fragment for each of the three
        // primary sections of the activity.
        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Set up the ViewPager with the sections adapter.
        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The stored query is applied to the newly selected page because each fragment
                // filters its own list.
                sectionsPagerAdapter.getItem(viewPager.getCurrentItem()).updateListWithSearch(searchQuery);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        actionSheet = BottomSheetBehavior.from(findViewById(R.id.actionSheet));
        // A peek height of 0 plus the collapsed state hides the sheet entirely until a transaction
        // is selected.
        actionSheet.setPeekHeight(0);
        actionSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        AppCompatButton customerCopyBtn = findViewById(R.id.customerCopyBtn);
        AppCompatButton merchantCopyBtn = findViewById(R.id.merchantCopyTv);
        AppCompatButton bothCopyBtn = findViewById(R.id.bothCopyTv);

        // All three buttons share printCopy, which tells them apart by view id.
        customerCopyBtn.setOnClickListener(view -> printCopy(view));

        merchantCopyBtn.setOnClickListener(view -> printCopy(view));

        bothCopyBtn.setOnClickListener(view -> printCopy(view));
    }

    private void printCopy(View view) {
        if (selectedTxn != null) {
            // Device lookup and printing run off the UI thread through AsyncTask's default
            // executor.
            AsyncTask.execute(() -> {
                DeviceType deviceType = DeviceTypeFactory.getDevice(ReprintReceiptActivity.this);
                switch (view.getId()) {
                    case R.id.merchantCopyTv:
                        deviceType.print(selectedTxn.getTxnNumber(), false, null);
                        break;
                    case R.id.customerCopyBtn:
                        deviceType.print(selectedTxn.getTxnNumber(), true, null);
                        break;
                    case R.id.bothCopyTv:
                        // The merchant copy is started from the customer print's completion
                        // callback, so the two jobs run one after the other; the callback ignores
                        // errorCode and errorMessage.
                        deviceType.print(selectedTxn.getTxnNumber(), true, (errorCode, errorMessage) ->
                                deviceType.print(selectedTxn.getTxnNumber(), false, null));
                        break;
                }
            });
        } else {
            showToast("Please select the transaction from the list to print receipt");
        }
        // The sheet collapses whether or not a print was started.
        actionSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_transaction_list, menu);
        MenuItem searchMenu = menu.findItem(R.id.action_txn_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = null;
        // searchView stays null if the menu has no search item, and the listener is then never
        // attached.
        if (searchMenu != null) {
            searchView = (SearchView) searchMenu.getActionView();
        }
        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {

            // Every keystroke updates searchQuery and refilters the visible page.
            public boolean onQueryTextChange(String newText) {
                searchQuery = newText;
                sectionsPagerAdapter.getItem(viewPager.getCurrentItem()).updateListWithSearch(searchQuery);
                return true;
            }

            public boolean onQueryTextSubmit(String query) {
                showProgressDialog(true);
                // The visible page is filtered with the current text before and after the remote
                // search, so results from CasTxnSearch show as soon as its callback fires.
                sectionsPagerAdapter.getItem(viewPager.getCurrentItem()).updateListWithSearch(searchQuery);
                CasTxnSearch.getInstance(context).searchTransaction(Util.validateNull(query), () -> {
                    sectionsPagerAdapter.getItem(viewPager.getCurrentItem()).updateListWithSearch(searchQuery);
                    showProgressDialog(false);
                });
                return true;
            }
        };
        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setOnQueryTextListener(queryTextListener);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Inner non-static class so getItem can return the activity's fragment fields.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public ReprintReceiptFragment getItem(int position) {
            switch (position) {
                case 0:
                    return saleInstance;
                case 1:
                    return refundInstance;
                case 2:
                    return exchangeInstance;
            }
            return saleInstance;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem reuses a fragment the FragmentManager already holds for that
            // position and calls getItem only when none exists, so the fields are updated to the
            // attached instances.
            ReprintReceiptFragment fragment = (ReprintReceiptFragment) super.instantiateItem(container, position);
            switch (position) {
                case 0:
                    saleInstance = fragment;
                    break;
                case 1:
                    refundInstance = fragment;
                    break;
                case 2:
                    exchangeInstance = fragment;
                    break;
            }
            return fragment;
        }
    }

    /**
     * Matches items by transaction number, ignoring case.
     */
    private static DiffUtil.ItemCallback<PosTxnsEntity> DIFF_CALLBACK_POS_TRANSACTION =
            new DiffUtil.ItemCallback<PosTxnsEntity>() {
                @Override
                public boolean areItemsTheSame(PosTxnsEntity oldPosTransaction, PosTxnsEntity newPosTransaction) {
                    return oldPosTransaction.getTxnNumber().equalsIgnoreCase(newPosTransaction.getTxnNumber());
                }

                @Override
                public boolean areContentsTheSame(PosTxnsEntity oldPosTransaction,
                                                  PosTxnsEntity newPosTransaction) {
                    // Returning false makes DiffUtil treat every matched item as changed, so it is
                    // always rebound.
                    return false;
                }
            };

    /**
     * Called when a transaction is tapped; stores it for printCopy and shows the sheet.
     */
    public void onClickItem(PosTxnsEntity m) {
        selectedTxn = m;
        if (actionSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            // collapse first, then re-expand shortly after for the new selection
            actionSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // new Handler() uses the calling thread's Looper, so this must run on a thread that
            // has one, such as the UI thread; the sheet re-expands after a 50 millisecond delay.
            new Handler().postDelayed(() -> actionSheet.setState(BottomSheetBehavior.STATE_EXPANDED), 50);
        } else {
            actionSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
