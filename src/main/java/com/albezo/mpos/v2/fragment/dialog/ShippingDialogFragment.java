/*
 * Shows a dialog listing shipping products in a grid and hands a tapped product to a
 * caller-supplied callback. initViews builds the grid and an inner ProductsAdapter that shares the
 * fragment's productsList, then asks ControllerItem for shipping products and refills that list on
 * the UI thread when they arrive. A product with a zero selling price goes through
 * VariableItemDialogFragment first; any other product goes straight to the callback set by
 * setJobCallback. The adapter also carries quick-pick, attribute and inventory menus, whose delete
 * path looks up a page detail, deletes it on the server and only then removes it from the local
 * store.
 */
package com.albezo.mpos.v2.fragment.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.activity.AddQuickPageDetailsActivity;
import com.albezo.mpos.v2.activity.BaseActivity;
import com.albezo.mpos.v2.activity.ModifierConfigActivity;
import com.albezo.mpos.v2.activity.ProductsActivity;
import com.albezo.mpos.v2.activity.TransferActivity;
import com.albezo.mpos.v2.adapter.GridItemDecoration;
import com.albezo.mpos.v2.custom.CustomAlertDialog;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.custom.InventoryManagementDialog;
import com.albezo.mpos.v2.glide.ImageLoader;
import com.albezo.mpos.v2.listener.OnProductSelectListener;
import com.albezo.mpos.v2.util.AccessRight;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.controller.ControllerQuickPick;
import com.albezo.webservice.db.entity.BrandEntity;
import com.albezo.webservice.db.entity.CategoryEntity;
import com.albezo.webservice.db.entity.ColorEntity;
import com.albezo.webservice.db.entity.DepartmentEntity;
import com.albezo.webservice.db.entity.ItemTypeEntity;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.db.entity.QuickPickPageDetailsEntity;
import com.albezo.webservice.db.entity.QuickPickPageEntity;
import com.albezo.webservice.db.entity.SeasonEntity;
import com.albezo.webservice.db.entity.SizeEntity;
import com.albezo.webservice.db.entity.StyleEntity;
import com.albezo.webservice.db.entity.SubCategoryEntity;
import com.albezo.webservice.db.entity.VendorEntity;
import com.albezo.webservice.enums.ItemType;
import com.albezo.webservice.model.MasterProduct;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.util.CurrencyUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Uses context, activity and isLandscapeMode, which are inherited because they are not declared
 * here. The inner adapter reads this class's callback, fragment manager and productID directly.
 */
public class ShippingDialogFragment extends BaseDialogFragment {

    private RecyclerView recyclerProductsView;
    private ProductsAdapter productsViewAdapter;
    /**
     * This is the same list instance the adapter holds, so clearing and refilling it in
     * notifyProductsViewAdapter changes what the grid shows. It is typed as Object because the
     * adapter also accepts Strings and attribute entities.
     */
    private List<Object> productsList = new ArrayList<>();
    /**
     * Receives the chosen product. It stays null until setJobCallback is called, and while it is
     * null, tapping a product does nothing.
     */
    private Callback<ProductEntity> callback;
    private OnProductSelectListener productSelectListener;

    /**
     * One column count feeds both the layout manager and the spacing decoration, so the tiles and
     * the gaps between them stay in step.
     */
    private static int GRID_COLUMNS = 3;
    private final static int GRID_COLUMNS_LAND = 6;
    /**
     * Holds the product ID of the last MasterProduct bound or long-pressed in the adapter. The
     * delete confirmation reads this field when the user confirms. For attribute rows it therefore
     * still carries that earlier value, or the empty string if no product has been seen.
     */
    private String productID = "";

    /**
     * Attaches an empty argument Bundle; nothing in the shown code reads values from it.
     */
    public static ShippingDialogFragment newInstance() {
        ShippingDialogFragment fragment = new ShippingDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Drops the title bar and applies the Holo light dialog theme. setStyle has to run here,
     * before the dialog is created, to take effect.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    }

    /**
     * Sizes the window once the activity exists: 0.90 with wrap-content height in landscape, and
     * match-parent in both directions in portrait.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (isLandscapeMode) {
            setDialogWindowSize(0.90, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setDialogWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Stores the receiver for selected products. It should be set before the user can tap a tile,
     * because the tap handlers read it at click time.
     */
    public void setJobCallback(Callback<ProductEntity> callback) {
        this.callback = callback;
    }


    /**
     * Inflates the dialog layout and wires it up before returning it, so the views exist as soon
     * as the fragment shows.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shipping_dialog, container, false);
        initViews(view);
        return view;
    }

    /**
     * Must run on the freshly inflated root, because every view is looked up in it. The adapter is
     * attached before the data load starts, so the asynchronous result always has an adapter to
     * notify.
     */
    private void initViews(View view) {
        recyclerProductsView = view.findViewById(R.id.recyclerProductsView);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, GRID_COLUMNS);
        recyclerProductsView.setLayoutManager(gridLayoutManager);
        // Adds 10dp of spacing between tiles, using the same column count as the layout manager.
        recyclerProductsView.addItemDecoration(new GridItemDecoration(GRID_COLUMNS, GridItemDecoration.dpToPx(10), true));
        recyclerProductsView.setItemAnimator(new DefaultItemAnimator());

        AppCompatImageView closeButton = view.findViewById(R.id.close);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.shipping_items));

        // The close icon only dismisses the dialog; no product is sent to the callback.
        closeButton.setOnClickListener(view1 -> dismissDialogFragment());

        // Uses the two-argument constructor, so the adapter has no listener and showMoreOption
        // stays false. The more button is hidden and its popup cannot open, but long-press
        // quick-pick menus are still wired on product tiles.
        productsViewAdapter = new ProductsAdapter(context, productsList);
        recyclerProductsView.setAdapter(productsViewAdapter);

        // The controller answers through a callback, so the refill is posted to the UI thread
        // before the adapter is touched. Until it answers, the grid is empty.
        ControllerItem.getInstance().getShippingProductsList(productEntityList -> activity.runOnUiThread(() -> productsViewAdapter.notifyProductsViewAdapter(productEntityList)));
    }

    /**
     * An inner, non-static class, so it can reach the fragment's callback, fragment manager and
     * productID. A row is either a ProductEntity tile, a String placeholder that opens the
     * quick-page editor, or an attribute entity shown as a title-and-type card.
     */
    public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ViewHolder> {

        private Context context;
        private OnProductSelectListener listener;
        private List<Object> productsList;
        private boolean isGridView;
        /**
         * Controls the more button on product rows. The ViewHolder constructor reads it, and it
         * also stops long-press menus from being attached.
         */
        private boolean showMoreOption = false;
        /**
         * View-type codes returned by getItemViewType and checked again in onCreateViewHolder and
         * onBindViewHolder.
         */
        private static final int PRODUCT_ENTITY = 10;
        private static final int QUICK_PICK_ENTITY = 11;
        private static final int ASSIGN_ITEM = 12;
        private int quickPickId = 1;
        /**
         * The page that the delete and assign actions act on. While it is null, confirming a
         * delete returns without doing anything, and the placeholder row starts the editor with a
         * null page extra.
         */
        private QuickPickPageEntity quickPickPage;
        /**
         * Scratch values shared by every row. Each attribute bind and each long-press overwrites
         * them, so they only describe the row handled most recently.
         */
        private int id = 0;
        private String title = "", type = "";

        /**
         * When true, product rows get no long-press menu.
         */
        private boolean isAll = false;

        /**
         * Listeners that are already attached check the flag again when pressed, so setting it
         * later turns their menus off. Rows bound while it was true never get a listener at all.
         */
        public void seIstAll(boolean isAll) {
            this.isAll = isAll;
        }

        /**
         * Replaces every row with the given products and redraws the whole list. Because
         * productsList is the caller's list, the fragment's list changes too. An empty input
         * leaves an empty grid.
         */
        public void notifyProductsViewAdapter(List<ProductEntity> productEntityList) {
            productsList.clear();
            productsList.addAll(productEntityList);
            notifyDataSetChanged();
        }

        /**
         * Defaults to the grid layouts.
         */
        public ProductsAdapter(Context context, OnProductSelectListener listener, List<Object> productsList) {
            this(context, listener, productsList, true);
        }

        /**
         * The more button shows only when the context is a ProductsActivity and the current user
         * may adjust quantity. Any other host leaves it hidden.
         */
        public ProductsAdapter(Context context, OnProductSelectListener listener, List<Object> productsList, boolean isGridView) {
            this.context = context;
            this.listener = listener;
            this.productsList = productsList;
            this.isGridView = isGridView;
            this.showMoreOption = (context instanceof ProductsActivity) && AccessRight.getInstance().canAdjustQuantity();
        }

        /**
         * Leaves listener null and showMoreOption false, and always uses the grid layouts.
         */
        public ProductsAdapter(Context context, List<Object> productsList) {
            this.context = context;
            this.productsList = productsList;
            this.isGridView = true;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView;
            if (viewType == PRODUCT_ENTITY) {
                int layoutId = isGridView ? R.layout.layout_products_grid_view : R.layout.layout_products_list_view;
                itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            } else {
                int layoutId = isGridView ? R.layout.layout_assign_new_item : R.layout.layout_list_assign_new_item;
                itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            }
            return new ProductsAdapter.ViewHolder(itemView);
        }

        public void setQuickPickId(int quickPickId) {
            this.quickPickId = quickPickId;
        }

        public void setQuickPickPageData(QuickPickPageEntity quickPickPage) {
            this.quickPickPage = quickPickPage;
        }

        @Override
        public int getItemViewType(int position) {
            if (productsList.get(position) instanceof ProductEntity) {
                return PRODUCT_ENTITY;
            } else if (productsList.get(position) instanceof String) {
                return ASSIGN_ITEM;
            } else {
                return QUICK_PICK_ENTITY;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull final ProductsAdapter.ViewHolder holder, int pos) {
            // The item is read at the holder's adapter position, while the row type is checked
            // with pos.
            final int position = holder.getAdapterPosition();
            if (getItemViewType(pos) == PRODUCT_ENTITY) {
                final ProductEntity productEntity = (ProductEntity) productsList.get(position);
                // Without an image, the name is shown over a grey fill. With an image, the name
                // overlay is hidden and the image is loaded instead.
                if (Util.isEmpty(productEntity.getImage())) {
                    holder.productTitle.setVisibility(View.VISIBLE);
                    holder.productTitle.setText(productEntity.getName());
                    holder.productImageView.setImageResource(R.color.newGrey);
                } else {
                    holder.productTitle.setVisibility(View.GONE);
                    ImageLoader.loadImage(holder.productImageView, productEntity.getImage());
                }

                if (productEntity.getTypeID() == ItemType.MODIFIER.getCode()) {
                    holder.modifierLabel.setVisibility(View.VISIBLE);
                } else {
                    holder.modifierLabel.setVisibility(View.GONE);
                }

                // A CTO item recolours the label yellow and sets it to C. The else-if condition
                // skips modifiers, so the label the previous check made visible is not hidden
                // again. Every other type hides the label.
                if (productEntity.getTypeID() == ItemType.CTO.getCode()) {
                    holder.modifierLabel.setBackgroundColor(context.getResources().getColor(R.color.secYellow));
                    holder.modifierLabel.setText("C");
                    holder.modifierLabel.setVisibility(View.VISIBLE);
                } else if (productEntity.getTypeID() != ItemType.MODIFIER.getCode()) {
                    holder.modifierLabel.setVisibility(View.GONE);
                }

                holder.productName.setText(productEntity.getName());
                holder.productUpc.setText(productEntity.getUpc());
                // The selling price is rounded to two decimals and placed into the currency string
                // resource.
                holder.productSellingPrice.setText(AlbeZoApp.getAppContext().getString(R.string.price_with_currency_str,
                        CurrencyUtil.toTwoDecimals(productEntity.getSellingPrice())));

                holder.productImageView.setOnClickListener(view -> {
                    if (callback != null) {
                        // A zero selling price opens VariableItemDialogFragment for the product,
                        // and only the entity that dialog returns through onSuccess reaches the
                        // fragment's callback. A failure from the dialog is ignored. If no
                        // fragment manager is available, the dialog is never shown and nothing is
                        // sent.
                        if (productEntity.getSellingPrice() == 0) {
                            final VariableItemDialogFragment variableItemDialogFragment =
                                    VariableItemDialogFragment.newInstance(productEntity);
                            if (getFragmentManager() != null)
                                variableItemDialogFragment.show(getFragmentManager(), VariableItemDialogFragment.TAG);
                            variableItemDialogFragment.setCallBack(new Callback<ProductEntity>() {
                                @Override
                                public void onSuccess(ProductEntity entity) {
                                    callback.onSuccess(entity);
                                }

                                @Override
                                public void onFailure(int resultCode, String message) {

                                }
                            });
                        } else {
                            callback.onSuccess(productEntity);
                        }
                    }
                });

                // Long-press menus are attached only when neither isAll nor the more button is
                // active. Both the image and the whole row get one, so a long press anywhere on
                // the tile opens the quick-pick menu for this product.
                if (!isAll && !showMoreOption) {
                    holder.productImageView.setOnLongClickListener(view -> {
                        if (!isAll) {
                            showQuickPickOptionsMenu(view, false, productEntity, null, 0);
                            return true;
                        }
                        return false;
                    });


                    holder.itemView.setOnLongClickListener(v -> {
                        if (!isAll) {
                            showQuickPickOptionsMenu(v, false, productEntity, null, 0);
                            return true;
                        }
                        return false;
                    });
                }

                // moreIv exists only in layouts that contain it. Its popup opens only when a
                // listener was supplied.
                if (holder.moreIv != null) {
                    holder.moreIv.setOnClickListener(view -> {
                        if (listener != null)
                            showPopupMenu(holder.mView, productEntity);
                    });
                }
            } else if (getItemViewType(pos) == QUICK_PICK_ENTITY) {
                // Resets the shared id, title and type, then fills them according to the item's
                // concrete type. A MasterProduct sets the fragment's productID instead of id, so
                // id stays 0 for it. An unrecognised type shows empty text.
                final Object obj = productsList.get(position);
                id = 0;
                title = "";
                type = "";
                // In grid mode the row root is cast to CardView, so the grid assign-item layout
                // needs a CardView root.
                if (isGridView)
                    ((CardView) holder.itemView).setCardBackgroundColor(ContextCompat.getColor(AlbeZoApp.getAppContext(), R.color.newGrey));
                if (obj instanceof SizeEntity) {
                    SizeEntity entity = ((SizeEntity) obj);
                    id = entity.getSizeId();
                    title = entity.getDescription();
                    type = "Size";
                } else if (obj instanceof ColorEntity) {
                    final ColorEntity entity = ((ColorEntity) obj);
                    id = entity.getColorId();
                    title = entity.getDescription();
                    type = "Color";
                } else if (obj instanceof BrandEntity) {
                    final BrandEntity entity = ((BrandEntity) obj);
                    id = entity.getBrandId();
                    type = "Brand";
                    title = entity.getDescription();
                } else if (obj instanceof SubCategoryEntity) {
                    final SubCategoryEntity entity = ((SubCategoryEntity) obj);
                    id = entity.getSubCategoryId();
                    type = "Sub Category";
                    title = entity.getSubCategoryName();
                } else if (obj instanceof CategoryEntity) {
                    final CategoryEntity entity = ((CategoryEntity) obj);
                    id = entity.getCategoryId();
                    type = "Category";
                    title = entity.getCategoryName();
                } else if (obj instanceof MasterProduct) {
                    final MasterProduct entity = ((MasterProduct) obj);
                    productID = (entity.getProductID());
                    title = (entity.getName());
                    type = "Product";
                } else if (obj instanceof SeasonEntity) {
                    final SeasonEntity entity = ((SeasonEntity) obj);
                    id = entity.getSeasonId();
                    type = "Season";
                    title = entity.getDescription();
                } else if (obj instanceof DepartmentEntity) {
                    final DepartmentEntity entity = ((DepartmentEntity) obj);
                    id = entity.getDepartmentId();
                    type = "Department";
                    title = entity.getDepartmentName();
                } else if (obj instanceof VendorEntity) {
                    final VendorEntity entity = ((VendorEntity) obj);
                    id = entity.getVendorID();
                    type = "Vendor";
                    title = entity.getVendorName();
                } else if (obj instanceof ItemTypeEntity) {
                    final ItemTypeEntity entity = ((ItemTypeEntity) obj);
                    id = entity.getItemTypeId();
                    type = "ItemType";
                    title = entity.getItemTypeName();
                } else if (obj instanceof StyleEntity) {
                    final StyleEntity entity = ((StyleEntity) obj);
                    id = entity.getStyleId();
                    type = "Style";
                    title = entity.getDescription();
                }
                holder.attrTitle.setText(title);
                holder.attrValue.setText(type);
                // A tap passes the raw item and an empty string to the listener. Without a
                // listener, nothing happens.
                holder.itemView.setOnClickListener(view -> {
                    if (listener != null)
                        listener.onQuickPickAttrSelect(holder.mView, obj, "");
                });

                // Other rows may have overwritten the shared id and type since this row was bound.
                // They are rebuilt from the item at the row's current position before the menu
                // opens with isAttr set. The title is left as it was last bound, except for
                // products.
                holder.itemView.setOnLongClickListener(view -> {
                    final Object obj1 = productsList.get(holder.getAdapterPosition());
                    if (obj1 instanceof SizeEntity) {
                        id = ((SizeEntity) obj1).getSizeId();
                        type = "Size";
                    } else if (obj1 instanceof ColorEntity) {
                        id = ((ColorEntity) obj1).getColorId();
                        type = "Color";
                    } else if (obj1 instanceof BrandEntity) {
                        id = ((BrandEntity) obj1).getBrandId();
                        type = "Brand";
                    } else if (obj1 instanceof SubCategoryEntity) {
                        id = ((SubCategoryEntity) obj1).getSubCategoryId();
                        type = "Sub Category";
                    } else if (obj1 instanceof CategoryEntity) {
                        id = ((CategoryEntity) obj1).getCategoryId();
                        type = "Category";
                    } else if (obj1 instanceof SeasonEntity) {
                        id = ((SeasonEntity) obj1).getSeasonId();
                        type = "Season";
                    } else if (obj instanceof MasterProduct) {
                        MasterProduct entity = ((MasterProduct) obj);
                        productID = (entity.getProductID());
                        title = (entity.getName());
                        type = "Product";
                    } else if (obj1 instanceof DepartmentEntity) {
                        id = ((DepartmentEntity) obj1).getDepartmentId();
                        type = "Department";
                    } else if (obj1 instanceof VendorEntity) {
                        id = ((VendorEntity) obj1).getVendorID();
                        type = "Vendor";
                    } else if (obj1 instanceof ItemTypeEntity) {
                        id = ((ItemTypeEntity) obj1).getItemTypeId();
                        type = "ItemType";
                    } else if (obj1 instanceof StyleEntity) {
                        id = ((StyleEntity) obj1).getStyleId();
                        type = "Style";
                    }
                    showQuickPickOptionsMenu(view, true, null, type, id);
                    return true;
                });
            } else {
                // The placeholder row opens AddQuickPageDetailsActivity with the current page
                // serialized under QUICKPICK_PAGE_DATA.
                holder.itemView.setOnClickListener(view -> {
                    final Bundle bundle = new Bundle();
                    bundle.putSerializable("QUICKPICK_PAGE_DATA", quickPickPage);
                    Intent intent = new Intent(context, AddQuickPageDetailsActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                });
            }
        }

        @Override
        public int getItemCount() {
            return productsList.size();
        }

        /**
         * Looks up every id that any row kind might use. Ids missing from the inflated layout stay
         * null, so binding code may touch only the views of its own row kind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView attrTitle, attrValue;
            View mView;
            ImageView productImageView;
            TextView productTitle;
            TextView productName;
            TextView modifierLabel;
            TextView productUpc;
            TextView productSellingPrice;
            AppCompatImageView moreIv;

            ViewHolder(View itemView) {
                super(itemView);
                this.mView = itemView;

                attrTitle = itemView.findViewById(R.id.attrTitle);
                attrValue = itemView.findViewById(R.id.attrValue);

                //both grid and list
                productImageView = itemView.findViewById(R.id.productImageView);
                productTitle = itemView.findViewById(R.id.productTitle);
                productName = itemView.findViewById(R.id.productName);
                modifierLabel = itemView.findViewById(R.id.modifierLabel);
                productUpc = itemView.findViewById(R.id.productUpc);
                productSellingPrice = itemView.findViewById(R.id.productSellingPrice);
                moreIv = itemView.findViewById(R.id.moreIv);

                // Visibility is fixed once per holder when it is created, from the adapter's
                // showMoreOption.
                if (moreIv != null)
                    moreIv.setVisibility(showMoreOption ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * The context must be an Activity for the inventory dialogs and a BaseActivity for
         * modifier config, because it is cast to each. Receiving and adjustment open
         * InventoryManagementDialog with modes 1 and 2. Transfer sends the item ID as PRODUCT_ID.
         * The modifier entry is visible only for modifier products.
         */
        private void showPopupMenu(View view, ProductEntity productEntity) {
            PopupMenu popup = new PopupMenu(view.getContext(), view);
            popup.getMenuInflater().inflate(R.menu.product_adjustment_menu, popup.getMenu());
            popup.getMenu().findItem(R.id.modifierConfig).setVisible(productEntity.getTypeID() == ItemType.MODIFIER.getCode());
            popup.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.receivingAction) {
                    InventoryManagementDialog.getInstance((Activity) context,
                            productEntity, 1).show();
                } else if (item.getItemId() == R.id.adjustmentAction) {
                    InventoryManagementDialog.getInstance((Activity) context,
                            productEntity, 2).show();
                } else if (item.getItemId() == R.id.transferAction) {
                    Intent intent = new Intent(context, TransferActivity.class);
                    intent.putExtra("PRODUCT_ID", productEntity.getItemID());
                    context.startActivity(intent);
                } else if (item.getItemId() == R.id.modifierConfig) {
                    final Bundle bundle = new Bundle();
                    bundle.putSerializable("PRODUCT_OBJECT", productEntity);
                    ((BaseActivity) context).startNewActivity(ModifierConfigActivity.class, true, bundle);
                }
                // Returns true for every item, so each click counts as handled.
                return true;
            });
            popup.show();
        }

        /**
         * Uses the framework PopupMenu so that reflection can reach its mPopup helper and call
         * setForceShowIcon(true). Hiding menu_edit sits in the same try block, so if the
         * reflection throws, the edit item stays visible. Only the delete item has an action.
         */
        private void showQuickPickOptionsMenu(View view, boolean isAttr, ProductEntity productEntity, String attrType, int id) {
            android.widget.PopupMenu popup = new android.widget.PopupMenu(view.getContext(), view);
            popup.getMenuInflater().inflate(R.menu.quick_pick_option_menu, popup.getMenu());
            try {
                // force the popup to show menu icons via its internal helper
                Field[] fields = popup.getClass().getDeclaredFields();
                for (Field field : fields) {
                    if ("mPopup".equals(field.getName())) {
                        field.setAccessible(true);
                        Object menuPopupHelper = field.get(popup);
                        Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                        Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                        setForceIcons.invoke(menuPopupHelper, true);
                        break;
                    }
                }
                popup.getMenu().findItem(R.id.menu_edit).setVisible(false);
            } catch (Exception e) {
                Timber.e(e, "Error " + e.getMessage());
            }

            popup.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.menu_delete) {
                    CustomAlertDialog dialog = new CustomAlertDialog(context, 0);
                    dialog.show();
                    dialog.setNormalText(context.getString(R.string.do_you_want_to_delete_this));
                    dialog.showCancelButton(true);
                    dialog.showConfirmButton(true);
                    dialog.setCancelable(true);
                    dialog.setCancelClickListener(CustomAlertDialog::dismiss);
                    // Dismisses the dialog first, then does nothing if no page is set. Attribute
                    // rows look up the page detail by type, id and productID; product rows look it
                    // up by item ID.
                    dialog.setConfirmClickListener(customAlertDialog -> {
                        customAlertDialog.dismiss();
                        if (quickPickPage == null) {
                            return;
                        }
                        if (isAttr) {
                            // attrType and id are the values captured when the menu opened, but
                            // productID is the fragment field read at this moment.
                            getQuickPickPageDetailsByAttr(quickPickPage, attrType, id, productID);
                        } else {
                            getQuickPickPageItems(quickPickPage, productEntity);
                        }
                    });
                }
                return true;
            });
            popup.show();
        }

        /**
         * Looks up the page detail that links this product to the page. If none is found, nothing
         * happens and the user sees no message. A found detail is deleted on the UI thread,
         * because deleteQuickPick shows dialogs.
         */
        private void getQuickPickPageItems(QuickPickPageEntity quickPickPageEntity, ProductEntity productEntity) {
            ControllerQuickPick.getInstance().getQuickPickPageDetailsByItem(quickPickPageEntity.getQuickPickPageID(),
                    productEntity.getItemID(), quickPickPageDetailsEntity -> {
                        if (quickPickPageDetailsEntity != null) {
                            AlbeZoApp.getAppInstance().runOnUiThread(() -> deleteQuickPick(quickPickPageDetailsEntity));
                        }
                    });
        }

        /**
         * Works like the item lookup but is keyed by attribute type, the id converted to a string,
         * and productID. For example, a SizeEntity with id 7 is looked up as type Size with id
         * "7".
         */
        private void getQuickPickPageDetailsByAttr(QuickPickPageEntity quickPickPageEntity, String attrType, int attrId, String productID) {
            ControllerQuickPick.getInstance().getQuickPickPageDetailsByAttr(quickPickPageEntity.getQuickPickPageID(),
                    attrType, String.valueOf(attrId), productID, quickPickPageDetailsEntity -> {
                        if (quickPickPageDetailsEntity != null) {
                            AlbeZoApp.getAppInstance().runOnUiThread(() -> deleteQuickPick(quickPickPageDetailsEntity));
                        }
                    });
        }

        /**
         * Shows a progress dialog and deletes the detail on the server by its ID. Only after the
         * server succeeds does it remove the local row and call the listener with two nulls so the
         * host can refresh. On failure the local row stays and the server's message is shown. The
         * progress dialog is dismissed on both paths.
         */
        private void deleteQuickPick(QuickPickPageDetailsEntity quickPickPageDetailsEntity) {
            ProgressDialog progressDialog = DialogUtils.getProgressDialog(context, "Processing... Please Wait");
            progressDialog.show();
            RcWebServices.getInstance(context).deleteQuickPickPageDetails(quickPickPageDetailsEntity.getQuickpickPageDetailsID(), new Callback<RcResponse>() {
                @Override
                public void onSuccess(RcResponse response) {
                    ControllerQuickPick.getInstance().delete(quickPickPageDetailsEntity);
                    progressDialog.dismiss();
                    if (listener != null)
                        listener.OnProductAdjustment(null, null);
                }

                @Override
                public void onFailure(int resultCode, String message) {
                    progressDialog.dismiss();
                    DialogUtils.showErrMessage(context, message);
                }
            });
        }
    }
}
