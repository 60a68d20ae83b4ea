/*
 * Creates or updates a product on the web service in two steps. First it sends the item attributes
 * from "attribute_request" and copies the first id in each returned attribute list into the
 * product decoded from "request". Then it sends that product. On a non-null response the product
 * is also inserted locally. On a null response the worker sleeps 18 minutes before asking
 * WorkManager to retry.
 */
package com.albezo.webservice.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.model.object.MasterItem;
import com.albezo.webservice.model.response.AttributesResponse;

import timber.log.Timber;

public class ProductWorker extends Worker {

    public ProductWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String request = getInputData().getString("request");
        String attributeRequest = getInputData().getString("attribute_request");
        getInputData().getBoolean("is_update", false);
        MasterItem masterItem = new Gson().fromJson(attributeRequest, MasterItem.class);
        ProductEntity productEntity = new Gson().fromJson(request, ProductEntity.class);
        // The attribute call must come first because its returned ids are written into
        // productEntity before that entity is sent. A null attribute response leaves every id as
        // it was decoded from the request.
        AttributesResponse attributesResponse
                = RcWebServices.getInstance(getApplicationContext()).addItemAttributes(masterItem);
        if (attributesResponse != null) {
            // Each list is checked for null and emptiness before get(0), so a missing or empty
            // list keeps that field's decoded value. Only the first element of each list is used.
            if (attributesResponse.getDepartmentList() != null && attributesResponse.getDepartmentList().size() > 0)
                productEntity.setDepartmentID(attributesResponse.getDepartmentList().get(0).getDepartmentId());
            if (attributesResponse.getCategoryList() != null && attributesResponse.getCategoryList().size() > 0)
                productEntity.setCategoryID(attributesResponse.getCategoryList().get(0).getCategoryId());
            if (attributesResponse.getSubCategoryList() != null && attributesResponse.getSubCategoryList().size() > 0)
                productEntity.setSubCategoryID(attributesResponse.getSubCategoryList().get(0).getSubCategoryId());
            if (attributesResponse.getSizeList() != null && attributesResponse.getSizeList().size() > 0)
                productEntity.setSizeID(attributesResponse.getSizeList().get(0).getSizeId());
            if (attributesResponse.getStyleList() != null && attributesResponse.getStyleList().size() > 0)
                productEntity.setStyleID(attributesResponse.getStyleList().get(0).getStyleId());
            if (attributesResponse.getColorList() != null && attributesResponse.getColorList().size() > 0)
                productEntity.setColorID(attributesResponse.getColorList().get(0).getColorId());
            if (attributesResponse.getBrandList() != null && attributesResponse.getBrandList().size() > 0)
                productEntity.setBrandID(attributesResponse.getBrandList().get(0).getBrandId());
            if (attributesResponse.getSeasonList() != null && attributesResponse.getSeasonList().size() > 0)
                productEntity.setSeasonID(attributesResponse.getSeasonList().get(0).getSeasonId());
            if (attributesResponse.getVendorList() != null && attributesResponse.getVendorList().size() > 0)
                productEntity.setVendorCode(attributesResponse.getVendorList().get(0).getVendorCode());
        }
        if (RcWebServices.getInstance(getApplicationContext()).addOrUpdateProduct(productEntity) == null) {
            try {
                // 1080000 ms is 18 minutes. The pause happens inside this run, before the retry is
                // returned.
                Thread.sleep(1080000);
            } catch (InterruptedException e) {
                Timber.e(e, "Error " + e.getMessage());
            }
            return Result.retry();
        } else {
            // The product is inserted locally only after the server accepts it, and it carries the
            // attribute ids set above.
            ControllerItem.getInstance().insert(productEntity);
            return Result.success();
        }
    }
}
