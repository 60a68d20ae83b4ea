/*
 * Binds a mixed list of products, quick-pick attribute entries and placeholder strings to
 * RecyclerView rows, in either grid or list layouts, and runs the quick-pick edit/delete and
 * inventory popup menus from those rows. The row kind comes from the runtime class of each element
 * of productsList, which the adapter reads directly for both item count and binding. Each bind
 * works out a background colour from the matching quick-pick detail, the page colour and an
 * attribute colour override, using instance fields as scratch state that every bind and click
 * handler resets first. Clicks go to the OnProductSelectListener; long presses and the overflow
 * icon open popup menus, and the delete path looks up the quick-pick detail row, deletes it on the
 * server, then removes it locally and asks the listener to refresh.
 */
package com.albezo.mpos.v2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.activity.AddQuickPageDetailsActivity;
import com.albezo.mpos.v2.activity.BaseActivity;
import com.albezo.mpos.v2.activity.ModifierConfigActivity;
import com.albezo.mpos.v2.activity.ProductsActivity;
import com.albezo.mpos.v2.activity.TransferActivity;
import com.albezo.mpos.v2.custom.ConfigSequenceDialog;
import com.albezo.mpos.v2.custom.CustomAlertDialog;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.custom.InventoryManagementDialog;
import com.albezo.mpos.v2.glide.ImageLoader;
import com.albezo.mpos.v2.listener.OnProductSelectListener;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.util.AccessRight;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerQuickPick;
import com.albezo.webservice.db.entity.BrandEntity;
import com.albezo.webservice.db.entity.CategoryEntity;
import com.albezo.webservice.db.entity.CollectionDetailsItemEntity;
import com.albezo.webservice.db.entity.CollectionEntity;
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
import com.albezo.webservice.db.entity.SubCollectionDetailsItemEntity;
import com.albezo.webservice.db.entity.SubCollectionEntity;
import com.albezo.webservice.db.entity.VendorEntity;
import com.albezo.webservice.enums.ItemType;
import com.albezo.webservice.model.MasterProduct;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.KtUtilKt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * Passes DIFF_CALLBACK to PagedListAdapter, but getItemCount and onBindViewHolder read
 * productsList, so the rows shown are whatever that list holds when a notify call runs.
 */
public class ProductsViewAdapter extends PagedListAdapter<ProductEntity, ProductsViewAdapter.ViewHolder> {
    private static final String TAG = "ProductsViewAdapter";
    public static int bgColourResId;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; each code selects its own grid and list layout pair.
     */
    private static final int PRODUCT_ENTITY = 10;
    private static final int QUICK_PICK_ENTITY = 11;
    private static final int ASSIGN_ITEM = 12;
    private final Context context;
    private OnProductSelectListener listener;
    /**
     * Holds ProductEntity rows, String placeholder rows and attribute or collection entities side
     * by side; it is the caller's list stored by reference, so changes made here or by the caller
     * show up on the next notify.
     */
    private final List<Object> productsList;
    /**
     * Page the rows belong to; while it is null, long-press menus are not shown and the
     * placeholder row starts its activity with a null page extra.
     */
    private QuickPickPageEntity quickPickPage;
    /**
     * Per-item quick-pick settings searched by item ID while binding product rows to find an image
     * URL and colour.
     */
    List<QuickPickPageDetailsEntity> qpPageDetailsList;
    /**
     * Set only by the four-argument constructor; it controls both the visibility of the overflow
     * icon in each ViewHolder and whether product long-press listeners are registered.
     */
    private boolean showMoreOption = false;
    private int quickPickId = 1;
    private boolean isGridView;
    /**
     * id, productID, title, type, colorCode and imageUrl are shared scratch values written by
     * every bind and click handler, so each handler resets the ones it uses before reading them.
     */
    private int id = 0;
    /**
     * Set only by MasterProduct rows and never reset by the handlers, so it keeps the value from
     * the last MasterProduct row that was bound, clicked or long-pressed.
     */
    private String productID = "";
    private String title = "";
    private String type = "";
    /**
     * When true, product long-press listeners are not registered on bind and the attribute
     * long-press checks refuse to open a menu.
     */
    private boolean isAll = false;
    private final boolean isProduct = false;
    /**
     * Debounce flag shared by every product row: after one tap, further taps on any row are
     * ignored until a 100 ms main-thread callback clears it.
     */
    private boolean isItemClicked = false;
    /**
     * Alpha applied to the colour strip over a product image in grid mode, so the image stays
     * partly visible through it.
     */
    private final float itemAlpha = 0.8f;
    private String colorCode = "";
    /**
     * Colour override set from outside; when non-empty it replaces the colour a bind would
     * otherwise compute for both product and attribute rows.
     */
    private String attrProductColorCode = "";
    private String imageUrl = "";
    /**
     * Read from CommonPreferences once at construction, so later changes to the stored position
     * are not seen by this instance.
     */
    private final int selectedQuickPickPosition;

    /**
     * Only stores the flag; it takes effect for long-press registration on the next bind and for
     * the checks inside existing long-press listeners straight away.
     */
    public void seIstAll(boolean _isAll) {
        isAll = _isAll;
    }

    /**
     * Empties the shared list and refills it with products, then triggers a full rebind, because
     * the adapter counts and binds from productsList rather than from a submitted paged list.
     */
    public void notifyProductsViewAdapter(List<ProductEntity> products) {
        productsList.clear();
        productsList.addAll(products);
        notifyDataSetChanged();

    }

    /**
     * Defaults to grid layouts.
     */
    public ProductsViewAdapter(Context context, OnProductSelectListener listener, List<Object> productsList) {
        this(context, listener, productsList, true);
    }

    /**
     * Computes showMoreOption once here; the overflow menu appears only when the host is a
     * ProductsActivity and the current access rights allow quantity adjustment.
     */
    public ProductsViewAdapter(Context context, OnProductSelectListener listener, List<Object> productsList, boolean isGrid) {
        super(DIFF_CALLBACK);
        selectedQuickPickPosition = CommonPreferences.getSelectedQuickPickPosition();
        this.context = context;
        this.listener = listener;
        this.productsList = productsList;
        this.isGridView = isGrid;
        showMoreOption = context instanceof ProductsActivity && AccessRight.getInstance().canAdjustQuantity();

    }

    /**
     * Leaves listener null, isGridView false and showMoreOption false, so rows use list layouts,
     * taps and the overflow icon do nothing, and long-press menus are still registered on product
     * rows.
     */
    public ProductsViewAdapter(Context context, List<Object> productsList) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.productsList = productsList;
        selectedQuickPickPosition = CommonPreferences.getSelectedQuickPickPosition();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Each of the three view types has a grid and a list layout, chosen by isGridView; any
        // type other than the product and quick-pick codes falls through to the placeholder
        // layouts.
        if (viewType == QUICK_PICK_ENTITY) {
            int layoutId = isGridView ? R.layout.layout_attribute_grid_view : R.layout.layout_attribute_list_view;
            view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        } else if (viewType == PRODUCT_ENTITY) {
            int layoutId = isGridView ? R.layout.layout_products_grid_view : R.layout.layout_products_list_view;

            view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        } else {
            int layoutId = isGridView ? R.layout.layout_assign_new_item : R.layout.layout_list_assign_new_item;
            view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        }


        return new ViewHolder(view);
    }

    /**
     * Used only through PagedListAdapter's own list diffing.
     */
    private static final DiffUtil.ItemCallback<ProductEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<ProductEntity>() {
        @Override
        public boolean areItemsTheSame(@NonNull ProductEntity oldItem, @NonNull ProductEntity newItem) {
            // Items match on item ID; Objects.equals treats two null IDs as the same item.
            return Objects.equals(oldItem.getItemID(), newItem.getItemID());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ProductEntity oldItem, @NonNull ProductEntity newItem) {
            // Returning false for every pair makes each matched item count as changed, so a diff
            // rebinds it instead of skipping it.
            return false;
        }
    };


    /**
     * Looks up every view ID used by any of the layouts; a layout that lacks an ID leaves that
     * field null, and each bind branch only touches the fields its own layout provides.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView productName, productUpc, productSellingPrice, modifierLabel, productTitle, attrTitle, attrValue;
        View mView;
        ConstraintLayout productConstraintView, productDetail;
        LinearLayout productDetailAttr;
        ImageView productImageView;
        CardView productCardView;

        AppCompatImageView moreIv;

        ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            productCardView = mView.findViewById(R.id.productCardView);
            productConstraintView = mView.findViewById(R.id.productConstraintView);
            productDetail = mView.findViewById(R.id.productDetail);
            productDetailAttr = mView.findViewById(R.id.productDetailAttr);
            attrTitle = mView.findViewById(R.id.attrTitle);
            attrValue = mView.findViewById(R.id.attrValue);
            productImageView = mView.findViewById(R.id.productImageView);
            productTitle = mView.findViewById(R.id.productTitle);
            productName = mView.findViewById(R.id.productName);
            modifierLabel = mView.findViewById(R.id.modifierLabel);
            productUpc = mView.findViewById(R.id.productUpc);
            productSellingPrice = mView.findViewById(R.id.productSellingPrice);
            moreIv = mView.findViewById(R.id.moreIv);
            // Only some layouts contain the overflow icon, hence the null check before applying
            // showMoreOption.
            if (moreIv != null) {
                moreIv.setVisibility(showMoreOption ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void setQuickPickId(int id) {
        this.quickPickId = id;
    }

    /**
     * Stored without a refresh; it is read on the next bind and whenever a long press or the
     * placeholder row is clicked.
     */
    public void setQuickPickPageData(QuickPickPageEntity quickPickPage) {
        this.quickPickPage = quickPickPage;
    }

    /**
     * Stored without a refresh; product rows pick up image and colour from this list on their next
     * bind.
     */
    public void setQuickPickPageDetailsListData(List<QuickPickPageDetailsEntity> quickPickPageDetailsList) {
        this.qpPageDetailsList = quickPickPageDetailsList;
    }

    public void setColorCode(String color) {
        this.colorCode = color;
    }

    /**
     * Rebinds every row because the override feeds into the colour of every product and attribute
     * row.
     */
    public void setAttrProductColorCode(String colorCode) {
        this.attrProductColorCode = colorCode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The class of each element decides its row kind: ProductEntity is a product, String is
        // the placeholder row, and any other object is handled as a quick-pick attribute or
        // collection entry.
        if (productsList.get(position) instanceof ProductEntity) {
            return PRODUCT_ENTITY;
        } else if (productsList.get(position) instanceof String) {
            return ASSIGN_ITEM;
        } else {
            return QUICK_PICK_ENTITY;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Product rows: work out image and colour, paint the background, set the type badge and
        // texts, then attach tap, long-press and overflow handlers.
        if (getItemViewType(position) == PRODUCT_ENTITY) {
            final ProductEntity obj = (ProductEntity) productsList.get(position);
            // The colour and image fields still hold values from the previous bind, so they are
            // cleared first; the attribute override, if set, is then the starting colour.
            this.colorCode = "";
            this.imageUrl = "";
            if (!Util.isEmpty(attrProductColorCode)) {
                this.colorCode = attrProductColorCode;
            }
            // Takes the first detail whose item ID matches case-insensitively and stops there;
            // with no match, imageUrl stays empty and the row shows text on a colour.
            if (qpPageDetailsList != null && qpPageDetailsList.size() > 0) {
                for (QuickPickPageDetailsEntity qpPageDetails : qpPageDetailsList)
                    if (obj.getItemID() != null && obj.getItemID().equalsIgnoreCase(qpPageDetails.getItemID())) {
                        // A detail with an empty image URL falls back to the product's own image.
                        this.imageUrl = Util.isEmptyString(qpPageDetails.getImageURL()) ? obj.getImage() : qpPageDetails.getImageURL();
                        // Without a page, the detail colour is used as is, even when it is empty
                        // or null; with a page, an empty detail colour falls back to the page
                        // colour, which also replaces any attribute override that was set above.
                        if (quickPickPage == null) {
                            this.colorCode = qpPageDetails.getColor();
                        } else {
                            // if page detail color is not empty, then show this color else default page color
                            this.colorCode = Util.isEmptyString(qpPageDetails.getColor()) ? quickPickPage.getColor() : qpPageDetails.getColor();
                        }
                        break;
                    }
            }
            // No image: the name is drawn on a solid background, and the image view is cleared
            // with a transparent colour so a recycled row does not keep an older picture.
            if (Util.isEmpty(this.imageUrl)) {
                holder.productTitle.setVisibility(View.VISIBLE);
                holder.productTitle.setText(obj.getName());
                holder.productImageView.setImageResource(R.color.transparent);
                // In grid mode the card takes the colour and the detail panel gets a translucent
                // overlay; in list mode only the row container is coloured, grey when no colour is
                // known.
                if (Util.isEmpty(this.colorCode)) {
                    if (isGridView) {
                        holder.productCardView.setCardBackgroundColor(context.getResources().getColor(R.color.newGrey));
                        holder.productDetail.setBackgroundColor(context.getResources().getColor(R.color.transparent_40));
                    } else {
                        holder.productConstraintView.setBackgroundColor(context.getResources().getColor(R.color.newGrey));
                    }
                } else {
                    // Color.parseColor throws IllegalArgumentException for text it cannot parse,
                    // for example "red1" or "#12345"; the catch logs it and paints the same grey
                    // used for an empty colour.
                    try {
                        if (isGridView) {
                            holder.productCardView.setCardBackgroundColor(Color.parseColor(this.colorCode));
                            holder.productDetail.setBackgroundColor(context.getResources().getColor(R.color.transparent_40));
                        } else {
                            holder.productConstraintView.setBackgroundColor(Color.parseColor(this.colorCode));
                        }
                    } catch (Exception e) {
                        Timber.e(e, "Error %s", e.getMessage());
                        if (isGridView) {
                            holder.productCardView.setCardBackgroundColor(context.getResources().getColor(R.color.newGrey));
                            holder.productDetail.setBackgroundColor(context.getResources().getColor(R.color.transparent_40));
                        } else {
                            holder.productConstraintView.setBackgroundColor(context.getResources().getColor(R.color.newGrey));

                        }

                    }
                }
            } else {
                // Image present: the title text is hidden and the name appears only in the detail
                // fields over the picture.
                holder.productTitle.setVisibility(View.GONE);
                if (isGridView) {
                    // In this image branch a malformed colorCode also falls back to grey.
                    holder.productCardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                    // For example, colorCode "#336699" makes the strip that colour at alpha 0.8
                    // over the white card, while an empty colorCode makes it grey at the same
                    // alpha.
                    if (!Util.isEmpty(this.colorCode)) {
                        try {
                            holder.productDetail.setBackgroundColor(Color.parseColor(this.colorCode));
                        } catch (Exception e) {
                            Timber.e(e, "Error %s", e.getMessage());
                            holder.productDetail.setBackgroundColor(context.getResources().getColor(R.color.newGrey));
                        }
                        holder.productDetail.setAlpha(itemAlpha);
                    } else {
                        holder.productDetail.setBackgroundColor(context.getResources().getColor(R.color.newGrey));
                        holder.productDetail.setAlpha(itemAlpha);
                    }
                } else {
                    // In list mode the colour goes on the row container and no alpha is applied.
                    if (!Util.isEmpty(this.colorCode)) {
                        try {
                            holder.productConstraintView.setBackgroundColor(Color.parseColor(this.colorCode));
                        } catch (Exception e) {
                            Timber.e(e, "Error %s", e.getMessage());
                            holder.productConstraintView.setBackgroundColor(context.getResources().getColor(R.color.newGrey));
                        }
                    } else {
                        holder.productConstraintView.setBackgroundColor(context.getResources().getColor(R.color.newGrey));
                    }
                }

                // The image is requested only after the background is set, so the colour shows
                // while the load is in progress.
                ImageLoader.loadImage(holder.productImageView, this.imageUrl);
            }

            // Modifier items get a green "M" badge and CTO items a yellow "C" badge; every other
            // type hides the badge, which a recycled row may have shown before.
            if (obj.getTypeID() == ItemType.MODIFIER.getCode()) {
                holder.modifierLabel.setVisibility(View.VISIBLE);
                holder.modifierLabel.setBackgroundColor(context.getResources().getColor(R.color.newGreen));
                holder.modifierLabel.setText("M");

            } else if (obj.getTypeID() == ItemType.CTO.getCode()) {
                holder.modifierLabel.setBackgroundColor(context.getResources().getColor(R.color.secYellow));
                holder.modifierLabel.setText("C");
                holder.modifierLabel.setVisibility(View.VISIBLE);
            } else {
                holder.modifierLabel.setVisibility(View.GONE);
            }
            holder.productName.setText(obj.getName());
            holder.productUpc.setText(obj.getUpc());
            // The price is rounded to two decimals by CurrencyUtil and placed into the currency
            // string resource taken from the application context.
            holder.productSellingPrice.setText(AlbeZoApp.getAppContext().getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(obj.getSellingPrice())));

            // Taps on the image and on the whole row share the same debounce and both pass the row
            // view and the product to the listener.
            holder.productImageView.setOnClickListener(view -> {
                if (isItemClicked) {
                    return;
                }
                if (listener != null) {
                    isItemClicked = true;
                    // The flag clears 100 ms later on the main looper, so a double tap within that
                    // window selects the product once.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        isItemClicked = false;
                    }, 100);
                    listener.OnProductSelect(holder.mView, obj);
                }
            });

            holder.itemView.setOnClickListener(view -> {
                if (isItemClicked) {
                    return;
                }
                if (listener != null) {
                    isItemClicked = true;
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        isItemClicked = false;
                    }, 100);
                    listener.OnProductSelect(holder.mView, obj);
                }
            });
            // Long-press menus are registered only when not in "all" mode and the overflow icon is
            // hidden; each listener checks isAll and the page again when pressed, because both can
            // change after binding.
            if (!isAll && !showMoreOption) {
                holder.productImageView.setOnLongClickListener(view -> {
                    if (isAll || quickPickPage == null) {
                        return false;
                    }
                    // Passes isAttr false with the product, so the menu's edit and delete act on
                    // the product's own quick-pick detail.
                    showQuickPickOptionsMenu(view, false, obj, null, 0);
                    return true;
                });
                holder.itemView.setOnLongClickListener(view -> {
                    if (isAll || quickPickPage == null) {
                        return false;
                    }
                    showQuickPickOptionsMenu(view, false, obj, null, 0);
                    return true;
                });
            }
            // The overflow menu opens only when a listener is present; it does not otherwise use
            // the listener.
            if (holder.moreIv != null) {
                holder.moreIv.setOnClickListener(view -> {
                    if (listener != null) {
                        showPopupMenu(holder.mView, obj);
                    }
                });
            }


        } else if (getItemViewType(position) == QUICK_PICK_ENTITY) {

            // Attribute rows: derive the id, label and type name from the entity class, resolve a
            // colour, paint the background, then attach tap and long-press handlers.
            final Object obj = productsList.get(position);
            id = 0;
            title = "";
            type = "";
            this.colorCode = "";
            this.imageUrl = "";
            if (!Util.isEmpty(attrProductColorCode)) {
                this.colorCode = attrProductColorCode;
            }
            // The first matching instanceof check wins, so SubCategoryEntity is tested before
            // CategoryEntity; an object of an unlisted class keeps id 0 and empty title and type.
            if (obj instanceof SizeEntity) {
                SizeEntity entity = (SizeEntity) obj;
                id = entity.getSizeId();
                title = entity.getDescription();
                type = "Size";
            } else if (obj instanceof ColorEntity) {
                ColorEntity entity = (ColorEntity) obj;
                id = entity.getColorId();
                title = entity.getDescription();
                type = "Color";
            } else if (obj instanceof BrandEntity) {
                BrandEntity entity = (BrandEntity) obj;
                id = entity.getBrandId();
                type = "Brand";
                title = entity.getDescription();
            } else if (obj instanceof SubCategoryEntity) {
                SubCategoryEntity entity = (SubCategoryEntity) obj;
                id = entity.getSubCategoryId();
                type = "Sub Category";
                title = entity.getSubCategoryName();
            } else if (obj instanceof CategoryEntity) {
                CategoryEntity entity = (CategoryEntity) obj;
                id = entity.getCategoryId();
                type = "Category";
                title = entity.getCategoryName();
            } else if (obj instanceof SeasonEntity) {
                SeasonEntity entity = (SeasonEntity) obj;
                id = entity.getSeasonId();
                type = "Season";
                title = entity.getDescription();
            } else if (obj instanceof DepartmentEntity) {
                DepartmentEntity entity = (DepartmentEntity) obj;
                id = entity.getDepartmentId();
                type = "Department";
                title = entity.getDepartmentName();

            } else if (obj instanceof VendorEntity) {
                VendorEntity entity = (VendorEntity) obj;
                id = entity.getVendorID();
                type = "Vendor";
                title = entity.getVendorName();
            } else if (obj instanceof ItemTypeEntity) {
                ItemTypeEntity entity = (ItemTypeEntity) obj;
                id = entity.getItemTypeId();
                type = "ItemType";
                title = entity.getItemTypeName();
            } else if (obj instanceof StyleEntity) {
                StyleEntity entity = (StyleEntity) obj;
                id = entity.getStyleId();
                type = "Style";
                title = entity.getDescription();
            } else if (obj instanceof MasterProduct) {
                // Products are identified by string productID rather than id, so id stays 0 for
                // this row.
                MasterProduct entity = (MasterProduct) obj;
                productID = entity.getProductID();
                title = entity.getName();
                type = "Product";
            } else if (obj instanceof CollectionEntity) {
                // Collection and sub-collection entries carry their own colour and image URL; a
                // null ID becomes an int through KtUtilKt.validateNull.
                type = "Collection";
                CollectionEntity entity = (CollectionEntity) obj;
                id = KtUtilKt.validateNull(entity.getId());
                title = entity.getName();
                this.colorCode = entity.getColor();
                this.imageUrl = entity.getImageURL();
            } else if (obj instanceof SubCollectionEntity) {
                type = "SubCollection";
                SubCollectionEntity entity = (SubCollectionEntity) obj;
                id = KtUtilKt.validateNull(entity.getId());
                title = entity.getName();
                this.colorCode = entity.getColor();
                this.imageUrl = entity.getImageURL();
            } else if (obj instanceof CollectionDetailsItemEntity) {
                CollectionDetailsItemEntity entity = (CollectionDetailsItemEntity) obj;
                type = entity.getType();
                // The type ID string is parsed with Integer.parseInt, so it must hold a decimal
                // integer for binding to succeed.
                id = Integer.parseInt(Util.validateNull(entity.getTypeID()));
                title = entity.getName();
                this.colorCode = entity.getColor();
                this.imageUrl = entity.getImageURL();
            } else if (obj instanceof SubCollectionDetailsItemEntity) {
                SubCollectionDetailsItemEntity entity = (SubCollectionDetailsItemEntity) obj;
                type = entity.getType();
                id = Integer.parseInt(Util.validateNull(entity.getTypeID()));
                title = entity.getName();
                this.colorCode = entity.getColor();
                this.imageUrl = entity.getImageURL();
            }

            // The title is shown as the main text and the type name, such as "Size" or
            // "Collection", as the secondary text.
            holder.attrTitle.setText(title);
            holder.attrValue.setText(type);

            // A null colour falls back to the page colour, or to the attribute override when there
            // is no page; a non-null colour is then handled in the else branch below.
            if (this.colorCode == null) {
                if (this.quickPickPage != null) {
                    this.colorCode = this.quickPickPage.getColor();

                } else {
                    if (!Util.isEmpty(attrProductColorCode)) {
                        this.colorCode = attrProductColorCode;
                    }
                }
            } else {
                // An empty colour takes the page colour; otherwise a non-empty override wins.
                // Example: a collection coloured "#FF0000" with override "#00FF00" ends as
                // "#00FF00", while a size row with no override and page colour "#123456" ends as
                // "#123456".
                if (Objects.equals(this.colorCode, "") && this.quickPickPage != null) {
                    this.colorCode = this.quickPickPage.getColor();
                } else {
                    if (!Util.isEmpty(attrProductColorCode)) {
                        this.colorCode = attrProductColorCode;
                    }

                }

            }

            // Same grey fallback and parse handling as product rows, except that the grid overlay
            // is on productDetailAttr.
            if (Util.isEmpty(this.colorCode)) {
                if (isGridView) {
                    holder.productCardView.setCardBackgroundColor(context.getResources().getColor(R.color.newGrey));
                    holder.productDetailAttr.setBackgroundColor(context.getResources().getColor(R.color.transparent_40));
                } else {
                    holder.productConstraintView.setBackgroundColor(context.getResources().getColor(R.color.newGrey));
                }
            } else {
                try {
                    if (isGridView) {
                        holder.productCardView.setCardBackgroundColor(Color.parseColor(this.colorCode));
                        holder.productDetailAttr.setBackgroundColor(context.getResources().getColor(R.color.transparent_40));
                    } else {
                        holder.productConstraintView.setBackgroundColor(Color.parseColor(this.colorCode));
                    }
                } catch (Exception e) {
                    Timber.e(e, "Error %s", e.getMessage());
                    if (isGridView) {
                        holder.productCardView.setCardBackgroundColor(context.getResources().getColor(R.color.newGrey));
                        holder.productDetailAttr.setBackgroundColor(context.getResources().getColor(R.color.transparent_40));
                    } else {
                        holder.productConstraintView.setBackgroundColor(context.getResources().getColor(R.color.newGrey));
                    }
                }
            }
            // Rereads the row at its current adapter position because the shared fields may have
            // been overwritten by binding other rows since this one was bound.
            holder.itemView.setOnClickListener(view -> {
                id = 0;
                title = "";
                type = "";
                this.colorCode = "";
                this.imageUrl = "";

                // The position is looked up when the tap happens, so an item that moved is still
                // read from where it now sits.
                Object obj1 = productsList.get(holder.getAbsoluteAdapterPosition());
                if (!Util.isEmpty(this.attrProductColorCode)) {
                    this.colorCode = attrProductColorCode;
                }
                if (obj1 instanceof SizeEntity) {
                    SizeEntity entity = (SizeEntity) obj1;
                    id = entity.getSizeId();
                    type = "Size";
                } else if (obj1 instanceof ColorEntity) {
                    ColorEntity entity = (ColorEntity) obj1;
                    id = entity.getColorId();
                    type = "Color";
                } else if (obj1 instanceof BrandEntity) {
                    BrandEntity entity = (BrandEntity) obj1;
                    id = entity.getBrandId();
                    type = "Brand";
                } else if (obj1 instanceof SubCategoryEntity) {
                    SubCategoryEntity entity = (SubCategoryEntity) obj1;
                    id = entity.getSubCategoryId();
                    type = "Sub Category";
                } else if (obj1 instanceof CategoryEntity) {
                    CategoryEntity entity = (CategoryEntity) obj1;
                    id = entity.getCategoryId();
                    type = "Category";
                } else if (obj1 instanceof SeasonEntity) {
                    SeasonEntity entity = (SeasonEntity) obj1;
                    id = entity.getSeasonId();
                    type = "Season";
                } else if (obj1 instanceof DepartmentEntity) {
                    DepartmentEntity entity = (DepartmentEntity) obj1;
                    id = entity.getDepartmentId();
                    type = "Department";

                } else if (obj1 instanceof VendorEntity) {
                    VendorEntity entity = (VendorEntity) obj1;
                    id = entity.getVendorID();
                    type = "Vendor";
                } else if (obj1 instanceof ItemTypeEntity) {
                    ItemTypeEntity entity = (ItemTypeEntity) obj1;
                    id = entity.getItemTypeId();
                    type = "ItemType";
                } else if (obj1 instanceof StyleEntity) {
                    StyleEntity entity = (StyleEntity) obj1;
                    id = entity.getStyleId();
                    type = "Style";
                } else if (obj1 instanceof MasterProduct) {
                    MasterProduct entity = (MasterProduct) obj1;
                    productID = entity.getProductID();
                    type = "Product";
                } else if (obj1 instanceof CollectionEntity) {
                    type = "Collection";
                    CollectionEntity entity = (CollectionEntity) obj1;
                    id = KtUtilKt.validateNull(entity.getId());
                    this.colorCode = entity.getColor();
                } else if (obj1 instanceof SubCollectionEntity) {
                    type = "SubCollection";
                    SubCollectionEntity entity = (SubCollectionEntity) obj1;
                    id = KtUtilKt.validateNull(entity.getId());
                    this.colorCode = entity.getColor();
                } else if (obj1 instanceof CollectionDetailsItemEntity) {
                    CollectionDetailsItemEntity entity = (CollectionDetailsItemEntity) obj1;
                    type = entity.getType();
                    id = Integer.parseInt(Util.validateNull(entity.getTypeID()));
                    title = entity.getName();
                    this.colorCode = entity.getColor();
                    this.imageUrl = entity.getImageURL();
                } else if (obj1 instanceof SubCollectionDetailsItemEntity) {
                    SubCollectionDetailsItemEntity entity = (SubCollectionDetailsItemEntity) obj1;
                    type = entity.getType();
                    id = Integer.parseInt(Util.validateNull(entity.getTypeID()));
                    title = entity.getName();
                    this.colorCode = entity.getColor();
                    this.imageUrl = entity.getImageURL();
                }


                // Repeats the bind-time colour resolution so the listener gets the same colour the
                // row is painted with.
                if (this.colorCode == null) {
                    if (this.quickPickPage != null) {
                        this.colorCode = this.quickPickPage.getColor();

                    } else {
                        if (!Util.isEmpty(attrProductColorCode)) {
                            this.colorCode = attrProductColorCode;
                        }
                    }
                } else {
                    if (Objects.equals(this.colorCode, "") && this.quickPickPage != null) {
                        this.colorCode = this.quickPickPage.getColor();
                    } else {
                        if (!Util.isEmpty(attrProductColorCode)) {
                            this.colorCode = attrProductColorCode;
                        }

                    }

                }
                if (listener != null) {
                    // Sends the object captured at bind time together with the resolved colour;
                    // id, type and title are left in the shared fields.
                    listener.onQuickPickAttrSelect(holder.mView, obj, this.colorCode);
                }
            });

            // Long press on an attribute row: rebuilds type and id from the current position and
            // opens the quick-pick menu in attribute mode.
            holder.itemView.setOnLongClickListener(view -> {
                id = 0;
                title = "";
                type = "";
                this.colorCode = "";
                this.imageUrl = "";
                // Without a page there is nothing to edit or delete, but returning true still
                // consumes the press so no click follows it.
                if (quickPickPage == null) {
                    return true;
                }
                Object obj1 = productsList.get(holder.getAbsoluteAdapterPosition());
                if (obj1 instanceof SizeEntity) {
                    SizeEntity entity = (SizeEntity) obj1;
                    id = entity.getSizeId();
                    type = "Size";
                } else if (obj1 instanceof ColorEntity) {
                    ColorEntity entity = (ColorEntity) obj1;
                    id = entity.getColorId();
                    type = "Color";
                } else if (obj1 instanceof BrandEntity) {
                    BrandEntity entity = (BrandEntity) obj1;
                    id = entity.getBrandId();
                    type = "Brand";
                } else if (obj1 instanceof SubCategoryEntity) {
                    SubCategoryEntity entity = (SubCategoryEntity) obj1;
                    id = entity.getSubCategoryId();
                    type = "Sub Category";
                } else if (obj1 instanceof CategoryEntity) {
                    CategoryEntity entity = (CategoryEntity) obj1;
                    id = entity.getCategoryId();
                    type = "Category";
                } else if (obj1 instanceof SeasonEntity) {
                    SeasonEntity entity = (SeasonEntity) obj1;
                    id = entity.getSeasonId();
                    type = "Season";
                } else if (obj1 instanceof DepartmentEntity) {
                    DepartmentEntity entity = (DepartmentEntity) obj1;
                    id = entity.getDepartmentId();
                    type = "Department";

                } else if (obj1 instanceof VendorEntity) {
                    VendorEntity entity = (VendorEntity) obj1;
                    id = entity.getVendorID();
                    type = "Vendor";
                } else if (obj1 instanceof ItemTypeEntity) {
                    ItemTypeEntity entity = (ItemTypeEntity) obj1;
                    id = entity.getItemTypeId();
                    type = "ItemType";
                } else if (obj1 instanceof StyleEntity) {
                    StyleEntity entity = (StyleEntity) obj1;
                    id = entity.getStyleId();
                    type = "Style";
                } else if (obj1 instanceof MasterProduct) {
                    MasterProduct entity = (MasterProduct) obj1;
                    productID = entity.getProductID();
                    type = "Product";
                } else if (obj1 instanceof CollectionEntity) {
                    type = "Collection";
                    CollectionEntity entity = (CollectionEntity) obj1;
                    id = KtUtilKt.validateNull(entity.getId());
                } else if (obj1 instanceof SubCollectionEntity) {
                    type = "SubCollection";
                    SubCollectionEntity entity = (SubCollectionEntity) obj1;
                    id = KtUtilKt.validateNull(entity.getId());
                } else if (obj1 instanceof CollectionDetailsItemEntity) {
                    CollectionDetailsItemEntity entity = (CollectionDetailsItemEntity) obj1;
                    type = entity.getType();
                    id = Integer.parseInt(Util.validateNull(entity.getTypeID()));
                    title = entity.getName();
                    this.imageUrl = entity.getImageURL();
                } else if (obj1 instanceof SubCollectionDetailsItemEntity) {
                    SubCollectionDetailsItemEntity entity = (SubCollectionDetailsItemEntity) obj1;
                    type = entity.getType();
                    id = Integer.parseInt(Util.validateNull(entity.getTypeID()));
                    title = entity.getName();
                    this.imageUrl = entity.getImageURL();
                }

                // Passes a null product with the type name and id; for a MasterProduct row id is 0
                // and the delete path relies on productID instead.
                showQuickPickOptionsMenu(view, true, null, type, id);
                return true;
            });
        } else {
            // Placeholder rows open AddQuickPageDetailsActivity with the current page in a bundle
            // under "QUICKPICK_PAGE_DATA".
            holder.itemView.setOnClickListener(view -> {
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("QUICKPICK_PAGE_DATA", quickPickPage);
                Intent intent = new Intent(context, AddQuickPageDetailsActivity.class);
                intent.putExtras(mBundle);
                context.startActivity(intent);
            });

        }

    }

    @Override
    public int getItemCount() {
        // Counts productsList, so rows appear only after a notify call on that list, not through a
        // submitted paged list.
        return productsList.size();
    }

    /**
     * Inventory actions for a product; the host context is cast to Activity here and to
     * BaseActivity for modifier configuration, so it must be one of those.
     */
    private void showPopupMenu(View view, ProductEntity entity) {
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        popup.getMenuInflater().inflate(R.menu.product_adjustment_menu, popup.getMenu());

        MenuItem modifierConfig = popup.getMenu().findItem(R.id.modifierConfig);
        // The modifier configuration entry is offered only for modifier items.
        modifierConfig.setVisible(entity.getTypeID() == ItemType.MODIFIER.getCode());


        popup.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.receivingAction) {
                // Receiving passes 1 and adjustment passes 2 to the same dialog factory along with
                // the product.
                InventoryManagementDialog.getInstance((Activity) context, entity, 1).show();
            } else if (menuItem.getItemId() == R.id.adjustmentAction) {
                InventoryManagementDialog.getInstance((Activity) context, entity, 2).show();
            } else if (menuItem.getItemId() == R.id.transferAction) {
                // Transfer passes the item ID under "PRODUCT_ID".
                Intent intent = new Intent(context, TransferActivity.class);
                intent.putExtra("PRODUCT_ID", entity.getItemID());
                context.startActivity(intent);
            } else if (menuItem.getItemId() == R.id.modifierConfig) {
                // The product is serialized into a bundle under "PRODUCT_OBJECT" for
                // ModifierConfigActivity.
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("PRODUCT_OBJECT", entity);
                ((BaseActivity) context).startNewActivity(ModifierConfigActivity.class, true, mBundle);
            }
            return true;
        });

        popup.show();
    }

    /**
     * Edit and delete menu for a quick-pick entry: isAttr false means entity names the product;
     * isAttr true means attrType and attrId name the attribute and entity is null.
     */
    @SuppressLint("DiscouragedPrivateApi")

    private void showQuickPickOptionsMenu(View view, boolean isAttr, ProductEntity entity, String attrType, int attrId) {
        android.widget.PopupMenu popupMenu = new android.widget.PopupMenu(view.getContext(), view);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.quick_pick_option_menu, popupMenu.getMenu());
        // Uses reflection to reach the framework menu's private mPopup helper and call
        // setForceShowIcon(true) on it; any failure is logged and the menu still opens without
        // icons.
        try {
            // force the popup to show menu icons
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                // Stops after the first field named mPopup; if none exists, nothing is forced.
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
            popupMenu.getMenu();
        } catch (Exception e) {
            Timber.e(e, "Error quick pick ");
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();

            if (id == R.id.menu_edit) {
                // The dialog gets the page and either the product or the attribute type and id;
                // when it reports completion, the listener's onConfigSequence is called with nulls
                // so the host can reload.
                ConfigSequenceDialog dialog = ConfigSequenceDialog.getInstance((Activity) context, entity, quickPickPage, isAttr, attrType, attrId);
                dialog.setListener(() -> {
                    if (listener != null) {
                        listener.onConfigSequence(null, null);
                    }
                });
                dialog.show();
            } else if (id == R.id.menu_delete) {
                // Asks for confirmation first; cancel just dismisses, and confirm dismisses before
                // starting the lookup and delete.
                CustomAlertDialog customAlertDialog = new CustomAlertDialog(context, 0);
                customAlertDialog.show();
                customAlertDialog.setNormalText(context.getString(R.string.do_you_want_to_delete_this));
                customAlertDialog.showCancelButton(true);
                customAlertDialog.showConfirmButton(true);
                customAlertDialog.setCancelable(true);
                customAlertDialog.setCancelClickListener(Dialog::dismiss);
                customAlertDialog.setConfirmClickListener(sDialog -> {
                    sDialog.dismiss();
                    // For attributes the lookup also takes productID, which holds the last
                    // MasterProduct value written by this adapter because the handlers never reset
                    // it.
                    if (isAttr) {
                        // get quick pick page details by attr type, id and delete it
                        getQuickPickPageDetailsByAttr(quickPickPage, attrType, attrId, productID);

                    } else {
                        //get quick pick page details by item id and delete it
                        getQuickPickPageItems(quickPickPage, entity);

                    }

                });
            }
            return true;
        });

        popupMenu.show();
    }

    private void getQuickPickPageItems(QuickPickPageEntity quickPickPage, ProductEntity entity) {
        // Looks up the detail row for this page and item; a null result means no such row, and
        // nothing is deleted.
        ControllerQuickPick.getInstance().getQuickPickPageDetailsByItem(quickPickPage.getQuickPickPageID(), entity.getItemID(), quickPickPageDetailsEntity -> {
            if (quickPickPageDetailsEntity != null) {
                // deleteQuickPick shows a progress dialog, so it is posted through the app's
                // runOnUiThread whatever thread the controller calls back on.
                AlbeZoApp.getAppInstance().runOnUiThread(() -> deleteQuickPick(quickPickPageDetailsEntity));
            }
        });
    }

    private void getQuickPickPageDetailsByAttr(QuickPickPageEntity quickPickPage, String attrType, int attrId, String productID) {
        // The attribute id is passed as a string along with the type name and productID to find
        // the matching detail row.
        ControllerQuickPick.getInstance().getQuickPickPageDetailsByAttr(quickPickPage.getQuickPickPageID(), attrType, String.valueOf(attrId), productID, quickPickPageDetailsEntity -> {
            if (quickPickPageDetailsEntity != null) {
                AlbeZoApp.getAppInstance().runOnUiThread(() -> deleteQuickPick(quickPickPageDetailsEntity));
            }

        });
    }

    private void deleteQuickPick(QuickPickPageDetailsEntity pageDetailsEntity) {
        // The progress dialog blocks the screen until the server call returns on either path.
        ProgressDialog progressDialog = DialogUtils.getProgressDialog(context, "Processing... Please Wait");
        progressDialog.show();
        // The server delete runs before the local one, so a failed request leaves the local row in
        // place.
        RcWebServices.getInstance(context).deleteQuickPickPageDetails(pageDetailsEntity.getQuickpickPageDetailsID(), new Callback<RcResponse>() {
            @Override
            public void onSuccess(RcResponse response) {
                // After the server confirms, the row is removed from the local store and the
                // listener's OnProductAdjustment is called with nulls so the host can reload the
                // page.
                ControllerQuickPick.getInstance().delete(pageDetailsEntity);
                progressDialog.dismiss();
                if (listener != null) {
                    listener.OnProductAdjustment(null, null);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // On failure only the dialog is closed and the server's message is shown; nothing
                // local changes.
                progressDialog.dismiss();
                DialogUtils.showErrMessage(context, errorMessage);
            }
        });
    }
}
