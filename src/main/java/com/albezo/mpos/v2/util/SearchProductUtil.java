/*
 * Looks up a product for a scanned or typed code, first in the local database and then on the
 * merchant server, and reports the outcome through a ProductSearchListener. A UPC search that
 * misses locally falls back to a local item-ID search. A local item-ID miss starts a server search
 * by UPC, and a server miss retries by item ID. While the server request runs, a progress dialog
 * is shown, and its cancel action sets isCancelRequest so the pending callback drops its result. A
 * final miss may offer to create the product, depending on entitlement and permission settings.
 */
package com.albezo.mpos.v2.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.activity.AddEditProductsActivity;
import com.albezo.mpos.v2.activity.BaseActivity;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.listener.ProductSearchListener;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.controller.PermissionRepository;
import com.albezo.webservice.db.entity.ProductEntity;

import java.util.Objects;

import timber.log.Timber;

public class SearchProductUtil {
    /**
     * Key names passed to the server lookup; onSuccess and onFailure compare against ITEM_ID to
     * decide whether the item-ID retry has already been made.
     */
    public final String ITEM_ID = "ItemId";
    public final String UPC = "UPC";
    public final String Name = "Name";
    private static final String TAG = "SearchProductUtil";

    /**
     * Replaced on every searchByItemID or searchByUpc call, so one instance reports only to the
     * most recent caller, including for callbacks still pending.
     */
    private ProductSearchListener searchListener;

    private Context context;
    /**
     * Set when the user cancels the progress dialog and cleared by the next server callback that
     * sees it, so one cancel discards exactly one response.
     */
    boolean isCancelRequest = false;

    /**
     * Each call builds a new instance rather than returning a shared one, so searches started from
     * different screens keep separate listeners and cancel flags.
     */
    public static SearchProductUtil getInstance(Context context) {
        SearchProductUtil searchProductUtil = new SearchProductUtil();
        searchProductUtil.context = context;
        return searchProductUtil;
    }

    /**
     * The boolean passed to the listener is false on the local paths and true for server results
     * and server "not found" outcomes.
     */
    public void searchByItemID(String itemID, ProductSearchListener searchListener) {
        this.searchListener = searchListener;

        if (Util.isEmpty(itemID)) {
            this.searchListener.searchResult(null, false);
        }
        else
            ControllerItem.getInstance().getProductById(itemID, product -> {
                if (product == null) {
                    // A local miss continues on the server with the UPC key first; the server
                    // callbacks then retry with ITEM_ID if that also misses.
                    searchOnMerchantServer(UPC, itemID);

                } else {
                    Timber.i("Product found in local db");
                    this.searchListener.searchResult(product, false);
                }
            });
    }

    /**
     * For example, code "0123" is tried as a local UPC, then as a local item ID, then as a server
     * UPC, and finally as a server item ID.
     */
    public void searchByUpc(String upcCode, ProductSearchListener searchListener) {
        this.searchListener = searchListener;
        if (Util.isEmpty(upcCode))
            this.searchListener.searchResult(null, false);
        else
            ControllerItem.getInstance().getProductByUpc(upcCode, product -> {
                if (product == null) {
                    // Reuses the item-ID lookup with the same code, which also sends any further
                    // miss on to the server.
                    searchByItemID(upcCode, this.searchListener);

                } else {
                    Timber.i("Product found in local db");
                    this.searchListener.searchResult(product, false);
                }
            });
    }

    /**
     * Recursive: a miss on a non-ITEM_ID key calls this method again with ITEM_ID and the same
     * value, so the chain makes at most two requests.
     */
    public void searchOnMerchantServer(String Key, String Value) {
        Timber.i("Product searching on server");
        // The dialog is only shown when the context is a BaseActivity; otherwise no cancel path
        // exists and isCancelRequest stays as it is.
        if (context instanceof BaseActivity) {
            isCancelRequest = false;
            ((BaseActivity) context).showProgressDialog(true, false, () -> {
                isCancelRequest = true;
                Timber.e("searchOnMerchantServer :: item search cancelled");
            });
        }
        RcWebServices.getInstance(context).getItemByKeyAndValue(Key, Value, new Callback<ProductEntity>() {
            @Override
            public void onSuccess(ProductEntity result) {
                // Checked before anything else so a cancelled search neither hides the dialog
                // again nor notifies the listener.
                if (isCancelRequest) {
                    isCancelRequest = false;
                    Timber.e("searchOnMerchantServer isCancelRequest");
                    return;
                }

                if (result == null) {
                    if (!Key.equals(ITEM_ID)) {
                        searchOnMerchantServer(ITEM_ID, Value);
                    } else {
                        ((BaseActivity) context).showProgressDialog(false);
                        searchListener.searchResult(null, true);
                    }

                } else {
                    ((BaseActivity) context).showProgressDialog(false);
                    // The server product is stored locally before its status is checked, so an
                    // inactive item is cached too and is found by the next local lookup.
                    ControllerItem.getInstance().insert(result);

                    // validateNull turns a null status into "", so a product without a status is
                    // treated as discontinued.
                    if (Util.validateNull(result.getStatus()).equalsIgnoreCase("Active")) {
                        searchListener.searchResult(result, true);
                    } else {
                        DialogUtils.showErrMessage(context, context.getResources().getString(R.string.item_discontinued));
                        searchListener.searchResult(null, true);
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                Timber.e("Search on merchant server failed, code: "+code + " : message: "+errorMessage);
                if (isCancelRequest) {
                    isCancelRequest = false;
                    Timber.e("searchOnMerchantServer isCancelRequest");
                    return;
                }

                // Code 113 is the only failure that triggers the item-ID retry and the add-product
                // offer; every other code ends the search with a plain "not found" message and a
                // false flag.
                if (code == 113) {
                    if (!Key.equals(ITEM_ID)) {
                        searchOnMerchantServer(ITEM_ID, Value);
                    } else {
                        ((BaseActivity) context).showProgressDialog(false);
                        searchListener.searchResult(null, true);

                        boolean isAppEntitlementEnabled = AlbeZoApp.getDataServices().getStorageModule().getLibraryPreference().isEntitlementEnabled();

                        // The add-product offer appears only when entitlement is disabled and the
                        // stored "catalog.product" permission grants DELETE or WRITE access; a
                        // null permission counts as no access.
                        if (!isAppEntitlementEnabled) {
                            PermissionRepository.getInstance().getPermission("catalog.product", data -> {
                                if (data != null && (Objects.equals(data.getAccess(), "DELETE") || Objects.equals(data.getAccess(), "WRITE"))) {
                                    DialogUtils.showWarnDialog(context, context.getResources().getString(R.string.items_not_found_do_you_want_to_add_it),
                                            dialog -> {
                                                dialog.dismiss();
                                            },
                                            dialog -> {
                                                // The draft product carries the searched value as
                                                // both item ID and UPC, because the code may have
                                                // been either.
                                                Bundle arg = new Bundle();
                                                arg.putBoolean("IS_ADD_TO_CART", false);
                                                ProductEntity productObject = new ProductEntity();
                                                productObject.setItemID(Value);
                                                productObject.setUpc(Value);
                                                arg.putSerializable("PRODUCT_OBJECT", productObject);
                                                Intent intent = new Intent(context, AddEditProductsActivity.class);
                                                intent.putExtras(arg);
                                                context.startActivity(intent);
                                            });
                                } else {
                                    DialogUtils.showErrMessage(context, context.getResources()
                                            .getString(R.string.items_not_found));
                                }
                            });
                        } else {
                            DialogUtils.showErrMessage(context, context.getResources()
                                    .getString(R.string.items_not_found));
                        }
                    }

                } else {
                    ((BaseActivity) context).showProgressDialog(false);
                    searchListener.searchResult(null, false);
                    DialogUtils.showErrMessage(context, context.getResources()
                            .getString(R.string.items_not_found));
                }
            }
        });
    }
}
