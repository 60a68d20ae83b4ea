/*
 * Supplies a product list that is paged and rebuilt whenever a new AllProductFilter is set, plus a
 * product count taken from ControllerItem. Setting filter makes switchMap pick one of the
 * controller's paged data sources and wrap it in a LivePagedListBuilder with a page size of 20.
 * switchMap then drops the previous paged list in favour of the new one.
 */
package com.albezo.mpos.v2.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.entity.ProductEntity;

public class QuickPickViewModel extends AndroidViewModel {
    public LiveData<PagedList<ProductEntity>> allProductListPaged;
    public LiveData<Integer> countOfProducts;
    /**
     * Starts with no value, so allProductListPaged emits nothing until a filter is first set.
     */
    public MutableLiveData<AllProductFilter> filter = new MutableLiveData<>();

    public QuickPickViewModel(@NonNull Application application) {
        super(application);
        countOfProducts = ControllerItem.getInstance().countOfProducts();
        init();
    }

    private void init() {
        allProductListPaged = Transformations.switchMap(filter, new Function<AllProductFilter, LiveData<PagedList<ProductEntity>>>() {
            @Override
            public LiveData<PagedList<ProductEntity>> apply(AllProductFilter filter) {

                // A non-empty search string wins over isExceptFees. For example, searchString
                // "cola" with isExceptFees true takes the search query, while the defaults ("" and
                // true) take the ExemptFees source.
                if (filter.isExceptFees && Util.isEmpty(filter.searchString))
                    return new LivePagedListBuilder<>(ControllerItem.getInstance().getProductsListExemptFeesPaged(), 20).build();
                else if (!Util.isEmpty(filter.searchString)) {
                    return new LivePagedListBuilder<>(ControllerItem.getInstance().getProductsListPaged(filter.searchString), 20).build();
                } else if (!filter.isExceptFees && Util.isEmpty(filter.searchString)) {
                    return new LivePagedListBuilder<>(ControllerItem.getInstance().getProductsListPaged(), 20).build();
                } else {
                    return new LivePagedListBuilder<>(ControllerItem.getInstance().getProductsListPaged(), 20).build();
                }
            }
        });
    }

    public static class AllProductFilter {
        public String searchString = "";
        public boolean isExceptFees = true;
    }
}
