/*
 * Lists the store's customers in a paged RecyclerView fed by CustomerViewModel. Typing in the
 * search box refilters the list, and submitting a query looks up a single customer. Selecting a
 * customer follows one of two paths. If the screen was opened to add to the cart, or from the
 * customization screen, the customer is set on the current sale, price-book discounts are cleared
 * from the cart items, the cart is recalculated and the screen closes. Otherwise the customer
 * opens for editing. The floating button opens the add-customer screen.
 */
package com.albezo.mpos.v2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.glide.ImageLoader;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.callback.JobCallback;
import com.albezo.webservice.db.controller.ControllerCustomer;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;

import java.util.List;
import java.util.Objects;

/**
 * <p>Shows all the customer list added to the store.</p>
 */
public class CustomersActivity extends BaseActivity {

    public static final String TAG = "CustomersActivity";
    public static final String IS_ADD_TO_CART = "IS_ADD_TO_CART";
    private static final int GRID_COLUMNS = 3;
    private RecyclerView recyclerCustomersView;
    private boolean isAddToCart = false;
    private boolean isFromCustomizationActivity;

    private CustomerViewModel customerViewModel;

    private CustomersAdapter customersViewAdapter;

    /**
     * Rows are matched by customer id. Because areContentsTheSame always returns false, every
     * matched row is rebound on each new list, so edited details always show.
     */
    private static final DiffUtil.ItemCallback<CustomerEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<CustomerEntity>() {
        @Override
        public boolean areItemsTheSame(@NonNull CustomerEntity oldItem, @NonNull CustomerEntity newItem) {
            return Objects.equals(oldItem.getCustomerID(), newItem.getCustomerID());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CustomerEntity oldItem, @NonNull CustomerEntity newItem) {
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customers);
        displayBackButton();
        setTitle(R.string.title_activity_customers_view);

        Intent intent = getIntent();
        // These two flags decide what a tap does in onCustomerSelected; both default to false,
        // which opens the edit screen.
        isAddToCart = intent.getBooleanExtra(IS_ADD_TO_CART, false);
        isFromCustomizationActivity = intent.getBooleanExtra(CustomizeItemActivity.SEARCH_CUSTOMER, false);
        initViews();

        customerViewModel = new ViewModelProvider(this).get(CustomerViewModel.class);
        customerViewModel.allCustomerList.observe(this, customers -> {
            customersViewAdapter.submitList(customers);
        });
        // searchString starts empty, so this first post loads the full customer list.
        customerViewModel.filter.postValue("");
    }

    private void initViews() {

        FloatingActionButton fabAddCustomer = findViewById(R.id.fabAddCustomer);
        fabAddCustomer.setOnClickListener(v -> {
            startNewActivity(AddEditCustomerActivity.class, true);
        });

        recyclerCustomersView = findViewById(R.id.recyclerCustomersView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(AlbeZoApp.getAppContext());
        recyclerCustomersView.setLayoutManager(layoutManager);
        recyclerCustomersView.setItemAnimator(new DefaultItemAnimator());

        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        recyclerCustomersView.addItemDecoration(itemDecoration);
        //PagedListAdapter
        this.customersViewAdapter = new CustomersAdapter();
        recyclerCustomersView.setAdapter(customersViewAdapter);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        MenuItem itemAddCustomer = menu.findItem(R.id.action_add_customer);
        itemAddCustomer.setVisible(false);
        MenuItem itemSearch = menu.findItem(R.id.menu_ic_search_white);
        itemSearch.setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_ic_search_white) {
            MenuItem finalItem = item;
            // The query listener is attached when the search item is selected; until then typing
            // has no listener.
            SearchView searchView = (SearchView) item.getActionView();
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // The search view is collapsed first. A single customer is then looked up by
                    // the query, and the result is handled on the UI thread: a match is selected,
                    // and no match shows a toast.
                    if (!searchView.isIconified()) {
                        searchView.setIconified(true);
                    }
                    finalItem.collapseActionView();
                    ControllerCustomer.getInstance().getCustomerBySearch(query, customer -> {
                        runOnUiThread(() -> {
                            if (customer != null) CustomersActivity.this.onCustomerSelected(customer);
                            else showToast(getResources().getString(R.string.customer_not_found));

                        });
                    });

                    // Returning false leaves the SearchView to do its default handling of the
                    // submit.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String query) {
                    // searchString must be set before posting, because the view model reads it
                    // rather than the posted value. postValue delivers only the latest of several
                    // quick posts.
                    customerViewModel.searchString = query;
                    customerViewModel.filter.postValue(query);
                    return false;
                }
            });
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Both cart paths store the customer on the current sale and recalculate the cart before
     * closing. Any other entry opens AddEditCustomerActivity in update mode with the customer.
     */
    private void onCustomerSelected(CustomerEntity customer) {
        if (isAddToCart) {
            TempTxnData.customer = customer;
            /* Reset item level discounts taken from price books to default for the cart items */
            List<RcSaleItem> rcSaleItems = TempSaleItems.getTempSaleItemsList();
            if (rcSaleItems != null) {
                for (RcSaleItem rcSaleItem : rcSaleItems) {
                    // Only price-book discounts lose their id, and every item loses the price-book
                    // flag. For example, an item with the flag and discountId 5 ends with 0 and
                    // false, while an item with discountId 3 and no flag keeps 3.
                    if (rcSaleItem.isPriceBookDiscount) {
                        rcSaleItem.discountId = 0;
                    }
                    rcSaleItem.isPriceBookDiscount = false;
                }
            }
            // The screen closes only when the cart recalculation reports it has finished, so the
            // caller sees the updated totals.
            TempSaleItems.reUpdateTempSaleItems(false, false, false, new JobCallback() {
                @Override
                public void onJobFinished() {
                    CustomersActivity.this.finish();
                }
            });
        } else if (isFromCustomizationActivity) {
            TempTxnData.customer = customer;
            List<RcSaleItem> rcSaleItems = TempSaleItems.getTempSaleItemsList();
            if (rcSaleItems != null) {
                for (RcSaleItem rcSaleItem : rcSaleItems) {
                    if (rcSaleItem.isPriceBookDiscount) {
                        rcSaleItem.discountId = 0;
                    }
                    rcSaleItem.isPriceBookDiscount = false;
                }
            }
            TempSaleItems.reUpdateTempSaleItems(false, false, false, new JobCallback() {
                @Override
                public void onJobFinished() {
                    CustomersActivity.this.finish();
                }
            });
        } else {
            // IS_UPDATE and CUSTOMER_OBJECT tell AddEditCustomerActivity to edit this customer
            // rather than create a new one.
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_UPDATE", true);
            bundle.putSerializable("CUSTOMER_OBJECT", customer);
            startNewActivity(AddEditCustomerActivity.class, true, bundle);
        }
    }

    //region CustomersAdapter
    public class CustomersAdapter extends  PagedListAdapter<CustomerEntity, CustomersAdapter.ViewHolder> {

        public CustomersAdapter() {
            super(DIFF_CALLBACK);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_customers_grid_view, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // getItem can return null for a row whose page is not loaded yet; such a row is left
            // as it is.
            CustomerEntity customer = getItem(position);
            if (customer == null) return;
            // Every row loads its own image; one without an image gets the placeholder, so a
            // recycled row never keeps another customer's picture.
            ImageLoader.loadCircleImage(holder.ivCustomerProfile, customer.getImage(), R.drawable.ic_customer_view);
            // A missing last name becomes an empty string, so "Ana" shows as "Ana " rather than
            // "Ana null".
            String lastName = Util.isEmpty(customer.getLastName()) ? "" : customer.getLastName();
            holder.custName.setText(String.format("%s %s", customer.getFirstName(), lastName));
            holder.custNumber.setText(customer.getCustomerNumber());
            holder.custPoints.setText(getString( R.string.loyalty_points, String.valueOf(customer.getLoyaltyPoints())));
            // The cart icon is set only in add-to-cart mode; otherwise the row keeps the icon from
            // its layout.
            if(isAddToCart)
                holder.ivOperationType.setImageResource(R.drawable.ic_add_to_cart);

            // The listener captures the customer bound at this position, so a recycled row reports
            // its current customer.
            holder.itemView.setOnClickListener(v -> onCustomerSelected(customer));
        }

        /**
         * Looks up the row's views once, when the holder is created, so binding reuses them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            AppCompatImageView ivCustomerProfile, ivOperationType;
            AppCompatTextView custName;
            AppCompatTextView custNumber;
            AppCompatTextView custPoints;

            ViewHolder(View itemView) {
                super(itemView);
                ivCustomerProfile = itemView.findViewById(R.id.ivCustomerProfile);
                custName = itemView.findViewById(R.id.custName);
                custNumber = itemView.findViewById(R.id.custNumber);
                custPoints = itemView.findViewById(R.id.custPoints);
                ivOperationType = itemView.findViewById(R.id.ivOperationType);
            }
        }
    }
}
