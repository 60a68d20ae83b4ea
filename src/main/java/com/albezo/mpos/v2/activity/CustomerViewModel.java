/*
 * Provides a paged customer list that is rebuilt each time filter receives a value. The query
 * comes from searchString, not from the value posted to filter, so callers set searchString first
 * and then post. An empty search lists all customers; any other text lists the matching ones.
 */
package com.albezo.mpos.v2.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.db.controller.ControllerCustomer;
import com.albezo.webservice.db.entity.CustomerEntity;

public class CustomerViewModel extends AndroidViewModel {
    public MutableLiveData<String> filter = new MutableLiveData<>();
    public LiveData<PagedList<CustomerEntity>> allCustomerList;
    /**
     * This is read inside the switchMap each time filter changes; the value posted to filter is
     * ignored.
     */
    String searchString = "";
    /**
     * Loads 20 rows at a time and starts the next page 20 rows before the end. With placeholders
     * disabled, rows that are not loaded yet are not counted.
     */
    PagedList.Config config = new PagedList.Config.Builder()
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setPrefetchDistance(20)
            .setEnablePlaceholders(false)
            .build();

    public CustomerViewModel(@NonNull Application application) {
        super(application);
        init();
    }

    private void init() {
        // Each filter value builds a new paged LiveData, and switchMap stops observing the
        // previous one, so only the latest search feeds the list.
        allCustomerList = Transformations.switchMap(filter, v -> {

            if (Util.isEmpty(searchString)) {
                return new LivePagedListBuilder<>(
                        ControllerCustomer.getInstance().getCustomersPaged(), config).build();
            } else if (!Util.isEmpty(searchString)) {
                return new LivePagedListBuilder<>(
                        ControllerCustomer.getInstance().getCustomersPaged(searchString), config).build();
            } else {
                return new LivePagedListBuilder<>(
                        ControllerCustomer.getInstance().getCustomersPaged(), config).build();
            }

        });
    }
}
