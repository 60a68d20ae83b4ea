/*
 * Shows quick-pick pages as a horizontal strip of labels, and the contents of the chosen page in
 * one of two product lists. The first list is filled from the page's stored details. The second is
 * a paged list of all products, driven by a filter posted to QuickPickViewModel.
 * loadQuickPicksAndProducts builds fresh adapters, observes the page LiveData and picks a page.
 * reloadQuickPickItems then fetches that page's details, queries its items in saved order and
 * refills the shared productsList. Selection is tracked in quickPage, selectedQuickPickPageId,
 * isAllItemsSelected, a stored position preference and the static
 * ProductsViewAdapter.bgColourResId. toggleAllList decides which of the two lists is visible.
 */
package com.albezo.mpos.v2.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.activity.AddEditProductsActivity;
import com.albezo.mpos.v2.activity.AddQuickPickPageActivity;
import com.albezo.mpos.v2.activity.AttributesProductActivity;
import com.albezo.mpos.v2.activity.CartItemsActivity;
import com.albezo.mpos.v2.activity.HomeActivity;
import com.albezo.mpos.v2.adapter.GridItemDecoration;
import com.albezo.mpos.v2.adapter.ProductsViewAdapter;
import com.albezo.mpos.v2.custom.CustomAlertDialog;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.fragment.dialog.VariableItemDialogFragment;
import com.albezo.mpos.v2.glide.ImageLoader;
import com.albezo.mpos.v2.listener.OnProductSelectListener;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.util.Util;
import com.albezo.mpos.v2.viewmodel.QuickPickViewModel;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.controller.ControllerQuickPick;
import com.albezo.webservice.db.entity.BrandEntity;
import com.albezo.webservice.db.entity.CategoryEntity;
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
import com.albezo.webservice.db.entity.SubCollectionEntity;
import com.albezo.webservice.db.entity.VendorEntity;
import com.albezo.webservice.enums.ItemType;
import com.albezo.webservice.model.MasterProduct;
import com.albezo.webservice.model.object.Product;
import com.albezo.webservice.util.CurrencyUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * Implements OnProductSelectListener so that both product adapters report taps, attribute picks
 * and reorder or adjust events back to this fragment.
 */
public class QuickPick2Fragment extends BaseFragment implements OnProductSelectListener {
    public static final String TAG = "QuickPick2Fragment";
    /**
     * Page list handed by reference to each QuickPickPageAdapter, which keeps it as its own list;
     * the page observer clears and refills it in place and then notifies the adapter.
     */
    private final List<QuickPickPageEntity> qpPagesList = new ArrayList<>();
    /**
     * Mixed list of ProductEntity rows, attribute objects and a trailing "Add" string; it is
     * passed to every new ProductsViewAdapter and rebuilt by the notify methods below.
     */
    private final List<Object> productsList = new ArrayList<>();
    private RecyclerView recyclerProductsView;
    private RecyclerView recyclerProductsViewPaginated;
    private RecyclerView recyclerQpPageView;
    private QuickPickPageAdapter quickPickPageAdapter;
    private boolean isGridView;
    /**
     * Stays false until the first onResume, so that first resume does not repeat the load
     * initViews already started; it also gates which branch the page observer takes.
     */
    private boolean alreadyVisited = false;
    private ProductsViewAdapter productsViewAdapter;
    private AllProductsPaginatedAdapter allProductsPaginatedAdapter;
    private QuickPickViewModel quickPickViewModel;
    private QuickPickPageEntity quickPage;
    private FloatingActionButton addProductFab;
    private FloatingActionButton fabCartView;
    /**
     * Copied from preferences on each load; when true, the label strip has an extra All Items
     * entry before the Add entry.
     */
    private boolean isAllItems = false;
    /**
     * Set when the user taps All Items, so that a later reload re-applies the all-products filter
     * instead of opening a page.
     */
    private boolean isAllItemsSelected = false;
    /**
     * -1 means no label chosen yet, -2 means All Items, and any other value is the page ID whose
     * label shows the indicator.
     */
    private Integer selectedQuickPickPageId = -1;
    /**
     * Kept so that the next load can remove its observers before observing a new LiveData;
     * otherwise observers from every earlier load would keep firing.
     */
    private LiveData<?> observedPagesLiveData;

    public QuickPick2Fragment() {

    }

    /**
     * isGridView is set as a plain field, not through the arguments bundle, so an instance made by
     * the no-argument constructor has it false and uses the linear layouts.
     */
    public static QuickPick2Fragment newInstance(boolean isGridView) {
        QuickPick2Fragment fragment = new QuickPick2Fragment();
        fragment.isGridView = isGridView;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Clears the shared static label colour before the view is built, so product cells start
        // without a page colour.
        ProductsViewAdapter.bgColourResId = 0;
        return inflater.inflate(R.layout.fragment_quick_pick2, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the filter and paged list survive view recreation only as
        // long as the fragment does.
        quickPickViewModel = new ViewModelProvider(this).get(QuickPickViewModel.class);
        ProductsViewAdapter.bgColourResId = 0;

        // allProductsPaginatedAdapter is created in initViews from onViewCreated, which runs
        // before onActivityCreated, so it exists when pages arrive.
        quickPickViewModel.allProductListPaged.observe(getViewLifecycleOwner(), productListPaginated -> {
            allProductsPaginatedAdapter.submitList(productListPaginated);
        });

        // Each emission of the product count reruns the whole load, rebuilding both adapters and
        // re-observing the pages.
        quickPickViewModel.countOfProducts.observe(getViewLifecycleOwner(), countOfProducts -> {
            loadQuickPicksAndProducts();
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Keeps exactly one of the two product lists visible: true shows the paged all-products list,
     * false shows the page list.
     */
    public void toggleAllList(boolean isShow) {
        recyclerProductsViewPaginated.setVisibility(isShow ? View.VISIBLE : View.GONE);
        recyclerProductsView.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * Switches to the paged list and posts a filter with fees included and the query as search
     * text; postValue hands the filter to observers later on the main thread.
     */
    public void searchProducts(String query) {
        toggleAllList(true);
        QuickPickViewModel.AllProductFilter filter = new QuickPickViewModel.AllProductFilter();
        filter.isExceptFees = false;
        filter.searchString = query;
        quickPickViewModel.filter.postValue(filter);
    }

    /**
     * Returns early without a view. Every field it assigns is needed by loadQuickPicksAndProducts,
     * which it calls last.
     */
    private void initViews() {
        View view = getView();
        if (view == null)
            return;
        recyclerQpPageView = view.findViewById(R.id.recyclerQPMenuView);
        recyclerProductsView = view.findViewById(R.id.recyclerProductsView);
        recyclerProductsViewPaginated = view.findViewById(R.id.recyclerProductsViewPaginated);
        addProductFab = view.findViewById(R.id.fabAddProduct);
        fabCartView = view.findViewById(R.id.fabCartView);

        // The floating cart button is hidden in landscape and shown otherwise.
        if (isLandscapeMode)
            fabCartView.hide();
        else
            fabCartView.show();

        // Grid Options
        int numberOfColumns = getResources().getInteger(R.integer.quick_pick_grid_columns);
        int spacing = getResources().getInteger(R.integer.quick_pick_grid_spacing);
        boolean includeEdge = true;

        // Landscape ignores the column and spacing resources and uses 5 columns with spacing 10,
        // which GridItemDecoration.dpToPx converts before use.
        if (isLandscapeMode) {
            numberOfColumns = 5;
            spacing = 10;
        }

        // The decorations are added, not replaced, so this setup must run once per created view,
        // as it does from onViewCreated.
        if (isGridView) {
            GridLayoutManager layoutManager = new GridLayoutManager(context, numberOfColumns);

            recyclerProductsView.setLayoutManager(layoutManager);
            recyclerProductsView.addItemDecoration(new GridItemDecoration(numberOfColumns, GridItemDecoration.dpToPx(spacing), includeEdge));
            recyclerProductsView.setItemAnimator(new DefaultItemAnimator());
        } else {
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
            recyclerProductsView.setLayoutManager(layoutManager2);
            recyclerProductsView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        }

        // New paginated products
        if (isGridView) {
            recyclerProductsViewPaginated.setLayoutManager(new GridLayoutManager(context, numberOfColumns));
            recyclerProductsViewPaginated.addItemDecoration(new GridItemDecoration(numberOfColumns, GridItemDecoration.dpToPx(spacing), includeEdge));
        } else {
            recyclerProductsViewPaginated.setLayoutManager(new LinearLayoutManager(context));
            recyclerProductsViewPaginated.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        }

        recyclerProductsViewPaginated.setItemAnimator(new DefaultItemAnimator());

        // The fragment is passed as listener, so a tap on a paged product goes to OnProductSelect.
        allProductsPaginatedAdapter = new AllProductsPaginatedAdapter(this, isGridView);
        recyclerProductsViewPaginated.setAdapter(allProductsPaginatedAdapter);


        // List Options
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerQpPageView.setLayoutManager(layoutManager);

        recyclerQpPageView.setItemAnimator(new DefaultItemAnimator());

        addProductFab.setOnClickListener(view1 -> {
            startNewActivity(AddEditProductsActivity.class, true);
        });
        fabCartView.setOnClickListener(view1 -> {
            startNewActivity(CartItemsActivity.class, true);
        });

        // First load for this view; onResume skips its own load on the first visit because of this
        // call.
        loadQuickPicksAndProducts();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume after the first, so pages or items edited in other activities
        // show on return.
        if (alreadyVisited) {
            loadQuickPicksAndProducts();
        } else {
            alreadyVisited = true;
        }
    }

    /**
     * Fills the list with attribute objects only, then appends the "Add" entry, which is always
     * kept last.
     */
    public void notifyProductsViewAdapterForAttributes(boolean isAll, List<Object> attrItemList) {
        productsList.clear();
        productsViewAdapter.seIstAll(isAll);
        productsList.addAll(attrItemList);
        productsList.add("Add");
        productsViewAdapter.notifyDataSetChanged();
    }

    /**
     * Leaves only the "Add" entry, which is used for a page with no recognised details.
     */
    public void notifyEmptyProductsViewAdapter() {
        productsList.clear();
        productsList.add("Add");
        productsViewAdapter.notifyDataSetChanged();
    }

    /**
     * Puts products first, then attribute objects, then "Add", matching the order
     * reloadQuickPickItems gathers them in.
     */
    public void notifyProductsViewAdapter(boolean isAll, List<ProductEntity> itemList, List<Object> attrItemList) {
        productsList.clear();
        productsViewAdapter.seIstAll(isAll);
        productsList.addAll(itemList);
        productsList.addAll(attrItemList);
        productsList.add("Add");
        productsViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnProductSelect(View view, Product product) {
        // A zero selling price on anything but a modifier opens the variable-price dialog. Without
        // a fragment manager the product goes straight to the cart. The host activity is cast to
        // HomeActivity for the add-to-cart animation.
        if (product.getSellingPrice() == 0 && product.getTypeID() != ItemType.MODIFIER.getCode()) {
            VariableItemDialogFragment variableItemDialogFragment = VariableItemDialogFragment.newInstance(product);
            if (getFragmentManager() != null)
                variableItemDialogFragment.show(getFragmentManager(), VariableItemDialogFragment.TAG);
            else
                ((HomeActivity) activity).addToCartWithFlyAnimation(view, product);
        } else {
            ((HomeActivity) activity).addToCartWithFlyAnimation(view, product);
        }
    }

    @Override
    public void onQuickPickAttrSelect(View view, Object object, String color) {
        String attrType = "";
        String attrTitle = "";
        int attrId = 0;

        Intent intent = new Intent(context, AttributesProductActivity.class);

        if (object instanceof SizeEntity) {
            SizeEntity obj = (SizeEntity) object;
            attrId = obj.getSizeId();
            attrTitle = obj.getDescription();
            attrType = "Size";
        } else if (object instanceof ColorEntity) {
            ColorEntity obj = (ColorEntity) object;
            attrId = obj.getColorId();
            attrTitle = obj.getDescription();
            attrType = "Color";
        } else if (object instanceof BrandEntity) {
            BrandEntity obj = (BrandEntity) object;
            attrTitle = obj.getDescription();
            attrId = obj.getBrandId();
            attrType = "Brand";
        } else if (object instanceof SubCategoryEntity) {
            SubCategoryEntity obj = (SubCategoryEntity) object;
            attrTitle = obj.getSubCategoryName();
            attrId = obj.getSubCategoryId();
            attrType = "Sub Category";
        } else if (object instanceof CategoryEntity) {
            CategoryEntity obj = (CategoryEntity) object;
            attrTitle = obj.getCategoryName();
            attrId = obj.getCategoryId();
            attrType = "Category";
        } else if (object instanceof SeasonEntity) {
            SeasonEntity obj = (SeasonEntity) object;
            attrTitle = obj.getDescription();
            attrId = obj.getSeasonId();
            attrType = "Season";
        } else if (object instanceof DepartmentEntity) {
            DepartmentEntity obj = (DepartmentEntity) object;
            attrTitle = obj.getDepartmentName();
            attrId = obj.getDepartmentId();
            attrType = "Department";
        } else if (object instanceof VendorEntity) {
            VendorEntity obj = (VendorEntity) object;
            attrTitle = obj.getVendorName();
            attrId = obj.getVendorID();
            attrType = "Vendor";
        } else if (object instanceof ItemTypeEntity) {
            ItemTypeEntity obj = (ItemTypeEntity) object;
            attrTitle = obj.getItemTypeName();
            attrId = obj.getItemTypeId();
            attrType = "ItemType";
        } else if (object instanceof StyleEntity) {
            StyleEntity obj = (StyleEntity) object;
            attrTitle = obj.getDescription();
            attrId = obj.getStyleId();
            attrType = "Style";
        } else if (object instanceof CollectionEntity) {
            CollectionEntity obj = (CollectionEntity) object;
            attrId = obj.getId();
            attrTitle = obj.getName();
            attrType = "Collection";
        } else if (object instanceof SubCollectionEntity) {
            SubCollectionEntity obj = (SubCollectionEntity) object;
            attrId = obj.getId();
            attrTitle = obj.getName();
            attrType = "SubCollection";
        } else if (object instanceof MasterProduct) {
            // A MasterProduct is sent by productID and returns early, so it carries no attrId,
            // qpColor or quickPageId extras.
            MasterProduct obj = (MasterProduct) object;
            attrTitle = obj.getName();
            intent.putExtra("productID", obj.getProductID());
            attrType = "Product";
            intent.putExtra("attrType", attrType);
            intent.putExtra("attrTitle", attrTitle + " " + attrType);
            startActivity(intent);
            return;
        }


        intent.putExtra("attrId", attrId);
        intent.putExtra("attrType", attrType);
        // Overwritten just below; for example, a color described as Red is shown as "Red Color".
        intent.putExtra("attrTitle", attrTitle + " " + attrType);
        intent.putExtra("qpColor", color);

        // Collections and sub-collections show their bare name without the type word appended.
        if (attrType.equalsIgnoreCase("Collection") || attrType.equalsIgnoreCase("SubCollection"))
            intent.putExtra("attrTitle", attrTitle);
        else
            intent.putExtra("attrTitle", attrTitle + " " + attrType);

        // quickPage is null while All Items is selected or no page is set, so the page ID is added
        // only when a page is set.
        if (quickPage != null)
            intent.putExtra("quickPageId", quickPage.getQuickPickPageID());


        startActivity(intent);

    }

    @Override
    public void OnProductAdjustment(View view, Product product) {
        // Both the adjustment and sequence callbacks reload the currently selected page to pick up
        // the change.
        reloadQuickPickItems(quickPage);
    }

    @Override
    public void onConfigSequence(View view, Product product) {
        reloadQuickPickItems(quickPage);
    }

    /**
     * Records qp as the current page, then loads its details asynchronously and pushes the page
     * and details to ProductsViewAdapter before sorting them.
     */
    private void reloadQuickPickItems(QuickPickPageEntity qp) {
        this.quickPage = qp;
        ControllerQuickPick.getInstance().getQuickPageDetailsByPageId(qp.getQuickPickPageID(), quickPickPageDetailsEntities -> {
            productsViewAdapter.setQuickPickId(qp.getQuickPickPageID());
            productsViewAdapter.setQuickPickPageData(qp);
            productsViewAdapter.setQuickPickPageDetailsListData(quickPickPageDetailsEntities);
            List<String> ids = new ArrayList<>();
            List<QuickPickPageDetailsEntity> attributeEntities = new ArrayList<>();
            String idsStr = "";
            String caseInStatement = "CASE products.ItemID";

            // Item details are collected in detail order. For details item A, attribute, item B,
            // idsStr becomes "'A', 'B'" and the CASE becomes "CASE products.ItemID WHEN 'A' THEN 1
            // WHEN 'B' THEN 2 END". That 1-based rank lets the query return products in the page's
            // saved order.
            int index = 1;
            for (QuickPickPageDetailsEntity detailsEntity : quickPickPageDetailsEntities) {
                if (detailsEntity.getType().equalsIgnoreCase("item")) {
                    ids.add(detailsEntity.getItemID());

                    if (!Util.isEmpty(idsStr)) {
                        idsStr = idsStr.concat(", ");
                    }
                    idsStr = idsStr.concat(toSqlStringLiteral(detailsEntity.getItemID()));
                    caseInStatement = caseInStatement.concat(" WHEN " + toSqlStringLiteral(detailsEntity.getItemID()) + " THEN " + index);
                    index++;
                } else if (detailsEntity.getType().equalsIgnoreCase("Product")) {
                    attributeEntities.add(detailsEntity);
                } else if (detailsEntity.getType().equalsIgnoreCase("attribute")) {
                    attributeEntities.add(detailsEntity);
                } else if (detailsEntity.getType().equalsIgnoreCase("Collection")) {
                    attributeEntities.add(detailsEntity);
                }
            }
            caseInStatement = caseInStatement.concat(" END");
            // Three outcomes: items plus attributes, attributes only, or nothing but "Add". Only
            // the first of these switches the visible list itself.
            if (ids.size() > 0) {
                ControllerItem.getInstance().getProductsByItemsIdInDefaultOrder(idsStr, caseInStatement, products -> {
                    ControllerItem.getInstance().getAttributesByQuickPages(attributeEntities, productEntities -> {
                        notifyProductsViewAdapter(false, products, productEntities);
                        toggleAllList(false);
                    });
                });
            } else {
                if (attributeEntities.size() > 0) {
                    ControllerItem.getInstance().getAttributesByQuickPages(attributeEntities, attrItemList -> {
                        notifyProductsViewAdapterForAttributes(false, attrItemList);
                    });
                } else {
                    notifyEmptyProductsViewAdapter();
                }
            }

        });
    }

    /**
     * Wraps the value in single quotes and doubles any quote inside it, so O'Neil becomes
     * 'O''Neil'. A null value becomes 'null' through String.valueOf.
     */
    private static String toSqlStringLiteral(String value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * Matches by page ID rather than by object identity, because each LiveData emission brings new
     * entity objects.
     */
    private static boolean containsPage(List<QuickPickPageEntity> pages, QuickPickPageEntity page) {
        for (QuickPickPageEntity entity : pages) {
            if (Objects.equals(entity.getQuickPickPageID(), page.getQuickPickPageID()))
                return true;
        }
        return false;
    }

    /**
     * Builds fresh page and product adapters on every call. The page adapter therefore re-reads
     * the stored selected position each time.
     */
    public void loadQuickPicksAndProducts() {
        // Load Quick Pick Page List
        isAllItems = CommonPreferences.isAllItemsQPEnabled();
        quickPickPageAdapter = new QuickPickPageAdapter(qpPagesList);
        recyclerQpPageView.setAdapter(quickPickPageAdapter);

        productsViewAdapter = new ProductsViewAdapter(context, this, productsList, isGridView);
        recyclerProductsView.setAdapter(productsViewAdapter);

        // The page LiveData arrives asynchronously, so the callback does nothing if the view is
        // already gone.
        ControllerQuickPick.getInstance().getQuickPickPageLiveDataByHierarchy(pagesLiveData -> {
            if (getView() == null)
                return;

            if (observedPagesLiveData != null)
                observedPagesLiveData.removeObservers(getViewLifecycleOwner());
            observedPagesLiveData = pagesLiveData;

            pagesLiveData.observe(getViewLifecycleOwner(), quickPickPageEntities -> {
                // The saved index is used only when it still fits the new list; otherwise
                // quickPage keeps its old value while that page is still in the list, and is
                // cleared if it is not.
                int savedPosition = quickPickPageAdapter.getCurrentPosition();
                qpPagesList.clear();
                qpPagesList.addAll(quickPickPageEntities);

                try {
                    if (!quickPickPageEntities.isEmpty() && savedPosition >= 0 &&
                            savedPosition < quickPickPageEntities.size()
                    ) {
                        // With 2 pages and a saved position of 3, this branch is skipped;
                        // quickPage then survives only if its ID is still among the pages.
                        quickPage = quickPickPageEntities.get(savedPosition);
                    } else if (quickPage != null && !containsPage(quickPickPageEntities, quickPage)) {
                        quickPage = null;
                    }

                    if (quickPickPageEntities.isEmpty()) {
                        quickPage = null;
                    }
                } catch (Exception e) {
                    Timber.e(e, "loadQuickPicksAndProducts: " + e.getMessage());
                    if (!quickPickPageEntities.isEmpty()) {
                        quickPage = quickPickPageEntities.get(0);
                    }
                }

                // The indicator ID is set only while nothing has been chosen: from quickPage, or
                // from the first page otherwise. deleteQuickPick resets it to -1 for this purpose.
                if (!qpPagesList.isEmpty() && selectedQuickPickPageId == -1) {
                    if (quickPage == null) {
                        selectedQuickPickPageId = qpPagesList.get(0).getQuickPickPageID();
                    } else {
                        selectedQuickPickPageId = quickPage.getQuickPickPageID();
                    }
                }

                quickPickPageAdapter.notifyDataSetChanged();

                // After the first resume, the chosen page or All Items is restored. Otherwise the
                // first page is opened, or All Items when there are no pages and it is enabled.
                // With neither, both lists stay as they were.
                if (alreadyVisited && quickPage != null) {
                    reloadQuickPickItems(quickPage);
                    toggleAllList(false);
                } else if (alreadyVisited && isAllItemsSelected) {
                    QuickPickViewModel.AllProductFilter filter = new QuickPickViewModel.AllProductFilter();
                    filter.isExceptFees = !CommonPreferences.isShowFeesOnAllItemsQP();
                    quickPickViewModel.filter.postValue(filter);
                    toggleAllList(true);
                } else {
                    if (qpPagesList.size() > 0) {
                        reloadQuickPickItems(qpPagesList.get(0));
                        toggleAllList(false);
                    } else if (isAllItems) {
                        QuickPickViewModel.AllProductFilter filter = new QuickPickViewModel.AllProductFilter();
                        filter.isExceptFees = !CommonPreferences.isShowFeesOnAllItemsQP();
                        quickPickViewModel.filter.postValue(filter);
                        toggleAllList(true);
                    }
                }
            });
        });

    }

    /**
     * Inflates the edit and delete menu for one page label. The reflection looks up the popup's
     * mPopup helper and calls its setForceShowIcon so menu icons appear. Any failure there is only
     * logged, and the menu still opens.
     */
    private void showQuickPickOptionsMenu(View view, QuickPickPageEntity entity) {
        final PopupMenu popupMenu = new PopupMenu(getContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.quick_pick_option_menu, popupMenu.getMenu());
        try {
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
        popupMenu.setOnMenuItemClickListener(item -> {

            int itemId = item.getItemId();
            if (itemId == R.id.menu_delete) {
                // Deletion asks for confirmation first, and only the confirm button calls
                // deleteQuickPick.
                CustomAlertDialog customAlertDialog = new CustomAlertDialog(context, 0);
                customAlertDialog.show();
                customAlertDialog.setNormalText(context.getString(R.string.do_you_want_to_delete_this));
                customAlertDialog.showCancelButton(true);
                customAlertDialog.showConfirmButton(true);
                customAlertDialog.setCancelable(true);
                customAlertDialog.setCancelClickListener((CustomAlertDialog.OnCustomClickListener) Dialog::dismiss);
                customAlertDialog.setConfirmClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    deleteQuickPick(entity);
                });
            } else if (itemId == R.id.menu_edit) {
                // Edit opens AddQuickPickPageActivity with the page ID under PAGE_ID.
                Bundle bundle = new Bundle();
                bundle.putInt("PAGE_ID", entity.getQuickPickPageID());
                startNewActivity(AddQuickPickPageActivity.class, true, bundle);
            }
            return true;
        });

        popupMenu.show();
    }

    /**
     * Deletes on the server first. The local page is removed only inside onSuccess, so a failed
     * request leaves the local data unchanged and shows the server message.
     */
    private void deleteQuickPick(QuickPickPageEntity quickPickPageEntity) {
        showProgressDialog(true);
        RcWebServices.getInstance(context)
                .deleteQuickPick(String.valueOf(quickPickPageEntity.getQuickPickPageID()),
                        new Callback<QuickPickPageEntity>() {
                            @Override
                            public void onSuccess(QuickPickPageEntity entity) {
                                // Delete the Page
                                ControllerQuickPick.getInstance().deleteQuickPickPage(quickPickPageEntity);
                                showProgressDialog(false);
                                // Resetting to -1 lets the next load choose the indicator page
                                // again, since the deleted page's ID may have been selected.
                                selectedQuickPickPageId = -1;
                                loadQuickPicksAndProducts();
                            }

                            @Override
                            public void onFailure(int code, String errorMessage) {
                                showProgressDialog(false);
                                DialogUtils.showErrMessage(context, errorMessage);
                            }
                        });
    }

    /**
     * Position layout: 0..n-1 are pages; with All Items enabled, n is All Items and n+1 is Add,
     * otherwise n is Add. With 3 pages and All Items on, there are 5 labels: 3 is All Items and 4
     * is Add.
     */
    private class QuickPickPageAdapter extends RecyclerView.Adapter<QuickPickPageAdapter.ViewHolder> {

        private final List<QuickPickPageEntity> quickPageList;
        /**
         * Read from preferences once, when the adapter is built. Clicks write the new position to
         * preferences only, so it takes effect when loadQuickPicksAndProducts builds the next
         * adapter.
         */
        private int currentPosition = CommonPreferences.getSelectedQuickPickPosition();
        /**
         * Recomputed from Util.getQPLabelBgColour on every bind for the bound position. The Add
         * label's click copies it into ProductsViewAdapter.bgColourResId.
         */
        private int brandColour;

        public QuickPickPageAdapter(List<QuickPickPageEntity> quickPageList) {
            this.quickPageList = quickPageList;
        }

        /**
         * Appends to the shared list without clearing it first, then redraws every label.
         */
        void updateQPLabelList(List<QuickPickPageEntity> quickPickPageList) {
            this.quickPageList.addAll(quickPickPageList);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_quick_pick_label_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The position is captured at bind time, and the click handlers below use that
            // captured value.
            final int innerPosition = holder.getAbsoluteAdapterPosition();

            brandColour = Util.getQPLabelBgColour(innerPosition);

            holder.indicatorView.setVisibility(View.GONE);

            // With All Items on, the Add label is the one past All Items; otherwise it directly
            // follows the last page.
            boolean isAddPage = isAllItems ? (innerPosition > quickPageList.size()) : (innerPosition == quickPageList.size());

            if (isAddPage) {
                holder.cardView.setCardBackgroundColor(getResources().getColor(R.color.newLightGrey));
                holder.textQuickPickLabel.setVisibility(View.GONE);
                holder.addQuickPickPage.setVisibility(View.VISIBLE);
            } else {
                holder.textQuickPickLabel.setVisibility(View.VISIBLE);
                holder.addQuickPickPage.setVisibility(View.GONE);

                if (isAllItems && innerPosition == quickPageList.size()) {
                    holder.cardView.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    holder.textQuickPickLabel.setText(getString(R.string.quick_pick_all_items));

                    // The All Items label shows the indicator only while -2 is selected.
                    if (selectedQuickPickPageId == -2)
                        holder.indicatorView.setVisibility(View.VISIBLE);
                } else {
                    QuickPickPageEntity entity = quickPageList.get(innerPosition);
                    if (Objects.equals(selectedQuickPickPageId, entity.getQuickPickPageID())) {
                        holder.indicatorView.setVisibility(View.VISIBLE);
                    }

                    // An empty color or one Color.parseColor rejects falls back to grey, so a bad
                    // stored value cannot break the bind.
                    if (Util.isEmpty(entity.getColor()))
                        holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.newGrey));
                    else {
                        try {
                            holder.cardView.setCardBackgroundColor(Color.parseColor(entity.getColor()));
                        } catch (Exception e) {
                            Timber.e(e, "Error " + e.getMessage());
                            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.newGrey));
                        }
                    }

                    holder.textQuickPickLabel.setText(entity.getName());
                }

            }

            boolean finalIsAddPage = isAddPage;
            // Every tap redraws all labels and stores the tapped position before handling Add, All
            // Items or a page.
            holder.cardView.setOnClickListener(v -> {
                notifyDataSetChanged();

                CommonPreferences.setSelectedQuickPickPosition(innerPosition);

                if (finalIsAddPage) {
                    ProductsViewAdapter.bgColourResId = brandColour;
                    productsViewAdapter.seIstAll(false);
                    startNewActivity(AddQuickPickPageActivity.class, true);
                } else {
                    // All Items clears quickPage and posts a filter that excludes fees unless the
                    // show-fees preference is set, then shows the paged list.
                    if (isAllItems && innerPosition == quickPageList.size()) {
                        selectedQuickPickPageId = -2;
                        ProductsViewAdapter.bgColourResId = R.color.newGrey;
                        quickPage = null;
                        isAllItemsSelected = true;
                        productsViewAdapter.seIstAll(true);
                        QuickPickViewModel.AllProductFilter filter = new QuickPickViewModel.AllProductFilter();
                        filter.isExceptFees = !CommonPreferences.isShowFeesOnAllItemsQP();
                        quickPickViewModel.filter.postValue(filter);
                        toggleAllList(true);
                    } else {
                        // A page tap clears the All Items state, marks the page, uses its label
                        // colour for products and loads its contents.
                        isAllItemsSelected = false;
                        productsViewAdapter.seIstAll(false);
                        quickPage = quickPageList.get(innerPosition);
                        selectedQuickPickPageId = quickPage.getQuickPickPageID();
                        ProductsViewAdapter.bgColourResId = Util.getQPLabelBgColour(innerPosition);
                        toggleAllList(false);
                        reloadQuickPickItems(quickPage);
                        notifyDataSetChanged();
                    }
                }
            });

            // Long press opens the options menu only for real pages, never for All Items or Add.
            holder.cardView.setOnLongClickListener(v -> {
                if (innerPosition < quickPageList.size()) {
                    QuickPickPageEntity quickPickPageEntity = quickPageList.get(innerPosition);
                    showQuickPickOptionsMenu(v, quickPickPageEntity);
                }
                return true;
            });
        }

        @Override
        public int getItemCount() {
            // One extra label for Add, plus one more for All Items when it is enabled.
            return (isAllItems ? quickPageList.size() + 2 : quickPageList.size() + 1);
        }

        public int getCurrentPosition() {
            return currentPosition;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final CardView cardView;
            final TextView textQuickPickLabel;
            final AppCompatImageView addQuickPickPage;
            final View startView, topView, bottomView, endView;
            final AppCompatImageView indicatorView;
            View mView;

            ViewHolder(View view) {
                super(view);
                mView = view;
                cardView = (CardView) view.findViewById(R.id.card_view);
                textQuickPickLabel = (TextView) view.findViewById(R.id.text_quick_pick_label);
                addQuickPickPage = (AppCompatImageView) view.findViewById(R.id.addQuickPickPage);
                indicatorView = (AppCompatImageView) view.findViewById(R.id.indicatorView);
                startView = view.findViewById(R.id.startView);
                topView = view.findViewById(R.id.topView);
                bottomView = view.findViewById(R.id.bottomView);
                endView = view.findViewById(R.id.endView);

            }
        }
    }

    /**
     * Static, so the only link back to the fragment is the listener passed in. Items are compared
     * by DIFF_CALLBACK when a new paged list is submitted.
     */
    private static class AllProductsPaginatedAdapter extends PagedListAdapter<ProductEntity, AllProductsPaginatedAdapter.ViewHolder> {
        private final OnProductSelectListener listener;
        private final boolean isGridView;
        private boolean isItemClicked = false;
        /**
         * Constant false, so the more icon in product cells is always hidden.
         */
        private final static boolean showMoreOption = false;

        protected AllProductsPaginatedAdapter(OnProductSelectListener listener, boolean isGridView) {
            super(DIFF_CALLBACK);
            this.listener = listener;
            this.isGridView = isGridView;
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = isGridView ? R.layout.layout_products_grid_view : R.layout.layout_products_list_view;
            View mView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new ViewHolder(mView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ProductEntity product = getItem(position);

            // A null item is a not-yet-loaded placeholder; the bind returns and the view keeps
            // whatever it showed before.
            if (product == null)
                return;

            // Without an image, the product name is drawn over a grey fill so the cell still
            // identifies the item.
            if (Util.isEmpty(product.getImage())) {
                holder.productTitle.setVisibility(View.VISIBLE);
                holder.productTitle.setText(product.getName());
                holder.productImageView.setImageResource(R.color.newGrey);
            } else {
                holder.productTitle.setVisibility(View.GONE);
                ImageLoader.loadImage(holder.productImageView, product.getImage());
            }

            // The modifier label is set in both branches because recycled holders may still carry
            // the previous row's state.
            if (product.getTypeID() == ItemType.MODIFIER.getCode()) {
                holder.modifierLabel.setVisibility(View.VISIBLE);
            } else {
                holder.modifierLabel.setVisibility(View.GONE);
            }

            holder.productName.setText(product.getName());
            holder.productUpc.setText(product.getUpc());
            holder.productSellingPrice.setText(AlbeZoApp.getAppContext()
                    .getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(product.getSellingPrice())));

            // isItemClicked is shared by every row of this adapter, so any tap in the 100 ms after
            // one is ignored. The image and row listeners share the same guard.
            holder.productImageView.setOnClickListener(view -> {
                if (isItemClicked)
                    return;

                if (listener != null) {
                    isItemClicked = true;
                    new Handler(Looper.getMainLooper()).postDelayed(() -> isItemClicked = false, 100);
                    listener.OnProductSelect(holder.mView, product);
                }
            });

            holder.mView.setOnClickListener(view -> {
                if (isItemClicked)
                    return;

                if (listener != null) {
                    isItemClicked = true;
                    new Handler(Looper.getMainLooper()).postDelayed(() -> isItemClicked = false, 100);
                    listener.OnProductSelect(holder.mView, product);
                }
            });
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            View mView;
            ConstraintLayout productConstraintView;
            CardView productCardView;
            TextView attrTitle;
            TextView attrValue;
            ImageView productImageView;
            TextView productTitle;
            TextView productName;
            TextView modifierLabel;
            TextView productUpc;
            TextView productSellingPrice;
            AppCompatImageView moreIv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mView = itemView;
                productConstraintView = itemView.findViewById(R.id.productConstraintView);
                productCardView = itemView.findViewById(R.id.productCardView);
                attrTitle = itemView.findViewById(R.id.attrTitle);
                attrValue = itemView.findViewById(R.id.attrValue);
                productImageView = itemView.findViewById(R.id.productImageView);
                productTitle = itemView.findViewById(R.id.productTitle);
                productName = itemView.findViewById(R.id.productName);
                modifierLabel = itemView.findViewById(R.id.modifierLabel);
                productUpc = itemView.findViewById(R.id.productUpc);
                productSellingPrice = itemView.findViewById(R.id.productSellingPrice);
                moreIv = itemView.findViewById(R.id.moreIv);

                if (moreIv != null)
                    moreIv.setVisibility(showMoreOption ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Items are the same when their ItemIDs match, ignoring case. Contents are always reported as
     * changed, so each matching item is rebound whenever a new list is submitted.
     */
    private final static DiffUtil.ItemCallback<ProductEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<ProductEntity>() {
        @Override
        public boolean areItemsTheSame(ProductEntity oldItem, ProductEntity newItem) {
            return oldItem.getItemID().equalsIgnoreCase(newItem.getItemID());
        }

        @Override
        public boolean areContentsTheSame(ProductEntity oldItem, ProductEntity newItem) {
            return false;
        }

    };

}
