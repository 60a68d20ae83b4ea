/*
 * Shows the product catalog in a paged grid and sends a tapped, searched or scanned product to one
 * of three outcomes, chosen by the launch extras: adding it to the current sale, returning its
 * item ID to the caller, or opening it for viewing. The initial load and every search post an
 * AllProductFilter to ProductsViewModel, and each paged list it emits is submitted to
 * ProductsAdapter. In add-to-cart mode an inline search view drives the filter. In the other modes
 * a toolbar search item and a barcode scan action do so. Code lookups try the local store first,
 * then the server, and offer to create the product when nothing matches.
 */
package com.albezo.mpos.v2.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.adapter.GridItemDecoration;
import com.albezo.mpos.v2.adapter.ProductsAdapter;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.custom.InventoryManagementDialog;
import com.albezo.mpos.v2.device.DeviceTypeFactory;
import com.albezo.mpos.v2.fragment.dialog.VariableItemDialogFragment;
import com.albezo.mpos.v2.listener.OnProductSelectListener;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.util.SearchProductUtil;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.controller.PermissionRepository;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.enums.ItemType;
import com.albezo.webservice.model.object.Product;
import com.albezo.webservice.transaction.temp.TempSaleItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * The activity is its own OnProductSelectListener, so adapter taps and the local and server
 * lookups all end up in OnProductSelect.
 */
public class ProductsActivity extends BaseActivity implements OnProductSelectListener {

    public static final String TAG = "ProductsActivity";
    /**
     * This field is static and is reassigned in onCreate from the current orientation, so every
     * instance uses the column count that matches its own orientation.
     */
    private static int GRID_COLUMNS = 3;
    /**
     * Column count used in landscape; portrait uses the literal 3 set in onCreate.
     */
    private static final int GRID_COLUMNS_LAND = 6;
    private RecyclerView recyclerProductsView;


    /**
     * Intent extra; when true, a selected product goes into the sale and the inline search view is
     * shown.
     */
    public static final String IS_ADD_TO_CART = "IS_ADD_TO_CART";
    /**
     * Intent extra; when true and IS_ADD_TO_CART is false, selection returns the product's item ID
     * to the caller instead of opening it.
     */
    public static final String CDS_CONFIG = "CDSConfig";
    /**
     * Set to this in onCreate; the lookup callbacks call through it so found items follow the same
     * routing as a tap.
     */
    private OnProductSelectListener productSelectListener;
    private boolean isAddToCart = false;
    /**
     * Set by the progress dialog's cancel action and checked then reset by the server callbacks,
     * so a response arriving after cancel is dropped.
     */
    boolean isCancelRequest = false;
    private boolean isFromCDSConfig = false;
    private ProductsViewModel productsViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products);
        displayBackButton();
        setTitle(R.string.title_activity_products_view);
        productSelectListener = this;
        // Must run before initViews, because the layout manager and the item decoration both read
        // GRID_COLUMNS there.
        GRID_COLUMNS = isLandscapeMode ? GRID_COLUMNS_LAND : 3;
        isAddToCart = getIntent().getBooleanExtra(IS_ADD_TO_CART, false);
        isFromCDSConfig = getIntent().getBooleanExtra(CDS_CONFIG, false);
        initViews();

        productsViewModel = new ViewModelProvider(this).get(ProductsViewModel.class);
        // Each PagedList the view model emits replaces the adapter contents through submitList;
        // the observer is registered before the first filter is posted.
        Objects.requireNonNull(productsViewModel.allProductList).observe(this, products -> productsAdapter.submitList(products));
        // This starting filter has an empty search and isExceptFees false, so the view model takes
        // its third branch and loads the full paged list, fees included; postValue delivers it
        // later on the main thread.
        ProductsViewModel.AllProductFilter filter = new ProductsViewModel.AllProductFilter();
        filter.isExceptFees = false;
        productsViewModel.filter.postValue(filter);
    }

    private SearchView itemsSearch;
    /**
     * Handed to the adapter constructor; the rows shown come from submitList.
     */
    private List<Object> productsList = new ArrayList<>();
    private ProductsAdapter productsAdapter;

    private void initViews() {
        FloatingActionButton addProduct = (FloatingActionButton) findViewById(R.id.fabAddProduct);
        addProduct.setOnClickListener(view -> startNewActivity(AddEditProductsActivity.class, true));
        // The add button follows the "catalog.product" permission: DELETE or WRITE access,
        // case-insensitive, shows it; any other access hides it with INVISIBLE, which keeps its
        // layout space.
        PermissionRepository.getInstance().getPermission("catalog.product", data -> {
            if(data.getAccess().equalsIgnoreCase("DELETE") || data.getAccess().equalsIgnoreCase("WRITE")){
                addProduct.setVisibility(View.VISIBLE);
            } else {
                addProduct.setVisibility(View.INVISIBLE);
            }
        });

        itemsSearch = findViewById(R.id.itemsSearch);
        recyclerProductsView = findViewById(R.id.recyclerProductsView);
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, GRID_COLUMNS);
        recyclerProductsView.setLayoutManager(mLayoutManager);
        recyclerProductsView.addItemDecoration(new GridItemDecoration(GRID_COLUMNS, GridItemDecoration.dpToPx(10), true));
        recyclerProductsView.setItemAnimator(new DefaultItemAnimator());
        productsAdapter = new ProductsAdapter(context, this, productsList);
        recyclerProductsView.setAdapter(productsAdapter);

        // Only add-to-cart mode gets the inline search; the other modes search through the toolbar
        // menu item.
        if (isAddToCart) {
            setTitle(R.string.title_activity_search_products);
            itemsSearch.setVisibility(View.VISIBLE);
            itemsSearch.setIconified(false);
            itemsSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    ProductsViewModel.AllProductFilter filter = new ProductsViewModel.AllProductFilter();
                    // Fees are excluded unless the show-fees-on-all-items preference is on, though
                    // with a non-empty query the view model does not read this flag.
                    filter.isExceptFees = !CommonPreferences.isShowFeesOnAllItemsQP();
                    filter.searchString = query;
                    productsViewModel.filter.postValue(filter);
                    // Besides filtering the grid, submit runs an exact lookup; its result is
                    // handled inside runOnUiThread because it finishes the activity and opens
                    // dialogs.
                    ControllerItem.getInstance().getProductBySearch(query, productEntityList -> activity.runOnUiThread(() -> {
                        if(productEntityList != null) {
                            // Only a single match is acted on; an empty list or two or more
                            // matches do nothing here and leave the filtered grid for the user.
                            if(productEntityList.size() == 1) {
                                finish();
                                // CTO products ask whether to customize: the first callback adds
                                // the product unchanged, the second opens CustomizeItemActivity
                                // with it.
                                if(productEntityList.get(0).getTypeID() == ItemType.CTO.getCode()) {
                                    DialogUtils.showWarnYesOrNoDialog(context, context.getString(R.string.do_you_want_to_customize_product, productEntityList.get(0).getName()), dialog -> {
                                        dialog.dismiss();
                                        TempSaleItems.addToTempSaleItems(productEntityList.get(0));
                                    }, dialog -> {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable(CustomizeItemActivity.PRODUCT_OBJECT, productEntityList.get(0));
                                        startNewActivity(CustomizeItemActivity.class, true, bundle);
                                    });

                                } else {
                                    // Other item types go to TempSaleItems together with this
                                    // activity and ModifierPreviewActivity.class.
                                    TempSaleItems.addToTempSaleItems(activity, ModifierPreviewActivity.class, productEntityList.get(0));
                                }
                            }
                        } else {
                            // A null result offers to create the product, prefilled with the query
                            // as both item ID and UPC and with IS_ADD_TO_CART false.
                            DialogUtils.showWarnDialog(context, getString(R.string.itemNotFoundDoYouWantToAddIt), Dialog::dismiss, dialog -> {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean(IS_ADD_TO_CART, false);
                                ProductEntity productEntity = new ProductEntity();
                                productEntity.setItemID(query);
                                productEntity.setUpc(query);
                                bundle.putSerializable("PRODUCT_OBJECT", productEntity);
                                startNewActivity(AddEditProductsActivity.class, true, bundle);
                            });

                        }

                    }));
                   // Returning false leaves SearchView's default submit handling in place.
                   return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Every keystroke posts a new filter, and the view model builds a fresh paged
                    // list for each one.
                    ProductsViewModel.AllProductFilter filter = new ProductsViewModel.AllProductFilter();
                    filter.isExceptFees = !CommonPreferences.isShowFeesOnAllItemsQP();
                    filter.searchString = newText;
                    productsViewModel.filter.postValue(filter);
                    return false;
                }
            });
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onConfigSequence(View view, Product product) {

    }

    @Override
    public void OnProductSelect(View view, Product product) {
        // Add-to-cart routing, e.g. a selling price of 0 on a product that is neither MODIFIER nor
        // CTO opens VariableItemDialogFragment instead of adding the product directly.
        if(isAddToCart) {
            if(product.getSellingPrice() == 0 && product.getTypeID() != ItemType.MODIFIER.getCode() &&
                    product.getTypeID() != ItemType.CTO.getCode()) {
                VariableItemDialogFragment dialog = VariableItemDialogFragment.newInstance(product);
                if (getSupportFragmentManager() != null) {
                    dialog.show(getSupportFragmentManager(), VariableItemDialogFragment.TAG);
                } else {
                    finish();
                    TempSaleItems.addToTempSaleItems(activity, ModifierPreviewActivity.class, product);
                }
            } else if(product.getTypeID() == ItemType.CTO.getCode()) {
                DialogUtils.showWarnYesOrNoDialog(context, context.getString(R.string.do_you_want_to_customize_product, product.getName()), dialog -> {
                            dialog.dismiss();
                            TempSaleItems.addToTempSaleItems(product);
                            showToast(product.getName()+getString(R.string.iss_added_to_cart));
                            // The cart summary is refreshed only when the activity field is a
                            // HomeActivity.
                            if (activity instanceof HomeActivity) {
                                ((HomeActivity)activity).updateCartItemDetails(false);
                            }
                            finish();
                        }, dialog -> {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(CustomizeItemActivity.PRODUCT_OBJECT, product);
                            startNewActivity(CustomizeItemActivity.class, true, bundle);
                            finish();
                        });
                // finish() runs inside the dialog callbacks, once the user has made a choice.
            } else {
                // Priced, non-CTO products close the picker and are added through TempSaleItems.
                finish();
                TempSaleItems.addToTempSaleItems(activity, ModifierPreviewActivity.class, product);
            }
        } else if(isFromCDSConfig) {
            Intent intent = new Intent();
            intent.putExtra("productId", product.getItemID());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_VIEW_PRODUCT", true);
            bundle.putSerializable("PRODUCT_OBJECT", product);
            startNewActivity(AddEditProductsActivity.class, true, bundle);
        }
    }

    @Override
    public void onQuickPickAttrSelect(View view, Object attrObject, String attributeType) {

    }

    @Override
    public void OnProductAdjustment(View view, Product product) {
        // Adjustment taps open InventoryManagementDialog for the product.
        InventoryManagementDialog.getInstance(this, product, 2).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the home menu with the add-customer item hidden; the search item is made visible
        // only outside add-to-cart mode, which already has inline search.
        getMenuInflater().inflate(R.menu.home, menu);
        MenuItem addProd = menu.findItem(R.id.action_add_customer);
        addProd.setVisible(false);
        MenuItem search = menu.findItem(R.id.menu_ic_search_white);
        if (!isAddToCart) {
            search.setVisible(true);
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.ic_menu_scan) {
            scanBarcode();
        } else if (id == R.id.menu_ic_search_white) {
            // A new listener is attached each time the search item is selected, replacing the
            // previous one.
            SearchView searchView = (SearchView) item.getActionView();
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String text) {
                    // Submit only collapses the search view; filtering already happened in
                    // onQueryTextChange.
                    if (!searchView.isIconified()) {
                        searchView.setIconified(true);
                    }
                    item.collapseActionView();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String query) {
                    ProductsViewModel.AllProductFilter filter = new ProductsViewModel.AllProductFilter();
                    filter.isExceptFees = !CommonPreferences.isShowFeesOnAllItemsQP();
                    filter.searchString = query;
                    productsViewModel.filter.postValue(filter);
                    return false;
                }
            });
            return true;
        }
        // The scan branch also reaches this line, since it does not return; items not handled here
        // go to the base class.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks the string up by ID, UPC or name without a status filter: a found item that is not
     * "Discontinued" is routed through OnProductSelect with a null view, a discontinued one shows
     * a toast, and a miss falls through to the server.
     */
    protected void searchItemFromLocal(String searchString) {
        Timber.d("searchItemFromLocal called");
        ControllerItem.getInstance().getProductByIdUpcNameWithoutStatusCheck(searchString, item -> {
            if (item != null) {
                Timber.d("searchItemFromServer Item found in local");
                if (item.getStatus().equalsIgnoreCase("Discontinued")) {
                    showToast(getString(R.string.product_discontinued_error_msg));
                } else
                    productSelectListener.OnProductSelect(null, item);
            } else {
                Timber.e("searchItemFromLocal Item not found in local");
                searchItemFromServer(searchString);
            }
        });
    }

    protected void searchItemFromServer(final String searchString) {
        Timber.d("searchItemFromServer called");
        // Cleared before each request so a cancel from an earlier search cannot suppress this one.
        isCancelRequest = false;
        showProgressDialog(true, false, () -> {
            isCancelRequest = true;
            Timber.e("searchItemFromServer :: item search cancelled");
        });

        // The server lookup matches the string as a UPC only.
        RcWebServices.getInstance(context).getItemByKeyAndValue("UPC", searchString, new Callback<ProductEntity>() {

            @Override
            public void onSuccess(ProductEntity product) {

                Timber.d("searchItemFromServer Item fetched from server");
                // A cancelled search drops the response and clears the flag for the next request.
                if (isCancelRequest) {
                    isCancelRequest = false;
                    Timber.e("searchItemFromServer isCancelRequest");
                    return;
                }

                showProgressDialog(false);
                // Any status other than "Active", compared case-insensitively, is reported as
                // discontinued.
                if (!product.getStatus().equalsIgnoreCase("Active"))
                    DialogUtils.showErrMessage(context, getString(R.string.item_discontinued));
                else
                    productSelectListener.OnProductSelect(null, product);
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {

                Timber.e("Response filed : " + errorCode + " : " + errMsg);
                if (isCancelRequest) {
                    isCancelRequest = false;
                    Timber.e("searchItemFromServer isCancelRequest");
                    return;
                }
                // For error code 113 the create-product offer appears only when entitlement is
                // disabled; other codes, and code 113 with entitlement enabled, show
                // items-not-found.
                if (errorCode == 113) {
                    showProgressDialog(false);
                    if(!AlbeZoApp.getDataServices().getStorageModule().getLibraryPreference().isEntitlementEnabled()) {
                        DialogUtils.showWarnDialog(context, getString(R.string. items_not_found_do_you_want_to_add_it), Dialog::dismiss, dialog -> {
                            Bundle bundle = new Bundle();
                            // Unlike the inline search's create offer, this one passes
                            // IS_ADD_TO_CART true.
                            bundle.putBoolean(IS_ADD_TO_CART, true);
                            ProductEntity productEntity = new ProductEntity();
                            productEntity.setItemID(searchString);
                            productEntity.setUpc(searchString);
                            bundle.putSerializable("PRODUCT_OBJECT", productEntity);
                            startNewActivity(AddEditProductsActivity.class, true, bundle);
                        });
                    } else {
                        DialogUtils.showErrMessage(context, context.getResources().getString(R.string.items_not_found));
                    }
                } else {
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, context.getResources().getString(R.string.items_not_found));
                }
            }
        });
    }

    private void scanBarcode() {
        // A scanned code is looked up by UPC and a null result does nothing; found items follow
        // the same three-way routing as OnProductSelect, except that this activity stays open.
        DeviceTypeFactory.getDevice(activity).scanner(str -> SearchProductUtil.getInstance(context).searchByUpc(str, (item, isCache) -> {
            if (item != null) {
                if(item.getSellingPrice() == 0 && item.getTypeID() != ItemType.MODIFIER.getCode() &&
                        item.getTypeID() != ItemType.CTO.getCode()) {
                    VariableItemDialogFragment.newInstance(item).show(getSupportFragmentManager(), VariableItemDialogFragment.TAG);
                } else if(item.getTypeID() == ItemType.CTO.getCode()) {
                    DialogUtils.showWarnYesOrNoDialog(context, context.getString(R.string.do_you_want_to_customize_product, item.getName()), dialog -> {
                        dialog.dismiss();
                        TempSaleItems.addToTempSaleItems(item);
                        showToast(item.getName()+getString(R.string.iss_added_to_cart));
                    }, dialog -> {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(CustomizeItemActivity.PRODUCT_OBJECT, item);
                        startNewActivity(CustomizeItemActivity.class, true, bundle);
                    });
                } else {
                    TempSaleItems.addToTempSaleItems(activity, ModifierPreviewActivity.class, item);
                    showToast(item.getName()+getString(R.string.iss_added_to_cart));
                }
            }
        }));

    }

}
