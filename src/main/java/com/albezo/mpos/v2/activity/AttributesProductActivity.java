/*
 * Shows a grid of products and attribute tiles for one quick-pick selection described by the
 * launching Intent, and lets a tap either add a product to the temporary sale or drill into
 * another attribute. onCreate reads the title, tile color and page id extras, then initViews picks
 * a query by the "attrType" extra: a single product id, a collection, a sub-collection, or any
 * other attribute type passed with its numeric id. Each query's callback hands its results to one
 * of three set methods, which refill the shared items list and install a freshly built
 * ProductsViewAdapter. Tapping an attribute tile starts this same activity again with extras built
 * from the tapped entity, so screens nest one per drill-down.
 */
package com.albezo.mpos.v2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.adapter.GridItemDecoration;
import com.albezo.mpos.v2.adapter.ProductsViewAdapter;
import com.albezo.mpos.v2.fragment.dialog.VariableItemDialogFragment;
import com.albezo.mpos.v2.listener.OnProductSelectListener;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.controller.ControllerQuickPick;
import com.albezo.webservice.db.entity.BrandEntity;
import com.albezo.webservice.db.entity.CategoryEntity;
import com.albezo.webservice.db.entity.CollectionDetailsItemEntity;
import com.albezo.webservice.db.entity.CollectionEntity;
import com.albezo.webservice.db.entity.ColorEntity;
import com.albezo.webservice.db.entity.DepartmentEntity;
import com.albezo.webservice.db.entity.ItemTypeEntity;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.db.entity.SeasonEntity;
import com.albezo.webservice.db.entity.SizeEntity;
import com.albezo.webservice.db.entity.StyleEntity;
import com.albezo.webservice.db.entity.SubCategoryEntity;
import com.albezo.webservice.db.entity.SubCollectionDetailsItemEntity;
import com.albezo.webservice.db.entity.SubCollectionEntity;
import com.albezo.webservice.db.entity.VendorEntity;
import com.albezo.webservice.enums.ItemType;
import com.albezo.webservice.model.MasterProduct;
import com.albezo.webservice.model.object.Product;
import com.albezo.webservice.transaction.temp.TempSaleItems;

import java.util.ArrayList;
import java.util.List;

public class AttributesProductActivity extends BaseActivity {

    /**
     * Grid that receives a new adapter on every data load; its layout manager and decoration are
     * set once in initViews.
     */
    RecyclerView recyclerView;
    /**
     * Backing list shared by every adapter built here and holding mixed types (attribute entities
     * and ProductEntity); each set method clears and refills it before creating the adapter, so it
     * only ever holds the latest load.
     */
    List<Object> items = new ArrayList<>();
    private ProductsViewAdapter productsViewAdapter;

    /**
     * Tile color from the "qpColor" extra, applied to each adapter through
     * setAttrProductColorCode; it is null when the extra is absent, as on screens opened from a
     * MasterProduct tile.
     */
    private String qpColor;
    /**
     * Page id from the "quickPageId" extra; it stays 0 when the extra is missing.
     */
    int qpPageId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attribute_product);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing "attrTitle" extra makes the toolbar fall back to the generic products label.
        String title = getIntent().getStringExtra("attrTitle");
        qpColor = getIntent().getStringExtra("qpColor");
        qpPageId = getIntent().getIntExtra("quickPageId",0);
        if (title != null) {
            getSupportActionBar().setTitle(title);
        } else {
            getSupportActionBar().setTitle(getString(R.string.label_products));
        }
        // Must run after setContentView, because initViews looks up productsRcv in the inflated
        // layout.
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow behaves like the back button; super is still called and its result
        // returned.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initViews() {
        recyclerView = findViewById(R.id.productsRcv);
        // The same column count resource feeds both the layout manager and the decoration, so the
        // spacing lines up with the columns.
        GridLayoutManager layoutManager = new GridLayoutManager(context, getResources().getInteger(R.integer.quick_pick_grid_columns));
        recyclerView.setLayoutManager(layoutManager);
        // The spacing resource is in dp and is converted to pixels before the decoration uses it.
        recyclerView.addItemDecoration(new GridItemDecoration(getResources().getInteger(R.integer.quick_pick_grid_columns), GridItemDecoration.dpToPx(getResources().getInteger(R.integer.quick_pick_grid_spacing)), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Without an "attrType" extra no query runs and the grid stays empty.
        String type = getIntent().getStringExtra("attrType");
        if (type != null) {
            Log.e("attrType::", type);
            // Type matching ignores case; "Product" is the type sent when a MasterProduct tile is
            // tapped, along with a "productID" extra.
            if (type.equalsIgnoreCase("Product")) {
                String productID = getIntent().getStringExtra("productID");
                ControllerItem.getInstance().getProductsByProductId(productID, this::setProductsData);
            } else if (type.equalsIgnoreCase("Collection")) {
                // A missing "attrId" extra yields collection id 0.
                int collectionID = getIntent().getIntExtra("attrId", 0);
                ControllerQuickPick controllerQuickPick = ControllerQuickPick.getInstance();

                // The sub-collections query runs first and the details query runs inside its
                // callback, so both results are in hand before setCollectionData builds the grid.
                controllerQuickPick.getSubCollectionsByCollectionId(collectionID, subCollections -> controllerQuickPick.getCollectionDetailsByCollectionId(collectionID,
                        cdItems -> {
                            List<String> cdIds = new ArrayList<>();
                            List<Object> cdItemsNotEqualToItemType = new ArrayList<>();

                            for (CollectionDetailsItemEntity collectionDetailsItemEntity : cdItems) {
                                // Only ITEM entries have their type id collected for the product
                                // query.
                                // Non-ITEM entries such as a brand or category are kept as
                                // tappable attribute tiles instead of being resolved to products.
                                if (!collectionDetailsItemEntity.getType().equalsIgnoreCase("ITEM")){
                                    cdItemsNotEqualToItemType.add(collectionDetailsItemEntity);
                                } else {
                                    // Only the type id is kept, as text, because the product query
                                    // takes a list of string ids; for example, type ids 12 and 15
                                    // become ["12","15"].
                                    cdIds.add(String.valueOf(collectionDetailsItemEntity.getTypeID()));
                                }
                            }
                    // Logs the collected ITEM ids as a JSON array, for example ["12","15"].
                    Log.e("collectionDetailIds", new Gson().toJson(cdIds));
                    // When the collection has no ITEM entries, no product query runs and the
                    // sub-collections and attribute tiles are shown without products.
                    if (!cdIds.isEmpty()) {
                        // All ITEM ids go into one query, and its callback passes the products on
                        // together with the sub-collections and non-ITEM tiles.
                        ControllerItem.getInstance().getProductsByItemsIdIn(cdIds, products ->
                                setCollectionData(subCollections, products, cdItemsNotEqualToItemType));
                    } else {
                        setCollectionData(subCollections, new ArrayList<>(), cdItemsNotEqualToItemType);
                    }
                }));
            } else if (type.equalsIgnoreCase("SubCollection")) {
                // Sub-collection mode fetches no nested groups, only the detail rows of this one
                // sub-collection.
                int subCollectionID = getIntent().getIntExtra("attrId", 0);
                ControllerQuickPick controllerQuickPick = ControllerQuickPick.getInstance();
                controllerQuickPick.getSubCollectionDetailsBySubCollectionId(subCollectionID, subCDitems -> {
                    List<String> cdIds = new ArrayList<>();
                    List<Object> cdItemsNotEqualToItemType = new ArrayList<>();

                    for (SubCollectionDetailsItemEntity subCollectionDetailsItemEntity : subCDitems) {
                        // Same split as the collection branch: non-ITEM rows become tiles, and
                        // ITEM rows contribute their type id to the product query.
                        if (!subCollectionDetailsItemEntity.getType().equalsIgnoreCase("ITEM")){
                            cdItemsNotEqualToItemType.add(subCollectionDetailsItemEntity);
                        } else {
                            cdIds.add(String.valueOf(subCollectionDetailsItemEntity.getTypeID()));
                        }
                    }
                    // Logs the ITEM ids of the sub-collection as a JSON array.
                    Log.e("subCollectionDetailIds", new Gson().toJson(cdIds));
                    // As with collections, with no ITEM entries only the attribute tiles are shown.
                    if (!cdIds.isEmpty()) {
                        ControllerItem.getInstance().getProductsByItemsIdIn(cdIds, subCDProducts ->
                                setSubCollectionData(subCDProducts, cdItemsNotEqualToItemType));
                    } else {
                        setSubCollectionData(new ArrayList<>(), cdItemsNotEqualToItemType);
                    }
                });
            } else {
                // Any other type string, such as "Size", "Brand", "Sub Category" or a detail row's
                // own type, is forwarded unchanged with its id; a missing "attrId" extra gives 0.
                int itemId = getIntent().getIntExtra("attrId", 0);
                ControllerItem.getInstance().getProductsByAttribute(itemId, type, this::setProductsData);
            }

        }

    }

    /**
     * Fills items with the attribute tiles first and the products after them, builds an adapter
     * whose listener handles both product taps and tile taps, and installs it in place of the
     * previous adapter.
     */
    private void setSubCollectionData(List<ProductEntity> subCDProducts, List<Object> cdItemsNotEqualToItemType) {
        items.clear();
        items.addAll(cdItemsNotEqualToItemType);
        items.addAll(subCDProducts);
        ProductsViewAdapter productsViewAdapter = new ProductsViewAdapter(context, new OnProductSelectListener() {
            @Override
            public void OnProductSelect(View v, Product p) {
                // A selling price of exactly 0.0 is treated as variable-priced, so a dialog opens
                // to collect the price instead of adding the item straight away.
                if (p.getSellingPrice() == 0.0) {
                    VariableItemDialogFragment variableItemDialogFragment = VariableItemDialogFragment.newInstance(p);
                    // Only if no fragment manager is available is the zero-priced item added
                    // without a price prompt, followed by a return to the home screen.
                    if (getSupportFragmentManager() != null) {
                        variableItemDialogFragment.show(getSupportFragmentManager(), VariableItemDialogFragment.TAG);
                    } else {
                        // The callback runs after the item is added: it shows a toast built from
                        // the product name and starts HomeActivity.
                        TempSaleItems.addToTempSaleItems(p, null, () -> {
                            showToast(p.getName() + getString(R.string.iss_added_to_cart));
                            startNewActivity(HomeActivity.class, false, null);
                        });
                    }
                } else {
                    // A priced modifier item is reloaded by its item id and handed, serialized
                    // under "PRODUCT_OBJECT", to ModifierPreviewActivity; if the lookup returns
                    // null, the tap has no effect.
                    if (p.getTypeID() == ItemType.MODIFIER.getCode()) {
                        ControllerItem.getInstance().getProductById(p.getItemID(), result -> {
                            if (result != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("PRODUCT_OBJECT", result);
                                startNewActivity(ModifierPreviewActivity.class, true, bundle);
                            }
                        });
                    } else {
                        // Any other priced item goes straight into the temporary sale, with the
                        // same toast and return to home.
                        TempSaleItems.addToTempSaleItems(p, null, () -> {
                            showToast(p.getName() + getString(R.string.iss_added_to_cart));
                            startNewActivity(HomeActivity.class, false, null);
                        });
                    }
                }
            }

            @Override
            public void OnProductAdjustment(View v, Product p) {

            }

            @Override
            public void onConfigSequence(View v, Product p) {

            }

            @Override
            public void onQuickPickAttrSelect(View v, Object attr, String color) {
                Intent intent = new Intent(context, AttributesProductActivity.class);

                String attrType = "";
                String attrName = "";
                int id = 0;
                // A tile of none of these types falls through with id 0 and an empty type, which
                // initViews then passes to getProductsByAttribute.
                if (attr instanceof SizeEntity) {
                    SizeEntity sizeEntity = (SizeEntity) attr;
                    id = sizeEntity.getSizeId();
                    attrType = "Size";
                    attrName = sizeEntity.getDescription();
                } else if (attr instanceof ColorEntity) {
                    ColorEntity colorEntity = (ColorEntity) attr;
                    id = colorEntity.getColorId();
                    attrType = "Color";
                    attrName = colorEntity.getDescription();
                } else if (attr instanceof BrandEntity) {
                    BrandEntity brandEntity = (BrandEntity) attr;
                    id = brandEntity.getBrandId();
                    attrType = "Brand";
                    attrName = brandEntity.getDescription();
                } else if (attr instanceof SubCategoryEntity) {
                    SubCategoryEntity subCategoryEntity = (SubCategoryEntity) attr;
                    id = subCategoryEntity.getSubCategoryId();
                    // This label contains a space, unlike "SubCollection" and "ItemType", and is
                    // sent exactly as written.
                    attrType = "Sub Category";
                    attrName = subCategoryEntity.getSubCategoryName();
                } else if (attr instanceof CategoryEntity) {
                    CategoryEntity categoryEntity = (CategoryEntity) attr;
                    id = categoryEntity.getCategoryId();
                    attrType = "Category";
                    attrName = categoryEntity.getCategoryName();
                } else if (attr instanceof SeasonEntity) {
                    SeasonEntity seasonEntity = (SeasonEntity) attr;
                    id = seasonEntity.getSeasonId();
                    attrType = "Season";
                    attrName = seasonEntity.getDescription();
                } else if (attr instanceof DepartmentEntity) {
                    DepartmentEntity departmentEntity = (DepartmentEntity) attr;
                    id = departmentEntity.getDepartmentId();
                    attrType = "Department";
                    attrName = departmentEntity.getDepartmentName();
                } else if (attr instanceof VendorEntity) {
                    VendorEntity vendorEntity = (VendorEntity) attr;
                    id = vendorEntity.getVendorID();
                    attrType = "Vendor";
                    attrName = vendorEntity.getVendorName();
                } else if (attr instanceof ItemTypeEntity) {
                    ItemTypeEntity itemTypeEntity = (ItemTypeEntity) attr;
                    id = itemTypeEntity.getItemTypeId();
                    attrType = "ItemType";
                    attrName = itemTypeEntity.getItemTypeName();
                } else if (attr instanceof StyleEntity) {
                    StyleEntity styleEntity = (StyleEntity) attr;
                    id = styleEntity.getStyleId();
                    attrType = "Style";
                    attrName = styleEntity.getDescription();
                } else if (attr instanceof CollectionEntity) {
                    CollectionEntity collectionEntity = (CollectionEntity) attr;
                    id = collectionEntity.getId();
                    attrType = "Collection";
                    attrName = collectionEntity.getName();
                } else if (attr instanceof SubCollectionEntity) {
                    SubCollectionEntity subCollectionEntity = (SubCollectionEntity) attr;
                    id = subCollectionEntity.getId();
                    attrType = "SubCollection";
                    attrName = subCollectionEntity.getName();
                } else if (attr instanceof CollectionDetailsItemEntity) {
                    CollectionDetailsItemEntity collectionDetailsItemEntity = (CollectionDetailsItemEntity) attr;
                    // A detail row carries its own type string, which becomes the label and
                    // therefore decides the next screen's query.
                    attrType = collectionDetailsItemEntity.getType();
                    // ITEM rows use the entity id and other rows use the parsed type id; initViews
                    // never turns ITEM rows into tiles, so the type id path is the one taken for
                    // detail tiles shown here.
                    if (attrType.equalsIgnoreCase("ITEM")) {
                        id = collectionDetailsItemEntity.getId().intValue();
                    } else {
                        // The type id is stored as text, so "7" becomes 7; a non-numeric value
                        // throws NumberFormatException.
                        id = Integer.parseInt(collectionDetailsItemEntity.getTypeID());
                    }
                    attrName = collectionDetailsItemEntity.getName();
                } else if (attr instanceof SubCollectionDetailsItemEntity) {
                    SubCollectionDetailsItemEntity subCollectionDetailsItemEntity = (SubCollectionDetailsItemEntity) attr;
                    attrType = subCollectionDetailsItemEntity.getType();
                    if (attrType.equalsIgnoreCase("ITEM")) {
                        id = subCollectionDetailsItemEntity.getId().intValue();
                    } else {
                        id = Integer.parseInt(subCollectionDetailsItemEntity.getTypeID());
                    }
                    attrName = subCollectionDetailsItemEntity.getName();
                } else if (attr instanceof MasterProduct) {
                    MasterProduct masterProduct = (MasterProduct) attr;
                    attrName = masterProduct.getName();
                    intent.putExtra("productID", masterProduct.getProductID());
                    attrType = "Product";
                    intent.putExtra("attrType", attrType);
                    intent.putExtra("attrTitle", attrName + " Product");

                    startActivity(intent);
                    return;
                }
                intent.putExtra("attrId", id);
                intent.putExtra("attrType", attrType);

                // The tapped tile's color becomes the next screen's qpColor, so nested screens
                // keep the tile color.
                intent.putExtra("qpColor", color);
                // Collection and sub-collection screens are titled with the plain name; other
                // types get the type appended, for example "Red Color".
                if (attrType.equalsIgnoreCase("Collection") || attrType.equalsIgnoreCase("SubCollection")) {
                    intent.putExtra("attrTitle", attrName);
                } else {
                    intent.putExtra("attrTitle", attrName + " " + attrType);
                }
                startActivity(intent);
            }
        }, items);
        // The color is set on the adapter before it is attached to the grid.
        productsViewAdapter.setAttrProductColorCode(qpColor);
        recyclerView.setAdapter(productsViewAdapter);
    }

    /**
     * Fills items with sub-collection tiles first, then non-ITEM detail tiles, then products, and
     * installs a new adapter whose tap handling matches setSubCollectionData.
     */
    private void setCollectionData(List<SubCollectionEntity> subCollections, List<ProductEntity> colCDProducts, List<Object> cdItemsNotEqualToItemType) {
        items.clear();
        items.addAll(subCollections);
        items.addAll(cdItemsNotEqualToItemType);
        items.addAll(colCDProducts);
        ProductsViewAdapter productsViewAdapter = new ProductsViewAdapter(context, new OnProductSelectListener() {

            @Override
            public void OnProductSelect(View v, Product p) {
                // Same price rule as on the sub-collection screen: exactly 0.0 opens the
                // variable-price dialog.
                if (p.getSellingPrice() == 0.0) {
                    VariableItemDialogFragment variableItemDialogFragment = VariableItemDialogFragment.newInstance(p);
                    if (getSupportFragmentManager() != null) {
                        variableItemDialogFragment.show(getSupportFragmentManager(), VariableItemDialogFragment.TAG);
                    } else {
                        TempSaleItems.addToTempSaleItems(p, null, () -> {
                            showToast(p.getName() + getString(R.string.iss_added_to_cart));
                            startNewActivity(HomeActivity.class, false, null);
                        });
                    }
                } else {
                    // Priced modifiers go to ModifierPreviewActivity after a reload by item id;
                    // other priced items are added to the sale directly.
                    if (p.getTypeID() == ItemType.MODIFIER.getCode()) {
                        ControllerItem.getInstance().getProductById(p.getItemID(), result -> {
                            if (result != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("PRODUCT_OBJECT", result);
                                startNewActivity(ModifierPreviewActivity.class, true, bundle);
                            }
                        });
                    } else {
                        TempSaleItems.addToTempSaleItems(p, null, () -> {
                            showToast(p.getName() + getString(R.string.iss_added_to_cart));
                            startNewActivity(HomeActivity.class, false, null);
                        });
                    }
                }
            }

            @Override
            public void OnProductAdjustment(View v, Product p) {

            }

            @Override
            public void onConfigSequence(View v, Product p) {

            }

            @Override
            public void onQuickPickAttrSelect(View v, Object attr, String color) {
                Intent intent = new Intent(context, AttributesProductActivity.class);

                String attrType = "";
                String attrName = "";
                int id = 0;
                if (attr instanceof SizeEntity) {
                    SizeEntity sizeEntity = (SizeEntity) attr;
                    id = sizeEntity.getSizeId();
                    attrType = "Size";
                    attrName = sizeEntity.getDescription();
                } else if (attr instanceof ColorEntity) {
                    ColorEntity colorEntity = (ColorEntity) attr;
                    id = colorEntity.getColorId();
                    attrType = "Color";
                    attrName = colorEntity.getDescription();
                } else if (attr instanceof BrandEntity) {
                    BrandEntity brandEntity = (BrandEntity) attr;
                    id = brandEntity.getBrandId();
                    attrType = "Brand";
                    attrName = brandEntity.getDescription();
                } else if (attr instanceof SubCategoryEntity) {
                    SubCategoryEntity subCategoryEntity = (SubCategoryEntity) attr;
                    id = subCategoryEntity.getSubCategoryId();
                    attrType = "Sub Category";
                    attrName = subCategoryEntity.getSubCategoryName();
                } else if (attr instanceof CategoryEntity) {
                    CategoryEntity categoryEntity = (CategoryEntity) attr;
                    id = categoryEntity.getCategoryId();
                    attrType = "Category";
                    attrName = categoryEntity.getCategoryName();
                } else if (attr instanceof SeasonEntity) {
                    SeasonEntity seasonEntity = (SeasonEntity) attr;
                    id = seasonEntity.getSeasonId();
                    attrType = "Season";
                    attrName = seasonEntity.getDescription();
                } else if (attr instanceof DepartmentEntity) {
                    DepartmentEntity departmentEntity = (DepartmentEntity) attr;
                    id = departmentEntity.getDepartmentId();
                    attrType = "Department";
                    attrName = departmentEntity.getDepartmentName();
                } else if (attr instanceof VendorEntity) {
                    VendorEntity vendorEntity = (VendorEntity) attr;
                    id = vendorEntity.getVendorID();
                    attrType = "Vendor";
                    attrName = vendorEntity.getVendorName();
                } else if (attr instanceof ItemTypeEntity) {
                    ItemTypeEntity itemTypeEntity = (ItemTypeEntity) attr;
                    id = itemTypeEntity.getItemTypeId();
                    attrType = "ItemType";
                    attrName = itemTypeEntity.getItemTypeName();
                } else if (attr instanceof StyleEntity) {
                    StyleEntity styleEntity = (StyleEntity) attr;
                    id = styleEntity.getStyleId();
                    attrType = "Style";
                    attrName = styleEntity.getDescription();
                } else if (attr instanceof CollectionEntity) {
                    CollectionEntity collectionEntity = (CollectionEntity) attr;
                    id = collectionEntity.getId();
                    attrType = "Collection";
                    attrName = collectionEntity.getName();
                } else if (attr instanceof SubCollectionEntity) {
                    SubCollectionEntity subCollectionEntity = (SubCollectionEntity) attr;
                    id = subCollectionEntity.getId();
                    attrType = "SubCollection";
                    attrName = subCollectionEntity.getName();
                } else if (attr instanceof CollectionDetailsItemEntity) {
                    CollectionDetailsItemEntity collectionDetailsItemEntity = (CollectionDetailsItemEntity) attr;
                    attrType = collectionDetailsItemEntity.getType();
                    if (attrType.equalsIgnoreCase("ITEM")) {
                        id = collectionDetailsItemEntity.getId().intValue();
                    } else {
                        id = Integer.parseInt(collectionDetailsItemEntity.getTypeID());
                    }
                    attrName = collectionDetailsItemEntity.getName();
                } else if (attr instanceof SubCollectionDetailsItemEntity) {
                    SubCollectionDetailsItemEntity subCollectionDetailsItemEntity = (SubCollectionDetailsItemEntity) attr;
                    attrType = subCollectionDetailsItemEntity.getType();
                    if (attrType.equalsIgnoreCase("ITEM")) {
                        id = subCollectionDetailsItemEntity.getId().intValue();
                    } else {
                        id = Integer.parseInt(subCollectionDetailsItemEntity.getTypeID());
                    }
                    attrName = subCollectionDetailsItemEntity.getName();
                } else if (attr instanceof MasterProduct) {
                    MasterProduct masterProduct = (MasterProduct) attr;
                    attrName = masterProduct.getName();
                    intent.putExtra("productID", masterProduct.getProductID());
                    attrType = "Product";
                    intent.putExtra("attrType", attrType);
                    intent.putExtra("attrTitle", attrName + " Product");

                    startActivity(intent);
                    return;
                }
                // Collection and attribute tiles carry their id and type; only the MasterProduct
                // branch above returns before this point.
                intent.putExtra("attrId", id);
                intent.putExtra("attrType", attrType);

                intent.putExtra("qpColor", color);
                if (attrType.equalsIgnoreCase("Collection") || attrType.equalsIgnoreCase("SubCollection")) {
                    intent.putExtra("attrTitle", attrName);
                } else {
                    intent.putExtra("attrTitle", attrName + " " + attrType);
                }
                startActivity(intent);
            }
        }, items);

        productsViewAdapter.setAttrProductColorCode(qpColor);
        recyclerView.setAdapter(productsViewAdapter);
    }

    /**
     * Fills items with products only and installs a new adapter; with no attribute tiles in the
     * list, tile taps need no handling.
     */
    private void setProductsData(List<ProductEntity> products) {

        items.clear();
        items.addAll(products);
        ProductsViewAdapter productsViewAdapter = new ProductsViewAdapter(context, new OnProductSelectListener() {

            @Override
            public void OnProductSelect(View v, Product p) {
                // Zero-priced products open the variable-price dialog, priced modifiers open the
                // modifier preview, and everything else is added to the sale.
                if (p.getSellingPrice() == 0.0) {
                    VariableItemDialogFragment variableItemDialogFragment = VariableItemDialogFragment.newInstance(p);
                    if (getSupportFragmentManager() != null) {
                        variableItemDialogFragment.show(getSupportFragmentManager(), VariableItemDialogFragment.TAG);
                    } else {
                        TempSaleItems.addToTempSaleItems(p, null, () -> {
                            showToast(p.getName() + getString(R.string.iss_added_to_cart));
                            startNewActivity(HomeActivity.class, false, null);
                        });
                    }
                } else {
                    if (p.getTypeID() == ItemType.MODIFIER.getCode()) {
                        ControllerItem.getInstance().getProductById(p.getItemID(), result -> {
                            if (result != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("PRODUCT_OBJECT", result);
                                startNewActivity(ModifierPreviewActivity.class, true, bundle);
                            }
                        });
                    } else {
                        TempSaleItems.addToTempSaleItems(p, null, () -> {
                            showToast(p.getName() + getString(R.string.iss_added_to_cart));
                            startNewActivity(HomeActivity.class, false, null);
                        });
                    }
                }
            }

            @Override
            public void OnProductAdjustment(View v, Product p) {

            }

            @Override
            public void onConfigSequence(View v, Product p) {

            }

            @Override
            public void onQuickPickAttrSelect(View v, Object attr, String color) {

            }
        }, items);

        // The tile color still applies, so product tiles match the tile that opened this screen.
        productsViewAdapter.setAttrProductColorCode(qpColor);
        recyclerView.setAdapter(productsViewAdapter);
    }
}
