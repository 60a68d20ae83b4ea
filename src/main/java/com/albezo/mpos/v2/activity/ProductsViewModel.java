/*
 * Supplies the product grid's paged data, choosing the query from the latest AllProductFilter
 * posted by the activity. Each new filter value makes switchMap build a fresh PagedList source,
 * which the activity observes through allProductList.
 */
package com.albezo.mpos.v2.activity;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.entity.ProductEntity;

public class ProductsViewModel extends AndroidViewModel {

    /**
     * Assigned by init in the constructor; it emits nothing until filter holds a value.
     */
    public LiveData<PagedList<ProductEntity>> allProductList;

    public MutableLiveData<AllProductFilter> filter = new MutableLiveData<>();
    /**
     * Loads 20 rows per page and 20 at first, and fetches more within 20 rows of the end; with
     * placeholders off, the list size counts only loaded rows.
     */
    PagedList.Config config = new PagedList.Config.Builder()
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setPrefetchDistance(20)
            .setEnablePlaceholders(false)
            .build();

    public ProductsViewModel(Application application) {
        super(application);
        init();
    }

    private void init() {
        // Any non-empty search uses the search query and ignores isExceptFees. The fee-exempt list
        // is used only for an empty search with isExceptFees true. Every other case loads the full
        // list. For example, searchString "" with isExceptFees false reaches the third branch.
        allProductList = Transformations.switchMap(filter, allItemFilter -> {
           if(allItemFilter.isExceptFees && Util.isEmpty(allItemFilter.searchString)) {
               return new LivePagedListBuilder<>(ControllerItem.getInstance().getProductsListExemptFeesPaged(), config).build();
           } else if(!Util.isEmpty(allItemFilter.searchString)) {
               return new LivePagedListBuilder<>(ControllerItem.getInstance().getProductsListPaged(allItemFilter.searchString), config).build();
           } else if(!allItemFilter.isExceptFees) {
               return new LivePagedListBuilder<>(ControllerItem.getInstance().getProductsListPaged(), config).build();
           } else {
               return new LivePagedListBuilder<>(ControllerItem.getInstance().getProductsListPaged(), config).build();
           }
        });
    }

    /**
     * Defaults are an empty search with fees excluded, which selects the fee-exempt list unless a
     * caller changes them.
     */
    public static class AllProductFilter {
        public String searchString = "";
        public boolean isExceptFees = true;
    }
}
