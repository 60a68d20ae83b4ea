/*
 * Binds paged product rows into a grid or list layout, showing the image or the name, a modifier
 * or CTO badge, the UPC and the price. Taps on a row or its image go to the
 * OnProductSelectListener. In a ProductsActivity whose user may adjust quantity, an overflow icon
 * opens a stock menu. Otherwise a long press opens a quick pick menu. Its delete path looks up the
 * quick pick detail row, moves to the UI thread, deletes the row on the server and locally, then
 * calls OnProductAdjustment.
 */
package com.albezo.mpos.v2.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.activity.BaseActivity;
import com.albezo.mpos.v2.activity.ModifierConfigActivity;
import com.albezo.mpos.v2.activity.ProductsActivity;
import com.albezo.mpos.v2.activity.TransferActivity;
import com.albezo.mpos.v2.custom.CustomAlertDialog;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.custom.InventoryManagementDialog;
import com.albezo.mpos.v2.glide.ImageLoader;
import com.albezo.mpos.v2.listener.OnProductSelectListener;
import com.albezo.mpos.v2.util.AccessRight;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerQuickPick;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.db.entity.QuickPickPageDetailsEntity;
import com.albezo.webservice.db.entity.QuickPickPageEntity;
import com.albezo.webservice.enums.ItemType;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.util.CurrencyUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class ProductsAdapter extends PagedListAdapter<ProductEntity, ProductsAdapter.ViewHolder> {
    private static final String TAG = "ProductsAdapter";
    /**
     * Rows are matched by item ID compared with Objects.equals, so two items whose IDs are both
     * null count as the same row.
     */
    private static final DiffUtil.ItemCallback<ProductEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<ProductEntity>() {
        @Override
        public boolean areItemsTheSame(@NonNull ProductEntity oldItem, @NonNull ProductEntity newItem) {
            return Objects.equals(oldItem.getItemID(), newItem.getItemID());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ProductEntity oldItem, @NonNull ProductEntity newItem) {
            // Contents never count as equal, so every row that keeps its ID is rebound on each new
            // list, refreshing text and the click listeners that capture the item.
            return false;
        }
    };
    public static int bgColourResId = 0;
    private final Context context;
    private OnProductSelectListener listener;
    private boolean isGridView;
    /**
     * Assigned only in the constructor; when true it shows the overflow icon and stops binding
     * from wiring quick pick long presses.
     */
    private boolean showMoreOption = false;
    private QuickPickPageEntity quickPickPage;
    private int quickPickId = 1;
    private int id = 0;
    private String title = "";
    private String type = "";
    /**
     * Changed through seIstAll; the long-press lambdas read the field when they fire, not when the
     * row was bound.
     */
    private boolean isAll = false;

    public void seIstAll(boolean isAll) {
        this.isAll = isAll;
    }

    /**
     * Defaults to the grid layout; itemList is not kept, and rows come from the PagedList given to
     * the adapter.
     */
    public ProductsAdapter(Context context, OnProductSelectListener listener, List<Object> itemList) {
        this(context, listener, itemList, true);
    }

    public ProductsAdapter(Context context, OnProductSelectListener listener, List<Object> itemList, boolean isGridView) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.listener = listener;
        this.isGridView = isGridView;
        // Only a ProductsActivity host whose user can adjust quantity gets the overflow menu.
        this.showMoreOption = context instanceof ProductsActivity && AccessRight.getInstance().canAdjustQuantity();
    }

    @NonNull
    @Override
    public ProductsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The layout is fixed per adapter, so viewType plays no part in the choice.
        if (isGridView) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_products_grid_view, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_products_list_view, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductsAdapter.ViewHolder holder, int position) {
        ProductEntity item = getItem(position);
        // PagedList yields null for placeholders that are not loaded yet, and such a row keeps
        // whatever it showed before.
        if (item == null) {
            return;
        }

        // Without an image the name is shown over a grey fill; with an image the title is hidden
        // so it does not cover the picture.
        if (Util.isEmpty(item.getImage())) {
            holder.productTitle.setVisibility(View.VISIBLE);
            holder.productTitle.setText(item.getName());
            holder.productImageView.setImageResource(R.color.newGrey);
        } else {
            holder.productTitle.setVisibility(View.GONE);
            ImageLoader.loadImage(holder.productImageView, item.getImage());
        }

        // MODIFIER gets a green M and CTO a yellow C; any other type hides the badge so a recycled
        // holder does not keep an old one.
        if (item.getTypeID() == ItemType.MODIFIER.getCode()) {
            holder.modifierLabel.setVisibility(View.VISIBLE);
            holder.modifierLabel.setBackgroundColor(context.getResources().getColor(R.color.newGreen));
            holder.modifierLabel.setText("M");
        } else if (item.getTypeID() == ItemType.CTO.getCode()){
            holder.modifierLabel.setBackgroundColor(context.getResources().getColor(R.color.secYellow));
            holder.modifierLabel.setText("C");
            holder.modifierLabel.setVisibility(View.VISIBLE);
        }else {
            holder.modifierLabel.setVisibility(View.GONE);
        }
        holder.productName.setText(item.getName());
        holder.productUpc.setText(item.getUpc());
        // The price goes through CurrencyUtil.toTwoDecimals before it is placed into the currency
        // format string.
        holder.productSellingPrice.setText(AlbeZoApp.getAppContext().getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(item.getSellingPrice())));
        // The image and the whole row report the same selection, passing the row's root view and
        // the bound item.
        holder.productImageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.OnProductSelect(holder.mView, item);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.OnProductSelect(holder.mView, item);
            }
        });
        // Long presses are wired only when the adapter is not showing everything and no overflow
        // menu is in use.
        if (!isAll && !showMoreOption) {

            holder.productImageView.setOnLongClickListener(view -> {
                // isAll is checked again because seIstAll may have changed it since binding; with
                // no quick pick page there is nothing to delete, so the press is not consumed.
                if (!isAll && quickPickPage != null) {
                    showQuickPickOptionsMenu(view, false, item, null, 0);
                    return true;
                }
                return false;
            });
            holder.itemView.setOnLongClickListener(view -> {
                if (!isAll && quickPickPage != null) {
                    showQuickPickOptionsMenu(view, false, item, null, 0);
                    return true;
                }
                return false;
            });
        }

        // findViewById gives null when the layout has no moreIv; the menu opens only while a
        // listener is set.
        if (holder.moreIv != null)
            holder.moreIv.setOnClickListener(v -> {
                if (listener != null) {
                    showPopupMenu(holder.mView, item);
                }
            });
    }

    /**
     * Builds the stock menu for one product, and the chosen action opens a dialog or an activity
     * for that product.
     */
    private void showPopupMenu(View view, ProductEntity product) {
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = menu.getMenuInflater();
        inflater.inflate(R.menu.product_adjustment_menu, menu.getMenu());

        // Show modifierConfig item only for modifier products
        MenuItem modifierConfigItem = menu.getMenu().findItem(R.id.modifierConfig);
        modifierConfigItem.setVisible(product.getTypeID() == ItemType.MODIFIER.getCode());

        // Set the click listener
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.receivingAction) {
                // Receiving passes 1 and adjustment passes 2 to the dialog; the context must be an
                // Activity for this cast.
                InventoryManagementDialog.getInstance((Activity) context, product, 1).show();
            } else if (item.getItemId() == R.id.adjustmentAction) {
                InventoryManagementDialog.getInstance((Activity) context, product, 2).show();
            } else if (item.getItemId() == R.id.transferAction) {
                // TransferActivity gets only the item ID, under PRODUCT_ID.
                Intent intent = new Intent(context, TransferActivity.class);
                intent.putExtra("PRODUCT_ID", product.getItemID());
                context.startActivity(intent);
            } else if (item.getItemId() == R.id.modifierConfig) {
                Bundle bundle = new Bundle();
                // The whole product goes in as a Serializable extra, and the host must be a
                // BaseActivity for startNewActivity.
                bundle.putSerializable("PRODUCT_OBJECT", product);
                ((BaseActivity) context).startNewActivity(ModifierConfigActivity.class, true, bundle);
            }
            // Every click is reported as handled, including ids that no branch matches.
            return true;
        });

        // Show the popup menu
        menu.show();
    }

    /**
     * itemByAttr picks the delete lookup: by item, or by attribute title and value together with
     * the product ID.
     */
    private void showQuickPickOptionsMenu(View view, boolean itemByAttr, ProductEntity product, String quickPickPageWith, int attrValue) {
        android.widget.PopupMenu menu = new android.widget.PopupMenu(view.getContext(), view);
        MenuInflater inflater = menu.getMenuInflater();
        inflater.inflate(R.menu.quick_pick_option_menu, menu.getMenu());
        // Hiding the edit entry sits inside the try, so the entry stays visible if the reflective
        // lookup throws first.
        try {
            // Force the popup to show menu icons via the internal popup helper
            Field[] fields = menu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(menu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
            menu.getMenu().findItem(R.id.menu_edit).setVisible(false);
        } catch (Exception e) {
            // A reflective failure is only logged, and the menu is still shown.
            Timber.e(e, "Error while showing quick pick menu");
        }

        // Set the click listener
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_delete) {
                // The dialog is shown before its text and buttons are set, and deletion starts
                // only after the user confirms.
                CustomAlertDialog dialog = new CustomAlertDialog(context, 0);
                dialog.show();
                dialog.setNormalText(context.getString(R.string.do_you_want_to_delete_this));
                dialog.showCancelButton(true);
                dialog.showConfirmButton(true);
                dialog.setCancelable(true);
                dialog.setCancelClickListener(CustomAlertDialog::dismiss);
                dialog.setConfirmClickListener(sDialog -> {
                    sDialog.dismiss();
                    if (itemByAttr) {
                        getQuickPickPageDetailsByAttr(quickPickPage, quickPickPageWith, attrValue, product.getProductId());
                    } else {
                        getQuickPickPageItems(quickPickPage, product);
                    }
                });
            }
            return true;
        });

        // Show the popup menu
        menu.show();
    }

    /**
     * Finds the detail row that links this item to the page; a null result means the item is not
     * on the page, and nothing happens.
     */
    private void getQuickPickPageItems(QuickPickPageEntity quickPickPageEntity, ProductEntity product) {

        ControllerQuickPick.getInstance().getQuickPickPageDetailsByItem(quickPickPageEntity.getQuickPickPageID(), product.getItemID(),
                quickPickPageDetailsEntity -> {
                    if (quickPickPageDetailsEntity != null) {
                        // The delete shows a progress dialog, so it is posted to the UI thread
                        // rather than run inside the controller callback.
                        AlbeZoApp.getAppInstance().runOnUiThread(() -> deleteQuickPick(quickPickPageDetailsEntity));
                    }
                });
    }

    /**
     * Same lookup, keyed by page ID, attribute title, item ID and the attribute value as text; a
     * value of 3 is sent as "3".
     */
    private void getQuickPickPageDetailsByAttr(QuickPickPageEntity quickPickPageEntity, String title, int id, String itemId) {

        ControllerQuickPick.getInstance().getQuickPickPageDetailsByAttr(quickPickPageEntity.getQuickPickPageID(), title, itemId, String.valueOf(id),
                quickPickPageDetailsEntity -> {
                    if (quickPickPageDetailsEntity != null) {
                        AlbeZoApp.getAppInstance().runOnUiThread(() -> deleteQuickPick(quickPickPageDetailsEntity));
                    }
                });
    }

    /**
     * The server delete runs first, and the local row is removed only after success, so a failure
     * leaves the local row in place.
     */
    private void deleteQuickPick(QuickPickPageDetailsEntity quickPickPageDetailsEntity) {
        ProgressDialog progressDialog = DialogUtils.getProgressDialog(context, "Processing... Please Wait");
        progressDialog.show();
        RcWebServices.getInstance(context).deleteQuickPickPageDetails(quickPickPageDetailsEntity.getQuickpickPageDetailsID(), new Callback<RcResponse>() {
            @Override
            public void onSuccess(RcResponse response) {
                ControllerQuickPick.getInstance().delete(quickPickPageDetailsEntity);
                progressDialog.dismiss();
                if (listener != null) {
                    listener.OnProductAdjustment(null, null);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                progressDialog.dismiss();
                // The progress dialog is dismissed on both outcomes, and on failure the server's
                // message is shown.
                DialogUtils.showErrMessage(context, errorMessage);
            }
        });
    }

    /**
     * Inner rather than static because the constructor reads the adapter's showMoreOption.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        ImageView productImageView;
        TextView productName, attrTitle, attrValue, productTitle, modifierLabel, productUpc, productSellingPrice;
        AppCompatImageView moreIv;

        ViewHolder(View view) {
            super(view);
            mView = view;
            attrTitle = view.findViewById(R.id.attrTitle);
            attrValue = view.findViewById(R.id.attrValue);
            productImageView = view.findViewById(R.id.productImageView);
            productTitle = view.findViewById(R.id.productTitle);
            productName = view.findViewById(R.id.productName);
            modifierLabel = view.findViewById(R.id.modifierLabel);
            productUpc = view.findViewById(R.id.productUpc);
            productSellingPrice = view.findViewById(R.id.productSellingPrice);
            moreIv = view.findViewById(R.id.moreIv);
            if (moreIv != null) {
                // Overflow visibility is set once per holder, which holds because showMoreOption
                // does not change after the adapter is built.
                moreIv.setVisibility(showMoreOption ? View.VISIBLE : View.GONE);
            }
        }
    }
}
