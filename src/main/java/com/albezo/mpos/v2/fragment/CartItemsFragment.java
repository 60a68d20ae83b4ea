/*
 * A Fragment that shows the current cart in a RecyclerView with a search box, a
 * subtotal/discount/tax/total panel, swipe-to-delete with undo, plus and minus quantity buttons,
 * and long-press routes to edit screens. Cart contents and totals live in static state in
 * TempSaleItems and TempTxnData. The fragment copies the items into productsList, and the inner
 * adapter uses that same list object as its full list while drawing rows from
 * filteredProductsList. Each change (quantity, removal, undo) is pushed back into TempSaleItems
 * and then followed by setCartTotals, which also refreshes the hosting HomeActivity or
 * CartItemsActivity. The lifecycle order matters: onAttach stores context, onCreate reads the two
 * flags, and onViewCreated builds the views and the first adapter.
 */
package com.albezo.mpos.v2.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.activity.CartItemsActivity;
import com.albezo.mpos.v2.activity.CustomizeItemActivity;
import com.albezo.mpos.v2.activity.EditCartItemActivity;
import com.albezo.mpos.v2.activity.HomeActivity;
import com.albezo.mpos.v2.activity.ModifierPreviewActivity;
import com.albezo.mpos.v2.device.DeviceTypeFactory;
import com.albezo.mpos.v2.util.KtUtilKt;
import com.albezo.mpos.v2.util.RecyclerItemTouchHelper;
import com.albezo.webservice.callback.JobCallback;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.enums.CartUpdateType;
import com.albezo.webservice.enums.ItemTransactionType;
import com.albezo.webservice.enums.ItemType;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.Util;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Registers itself as the swipe listener, so RecyclerItemTouchHelper reports left swipes to
 * onSwiped below.
 */
public class CartItemsFragment extends BaseFragment implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {
    public static final String TAG = CartItemsFragment.class.getSimpleName();
    /**
     * Recreated on every reLoadCartItemsViewAdapter call, and null until initView has run.
     */
    private CartItemsViewAdapter cartItemsViewAdapter;

    private TextView subtotal, discount, taxAmount, totalDue;
    private RecyclerView recyclerCartItems;
    private AppCompatEditText edtSearch;
    private ConstraintLayout rootView;

    /**
     * Full cart copy; reLoadCartItemsViewAdapter hands this exact list to the adapter, so the
     * adapter's cartItemList and this field are one object.
     */
    private final List<RcSaleItem> productsList = new ArrayList<>();
    /**
     * Rows actually drawn; getItemCount, onBindViewHolder and the click handlers all index into
     * this list, not productsList.
     */
    private final List<RcSaleItem> filteredProductsList = new ArrayList<>();

    /**
     * Both default to false and are overwritten only from the arguments in onCreate;
     * isCheckoutOrder turns off swiping, long-press editing and the llHold view.
     */
    private boolean isCartOrder = false, isCheckoutOrder = false;
    public static final String CART_ORDER = "CART_ORDER";
    public static final String CHECKOUT_ORDER = "CHECKOUT_ORDER";

    /**
     * Sets no arguments, so onCreate finds a null bundle and both flags stay false.
     */
    public static CartItemsFragment getInstance() {
        return new CartItemsFragment();
    }

    /**
     * Flags travel in the arguments Bundle, so they are restored when the system recreates the
     * fragment.
     */
    public static CartItemsFragment getInstance(boolean isCartOrder, boolean isCheckoutOrder) {
        CartItemsFragment cartItemsFragment = new CartItemsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(CART_ORDER, isCartOrder);
        bundle.putBoolean(CHECKOUT_ORDER, isCheckoutOrder);
        cartItemsFragment.setArguments(bundle);

        return cartItemsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null when the fragment was made with the no-argument getInstance.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isCartOrder = bundle.getBoolean(CART_ORDER, false);
            isCheckoutOrder = bundle.getBoolean(CHECKOUT_ORDER, false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_cart_items, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
    }

    /**
     * Binds the views, sets up the list, then loads items. It depends on context already being set
     * by onAttach, because the divider decoration is built from it.
     */
    private void initView(View view) {
        rootView = view.findViewById(R.id.rootView);
        recyclerCartItems = view.findViewById(R.id.recyclerCartItems);
        subtotal = view.findViewById(R.id.subtotal);
        discount = view.findViewById(R.id.discount);
        taxAmount = view.findViewById(R.id.taxAmount);
        totalDue = view.findViewById(R.id.totalDue);
        edtSearch = view.findViewById(R.id.edtSearch);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(AlbeZoApp.getAppContext());
        recyclerCartItems.setLayoutManager(mLayoutManager);
        recyclerCartItems.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        recyclerCartItems.addItemDecoration(itemDecoration);

        // Swiping is wired only outside checkout, with ItemTouchHelper.LEFT as the swipe
        // direction; in checkout the rows cannot be swiped away and the llHold view is hidden if
        // the layout has one.
        if (!isCheckoutOrder) {
            ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
            new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(recyclerCartItems);
        } else {
            if (view.findViewById(R.id.llHold) != null) {
                view.findViewById(R.id.llHold).setVisibility(View.GONE);
            }
        }
        // Zeroes are shown first so the panel is not left empty when setCartTotals returns early
        // for a null context.
        clearCartTotals();
        // Runs before the TextWatcher is added, so the setText("") inside it cannot call filter on
        // a still-null adapter.
        reLoadCartItemsViewAdapter();

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke re-filters; an empty string restores the full cart through
                // filter.
                recyclerCartItems.clearFocus();
                cartItemsViewAdapter.filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Shows the zero_price_decimal string in all four total fields; used only as an initial state
     * before real totals are known.
     */
    private void clearCartTotals() {
        Timber.i("cart item totals cleared");
        subtotal.setText(
                getString(R.string.zero_price_decimal)
        );
        discount.setText(
                getString(R.string.zero_price_decimal)
        );
        taxAmount.setText(
                getString(R.string.zero_price_decimal)
        );
        totalDue.setText(
                getString(R.string.zero_price_decimal)
        );
    }

    /*
     * this method can be called only on UI Thread
     */
    public void setCartTotals() {
        // Passes false, so HomeActivity's tender details are not refreshed; only the PAX landscape
        // "E" model branch or CartItemsActivity's setTenderAmountDetails still runs.
        setCartTotals(false);
    }

    /**
     * True only while the fragment is visible and still has a host activity.
     */
    public boolean isAttachedToActivity() {
        return isVisible() && getActivity() != null;
    }

    /*
     * this method can be called only on UI Thread
     */
    public void setCartTotals(boolean updateTenderscreen) {
        // onDetach nulls context, so late callbacks such as the reUpdateTempSaleItems jobs stop
        // here; getString would otherwise throw IllegalStateException on a detached fragment.
        if (context == null) {
            Timber.e("The Fragment context is null:: So not setting the cart totals.The reason could be: fragment is detached.");
            return;
        }
        // Amounts come straight from the static TempTxnData fields, formatted by
        // CurrencyUtil.toTwoDecimals.
        subtotal.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(TempTxnData.txnSubtotal)));
        discount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(TempTxnData.txnDiscount)));
        totalDue.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(TempTxnData.txnTotalDue)));
        // With the second tax rate enabled, each shown figure is sale tax minus return tax for
        // that rate; for example, saleTaxRate1 5.00 and returnTaxRate1 1.25 display 3.75.
        // Otherwise the single txnTax total is shown.
        if (ApiPreferences.isTaxRate2Enabled(context)) {
            taxAmount.setText(getString(R.string.tax1_and_tax2_display,
                    CurrencyUtil.toTwoDecimals(TempTxnData.saleTaxRate1 - TempTxnData.returnTaxRate1),
                    CurrencyUtil.toTwoDecimals(TempTxnData.saleTaxRate2 - TempTxnData.returnTaxRate2)));
        } else {
            taxAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(TempTxnData.txnTax)));
        }

        if (activity instanceof HomeActivity) {
            // Counts as PAX if either Build.MANUFACTURER or Build.BRAND matches the PAX
            // device-type name, ignoring case.
            boolean isPAXDevice = (Build.MANUFACTURER.equalsIgnoreCase(DeviceTypeFactory.EcrDeviceType.PAX.toString()) || Build.BRAND.equalsIgnoreCase(DeviceTypeFactory.EcrDeviceType.PAX.toString()));
            // With updateTenderscreen true in landscape, the tender panel is updated, plus
            // setCartDataForCDS on a PAX model starting with "E". With false, only that PAX "E"
            // landscape case calls setCartDataForCDS. In portrait neither call is made.
            if (updateTenderscreen && isLandscapeMode) {
                ((HomeActivity) activity).updateCartTenderDetails();
                if (isPAXDevice && (Build.MODEL.startsWith("E"))) {
                    ((HomeActivity) activity).setCartDataForCDS();
                }
            } else if (isLandscapeMode && isPAXDevice && (Build.MODEL.startsWith("E"))) {
                ((HomeActivity) activity).setCartDataForCDS();
            }
        } else if (activity instanceof CartItemsActivity) {
            ((CartItemsActivity) activity).setTenderAmountDetails();
        }
    }

    /**
     * Uses the holder's current absolute adapter position rather than the position argument, so
     * the index matches filteredProductsList as drawn.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        if (viewHolder instanceof CartItemsViewAdapter.ViewHolder) {
            // Name, item and index are captured before removeItem shifts the list, because the
            // snackbar and undo need them afterwards.
            String name = filteredProductsList.get(viewHolder.getAbsoluteAdapterPosition()).name;
            final RcSaleItem deletedItem = filteredProductsList.get(viewHolder.getAbsoluteAdapterPosition());
            final int deletedIndex = viewHolder.getAbsoluteAdapterPosition();
            // Set before removeItem, which calls TempSaleItems.deleteTempSaleItem.
            TempSaleItems.cartUpdateType = CartUpdateType.REMOVE_ITEM;

            cartItemsViewAdapter.removeItem(deletedItem, viewHolder.getAbsoluteAdapterPosition());

            // Once the cart is empty, HomeActivity's options menu is rebuilt.
            if (cartItemsViewAdapter.cartItemList.size() == 0) {
                if (activity instanceof HomeActivity) {
                    ((HomeActivity) activity).invalidateOptionsMenu();
                }
            }

            // Guarded so the CTO counter never drops below zero; undo increments it without a
            // check.
            if (deletedItem.itemTypeID == ItemType.CTO.getCode() && TempTxnData.ctoItemCount > 0)
                TempTxnData.ctoItemCount--;

            Snackbar snackbar = Snackbar.make(rootView, name + " " + getResources().getString(R.string.removed_from_cart), Snackbar.LENGTH_SHORT);
            // Undo reinserts the same object at its old filtered index, marking the update as
            // UNDO_ITEM first.
            snackbar.setAction(getResources().getString(R.string.undo), view -> {
                Timber.i("Clicked UNDO of deleted item : " + deletedItem.itemId);
                TempSaleItems.cartUpdateType = CartUpdateType.UNDO_ITEM;
                if (deletedItem.itemTypeID == ItemType.CTO.getCode())
                    TempTxnData.ctoItemCount++;
                cartItemsViewAdapter.restoreItem(deletedItem, deletedIndex);
            });
            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();
            Timber.d("item deleted from cart by swipe : item id : " + deletedItem.itemId);
        }
    }

    /**
     * Redraws every row without touching either list.
     */
    public void notifyCartItemsViewAdapter() {
        cartItemsViewAdapter.notifyDataSetChanged();
    }

    /**
     * Appends only to productsList (the adapter's full list), so the new item appears in the drawn
     * rows after the next filter or reload rebuilds filteredProductsList.
     */
    public void notifyCartItemsViewAdapter(RcSaleItem rcSaleItem) {
        productsList.add(rcSaleItem);
        cartItemsViewAdapter.notifyDataSetChanged();
    }

    /**
     * Clearing the search text first fires the watcher, which refills filteredProductsList from
     * the old contents. Both lists are then replaced with saleItemList, and the existing adapter
     * keeps working because it holds productsList by reference.
     */
    public void notifyCartItemsViewAdapter(List<RcSaleItem> saleItemList) {
        edtSearch.setText("");
        edtSearch.clearFocus();
        productsList.clear();
        filteredProductsList.clear();

        productsList.addAll(saleItemList);
        filteredProductsList.addAll(saleItemList);
        cartItemsViewAdapter.notifyDataSetChanged();
        setCartTotals();
    }

    /*
     * this method can be called only on main/UI Thread
     */
    public void reLoadCartItemsViewAdapter() {
        // Unlike the list overload, this builds a new adapter from TempSaleItems. Any exception,
        // such as edtSearch being null before initView, is logged rather than thrown.
        try {
            edtSearch.setText("");
            edtSearch.clearFocus();

            productsList.clear();
            filteredProductsList.clear();

            // The adapter constructor below copies these items into filteredProductsList, so the
            // search starts unfiltered.
            productsList.addAll(TempSaleItems.getTempSaleItemsList());
            // Without a RecyclerView, productsList is refilled but no adapter or totals are set.
            if (recyclerCartItems != null) {
                cartItemsViewAdapter = new CartItemsViewAdapter(productsList);
                recyclerCartItems.setAdapter(cartItemsViewAdapter);
                setCartTotals();
            }
        } catch (Exception e) {
            Timber.e(e, "Error while setting reLoad Cart ItemsViewAdapter");
        }
    }

    /**
     * Inner non-static class, so it reads the fragment's filteredProductsList, context and
     * isCheckoutOrder directly and calls setCartTotals.
     */
    public class CartItemsViewAdapter extends RecyclerView.Adapter<CartItemsViewAdapter.ViewHolder> {
        /**
         * Same object as the fragment's productsList when built by reLoadCartItemsViewAdapter, so
         * removals and restores here change that list too.
         */
        private final List<RcSaleItem> cartItemList;

        CartItemsViewAdapter(List<RcSaleItem> cartItemList) {
            this.cartItemList = cartItemList;
            // Resets the shared filtered list to every item, so each new adapter starts with no
            // search applied.
            filteredProductsList.clear();
            filteredProductsList.addAll(cartItemList);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_cart_items_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position1) {
            // Reads the holder's current position rather than position1, so every lookup below
            // goes through filteredProductsList at that index.
            final int position = holder.getAbsoluteAdapterPosition();
            final RcSaleItem saleItem = filteredProductsList.get(position);

            // INVISIBLE keeps the button's space in the row; at quantity 1 or less there is no
            // minus button, and its click handler also requires more than 1.
            if (saleItem.quantity > 1) {
                holder.decrementQty.setVisibility(View.VISIBLE);
            } else {
                holder.decrementQty.setVisibility(View.INVISIBLE);
            }
            holder.qtyText.setText(Util.getConfiguredDecimalQty(context, saleItem.quantity));

            // The click checks the quantity of the item captured at bind time, but increments the
            // item at the holder's position at click time.
            holder.incrementQty.setOnClickListener(v -> {
                if (saleItem.quantity > 0) {
                    // The position can be stale or NO_POSITION after a removal, so the index is
                    // checked before use and the click is dropped if it is out of range.
                    if (Util.isIndexOutOfBounds(filteredProductsList, holder.getAbsoluteAdapterPosition())) {
                        System.out.println("Index is out of bounds. Last valid index is " + holder.getAbsoluteAdapterPosition());

                    } else {
                        // Mutates the RcSaleItem in place; the TempSaleItems store sees the change
                        // through reUpdateTempSaleItems, whose callback then refreshes totals.
                        filteredProductsList.get(holder.getAbsoluteAdapterPosition()).quantity = filteredProductsList.get(holder.getAbsoluteAdapterPosition()).quantity + 1;
                        // With an order object present, only the totals and tender screens refresh
                        // in the callback; without one, the row is also re-bound at its current
                        // position.
                        if (TempTxnData.orderObject != null) {
                            TempSaleItems.cartUpdateType = CartUpdateType.FULL_UPDATE;
                            TempSaleItems.reUpdateTempSaleItems(false, false, false, () -> setCartTotals(true));
                        } else {
                            TempSaleItems.cartUpdateType = CartUpdateType.FULL_UPDATE;
                            TempSaleItems.reUpdateTempSaleItems(false, false, false, () -> {
                                setCartTotals(true);
                                notifyCartItemChanged(holder.getAbsoluteAdapterPosition());
                            });
                        }
                    }
                }
            });

            holder.decrementQty.setOnClickListener(v -> {
                if (saleItem.quantity > 1) {
                    if (Util.isIndexOutOfBounds(filteredProductsList, holder.getAbsoluteAdapterPosition())) {
                        System.out.println("Index is out of bounds. Last valid index is " + holder.getAbsoluteAdapterPosition());
                    } else {
                        // Same pattern as increment: look up the item by current position,
                        // subtract one, then ask TempSaleItems to recompute.
                        final RcSaleItem saleItem1 = filteredProductsList.get(holder.getAbsoluteAdapterPosition());
                        saleItem1.quantity = saleItem1.quantity - 1;
                        if (TempTxnData.orderObject != null) {
                            TempSaleItems.cartUpdateType = CartUpdateType.FULL_UPDATE;
                            TempSaleItems.reUpdateTempSaleItems(false, false, false, () -> setCartTotals(true));
                        } else {
                            // In the no-order path the quantity text changes at once, before the
                            // recalculation job finishes and re-binds the row.
                            holder.qtyText.setText(Util.getConfiguredDecimalQty(context, saleItem1.quantity));
                            TempSaleItems.cartUpdateType = CartUpdateType.FULL_UPDATE;
                            TempSaleItems.reUpdateTempSaleItems(false, false, false, new JobCallback() {
                                @Override
                                public void onJobFinished() {
                                    setCartTotals(true);
                                    notifyCartItemChanged(holder.getAbsoluteAdapterPosition());
                                }
                            });
                        }
                    }
                }
            });

            holder.itemName.setText(saleItem.name);
            holder.itemUpc.setText(saleItem.upc);

            // A taxInclusive value of 1 shows taxInclusivePrice; any other value shows
            // sellingPrice, next to the configured-decimal quantity.
            if (saleItem.taxInclusive == 1) {
                holder.qtySellingPrice.setText(getString(R.string.qty_selling_price, Util.getConfiguredDecimalQty(context, saleItem.quantity), CurrencyUtil.toTwoDecimals(saleItem.taxInclusivePrice)));
            } else {
                holder.qtySellingPrice.setText(getString(R.string.qty_selling_price, Util.getConfiguredDecimalQty(context, saleItem.quantity), CurrencyUtil.toTwoDecimals(saleItem.sellingPrice)));
            }

            holder.discount.setText(getString(R.string.discount_price_str, CurrencyUtil.toTwoDecimals(saleItem.discount)));

            // SALE rows use the plain currency format and REFUND rows the negative format; for any
            // other transaction type the text is not set here.
            if (saleItem.itemTxnType == ItemTransactionType.SALE) {
                holder.itemFinalPrice.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(saleItem.totalPrice)));
            } else if (saleItem.itemTxnType == ItemTransactionType.REFUND) {
                holder.itemFinalPrice.setText(getString(R.string.price_str_negative, CurrencyUtil.toTwoDecimals(saleItem.totalPrice)));
            }

            // Long-press editing is attached only outside checkout.
            if (!isCheckoutOrder) {
                holder.itemView.setOnLongClickListener(view -> {
                    // MODIFIER and CTO rows get a popup; every other item type opens
                    // EditCartItemActivity directly.
                    if (saleItem.itemTypeID == ItemType.MODIFIER.getCode() || saleItem.itemTypeID == ItemType.CTO.getCode()) {
                        // modifier and CTO items offer a choice of edit screens
                        PopupMenu popup = new PopupMenu(context, holder.itemView);
                        popup.inflate(R.menu.cart_modifier_edit_popup);
                        // Hides the option that does not fit the row type: CTO editing for
                        // modifier items, modifier editing for CTO items.
                        if (saleItem.itemTypeID == ItemType.MODIFIER.getCode()) {
                            popup.getMenu().findItem(R.id.edit_cto).setVisible(false);
                        } else if (saleItem.itemTypeID == ItemType.CTO.getCode()) {
                            popup.getMenu().findItem(R.id.action_edit_modifier).setVisible(false);
                        }
                        popup.show();
                        popup.setOnMenuItemClickListener(menuItem -> {
                            // Looked up again when the menu item is clicked, in case the row moved
                            // after the popup was shown.
                            final RcSaleItem saleItem1 = filteredProductsList.get(holder.getAbsoluteAdapterPosition());
                            if (menuItem.getItemId() == R.id.action_edit_item) {
                                Bundle bundle = new Bundle();
                                bundle.putString("EDIT_SALE_ITEM_POSITION", saleItem1.tempCartItemId);
                                bundle.putSerializable("EDIT_SALE_ITEM", saleItem1);
                                startNewActivity(EditCartItemActivity.class, true, bundle);
                            } else if (menuItem.getItemId() == R.id.edit_cto) {
                                // getProductById delivers the stored product through a callback;
                                // saleItemToProduct combines it with the cart line before
                                // CustomizeItemActivity opens.
                                ControllerItem.getInstance().getProductById(saleItem1.itemId, productDb -> {
                                    ProductEntity productEntity = TempSaleItems.saleItemToProduct(saleItem1, productDb);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("PRODUCT_OBJECT", productEntity);
                                    bundle.putBoolean("IS_FROM_EDIT", true);
                                    bundle.putString("EDIT_SALE_ITEM_POSITION", saleItem1.tempCartItemId);
                                    bundle.putSerializable("EDIT_SALE_ITEM", saleItem1);
                                    startNewActivity(CustomizeItemActivity.class, true, bundle);
                                });
                            } else if (menuItem.getItemId() == R.id.action_edit_modifier) {
                                // Same product lookup as the CTO path, but ModifierPreviewActivity
                                // receives no EDIT_SALE_ITEM, only the cart item id.
                                ControllerItem.getInstance().getProductById(saleItem1.itemId, productDb -> {
                                    ProductEntity productEntity = TempSaleItems.saleItemToProduct(saleItem1, productDb);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("PRODUCT_OBJECT", productEntity);
                                    bundle.putBoolean("IS_FROM_EDIT", true);
                                    bundle.putString("EDIT_SALE_ITEM_POSITION", saleItem1.tempCartItemId);
                                    startNewActivity(ModifierPreviewActivity.class, true, bundle);
                                });
                            }
                            // Returning false tells PopupMenu the click was not consumed.
                            return false;
                        });
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("EDIT_SALE_ITEM_POSITION", saleItem.tempCartItemId);
                        bundle.putSerializable("EDIT_SALE_ITEM", saleItem);
                        startNewActivity(EditCartItemActivity.class, true, bundle);
                    }
                    // Returning false marks the long press as not consumed.
                    return false;
                });
            }
        }

        @Override
        public int getItemCount() {
            // Counts only the filtered rows, so a search shrinks the list.
            return filteredProductsList.size();
        }

        /**
         * Notifies through the fragment's current adapter field, then refreshes totals without
         * tender updates; any exception is only printed.
         */
        public void notifyCartItemChanged(int pos) {
            try {
                cartItemsViewAdapter.notifyItemChanged(pos);
                setCartTotals();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Rebuilds filteredProductsList from the full cart; matching is done by
         * KtUtilKt.searchOnCartItems, and an empty key per Util.isEmpty restores every item.
         */
        public void filter(String searchKey) {
            filteredProductsList.clear();
            if (Util.isEmpty(searchKey)) {
                filteredProductsList.addAll(cartItemList);
            } else {
                filteredProductsList.addAll(KtUtilKt.searchOnCartItems(cartItemList, searchKey));
            }
            notifyDataSetChanged();
        }

        /**
         * Position indexes the filtered list, which differs from cartItemList while a search is
         * active, so the full list is edited by object instead.
         */
        public void removeItem(RcSaleItem item, int position1) {
            final int position = position1;
            Timber.i("item removed from cart :  " + item.itemId + " : " + item.name);
            // Removed by index here and by object on the next line.
            filteredProductsList.remove(position);
            cartItemList.remove(item);
            notifyItemRemoved(position);

            // The TempSaleItems store is updated before totals are recomputed from it.
            TempSaleItems.deleteTempSaleItem(item);

            setCartTotals(true);
            // Runs after the delete so the sale/return/exchange flags reflect the remaining items.
            setTransactionTypeAfterItemDelete();
            try {
                if (!TempTxnData.refundItemIds.isEmpty()) {
                    if (item.SaleTxnItemRowID > 0) {
                        // Integer.valueOf forces List.remove(Object); a bare int would call
                        // remove(int) and drop whatever entry sits at that index, for example the
                        // fourth entry for row id 3.
                        TempTxnData.refundItemIds.remove(Integer.valueOf(item.SaleTxnItemRowID));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Reinserts at the index the item had in the filtered list, or at the end if the list has
         * since shrunk below it; with a filter active that index is also used for the full cart,
         * so the item may land elsewhere there.
         */
        public void restoreItem(RcSaleItem item, int position) {
            Timber.i("item restored  : " + item.itemId + " : " + item.name + " on position " + position);

            // Clamping stops IndexOutOfBoundsException when items after the old index were removed
            // meanwhile; for example, index 5 into a 3-item list is added at 3.
            final int filteredPosition = Math.min(position, filteredProductsList.size());
            filteredProductsList.add(filteredPosition, item);
            cartItemList.add(Math.min(position, cartItemList.size()), item);
            notifyItemInserted(filteredPosition);

            // Totals, transaction type and the refund id list are updated only after TempSaleItems
            // has taken the item back, inside its callback.
            TempSaleItems.addToTempSaleItems(item, () -> {
                setCartTotals(true);
                setTransactionTypeAfterItemDelete();
                TempTxnData.refundItemIds.add(item.SaleTxnItemRowID);
            });
        }

        /**
         * Sets TempTxnData.isReturnTxn, isExchangeTxn and returnTxnMode from the item types left
         * in TempSaleItems, skipping donation, fee and rebate lines, which are recognised by their
         * itemId. Each itemId must be non-null.
         */
        private void setTransactionTypeAfterItemDelete() {
            List<RcSaleItem> tempSaleItemsList = TempSaleItems.getTempSaleItemsList();
            boolean hasSaleItem = false, hasReturnItem = false;
            // A null or empty cart leaves both flags false, which falls through to the plain-sale
            // branch below.
            if (tempSaleItemsList != null && !tempSaleItemsList.isEmpty()) {
                for (RcSaleItem rcSaleItem : tempSaleItemsList) {
                    Timber.i("setting Transaction Type After ItemDelete : "
                            + rcSaleItem.itemId + " : " +
                            rcSaleItem.name + " : Transaction Type " + rcSaleItem.itemTxnType);
                    if (!rcSaleItem.itemId.equalsIgnoreCase("DONATE") &&
                            !rcSaleItem.itemId.contains("FEEID###") &&
                            !rcSaleItem.itemId.contains("REBATE###")) {
                        if (rcSaleItem.itemTxnType == ItemTransactionType.SALE) {
                            hasSaleItem = true;
                        } else if (rcSaleItem.itemTxnType == ItemTransactionType.REFUND) {
                            hasReturnItem = true;
                        }
                    }
                    // Stops scanning once both kinds are found, since more items cannot change the
                    // result.
                    if (hasSaleItem && hasReturnItem) {
                        break;
                    }
                }
            }

            // A mix of sale and refund items means an exchange; for example, removing the only
            // sale line from such a cart flips the next call into the return branch.
            if (hasSaleItem && hasReturnItem) {
                TempTxnData.isReturnTxn = false;
                TempTxnData.returnTxnMode = 0;
                TempTxnData.isExchangeTxn = true;

            } else if (hasReturnItem) {
                // Returns only: returnTxnMode is left as it was, unlike the other two branches,
                // which reset it to 0.
                TempTxnData.isReturnTxn = true;
                TempTxnData.isExchangeTxn = false;

            } else {
                // Sales only, or nothing countable left.
                TempTxnData.isReturnTxn = false;
                TempTxnData.returnTxnMode = 0;
                TempTxnData.isExchangeTxn = false;

            }
            Timber.i("setting Transaction Type After ItemDelete :: hasSaleItem " +
                    hasSaleItem + " :: hasReturnItem : " + hasReturnItem);
            Timber.i("setting Transaction Type After ItemDelete :: return Transaction Mode : "
                    + TempTxnData.returnTxnMode);


        }

        /**
         * Holds the row's views, found once per inflated layout; the background and foreground
         * layouts are public so code outside the adapter can reach them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public final RelativeLayout viewBackground;
            public final RelativeLayout viewForeground;
            final TextView itemName;
            final TextView itemUpc;
            final TextView qtySellingPrice;
            final TextView discount;
            final TextView itemFinalPrice;
            final AppCompatButton incrementQty;
            final AppCompatButton decrementQty;
            final TextView qtyText;
            View mView;

            ViewHolder(View itemView) {
                super(itemView);
                mView = itemView;
                itemName = mView.findViewById(R.id.itemName);
                itemUpc = mView.findViewById(R.id.itemUpc);
                qtySellingPrice = mView.findViewById(R.id.qtySellingPrice);
                discount = mView.findViewById(R.id.discount);
                itemFinalPrice = mView.findViewById(R.id.itemFinalPrice);
                viewBackground = mView.findViewById(R.id.viewBackground);
                viewForeground = mView.findViewById(R.id.viewForeground);
                incrementQty = mView.findViewById(R.id.increment);
                decrementQty = mView.findViewById(R.id.decrement);
                qtyText = mView.findViewById(R.id.qtyText);
            }
        }
    }

    /**
     * Stores the context used by setCartTotals, the divider, quantity formatting and the popup
     * menu.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Clearing context here makes later setCartTotals calls return early instead of touching a
     * detached fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }
}
