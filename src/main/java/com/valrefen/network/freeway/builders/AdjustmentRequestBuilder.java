/*
 * Builds an adjustment request against an earlier Sale or Auth through chainable setters on the
 * inherited request builder. adjustmentRequest is the one mandatory step: it records that the
 * required data is present and copies the request id, totals and auth-service data into the
 * request. The other setters add optional industry, billing, point-of-sale and line-item data. The
 * overridden setDefaultData hook refuses to go on when adjustmentRequest was never called, and the
 * second constructor hands an existing request and URL to the superclass.
 */
package com.valrefen.network.freeway.builders;

import com.valrefen.network.freeway.TransactionRequest;
import com.valrefen.network.freeway.models.AdjustmentRequestData;
import com.valrefen.network.freeway.models.AutoRentalData;
import com.valrefen.network.freeway.models.BillToData;
import com.valrefen.network.freeway.models.HealthcareData;
import com.valrefen.network.freeway.models.HotelData;
import com.valrefen.network.freeway.models.LineItem;
import com.valrefen.network.freeway.models.PosData;
import com.valrefen.network.freeway.models.RestaurantData;

import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Used for either adjustment of a previous Sale or Auth. The most common way to make adjustments is to include the RequestId.
 * This create an Adjust or the SaleAdjust Operation Type in the request based on the RequestId.
 */
public final class AdjustmentRequestBuilder
        extends SubmitServiceRequestBuilder<AdjustmentRequestBuilder> {

    /**
     * Set only by adjustmentRequest and checked in setDefaultData; it is never reset, so one call
     * is enough for the builder's lifetime.
     */
    private boolean requiredDataSet;

    public AdjustmentRequestBuilder() {
    }

    public AdjustmentRequestBuilder(TransactionRequest request, URL url) {
        super(request, url);
    }

    @Override
    void setDefaultData() {
        // Unlike the authorization and capture builders, which fall back to a basic service block,
        // this builder has no default, so a missing adjustmentRequest call ends in
        // IllegalStateException.
        if (!this.requiredDataSet) {
            throw new IllegalStateException("Data required has not been set!");
        }
    }

    public AdjustmentRequestBuilder adjustmentRequest(AdjustmentRequestData data) {
        Objects.requireNonNull(data, "data is marked non-null but is null");
        this.requiredDataSet = true;
        // One data object feeds three request fields; requestId is stored as orderRequestId, which
        // ties the adjustment to the earlier transaction.
        this.requestBuilder.orderRequestId(data.requestId());
        this.requestBuilder.purchaseTotals(data.purchaseTotals());
        this.requestBuilder.ccAuthService(data.authRequestData());
        return this;
    }

    public AdjustmentRequestBuilder billTo(BillToData billTo) {
        Objects.requireNonNull(billTo, "billTo is marked non-null but is null");
        this.requestBuilder.billTo(billTo);
        return this;
    }

    public AdjustmentRequestBuilder hotelData(HotelData hotelData) {
        Objects.requireNonNull(hotelData, "hotelData is marked non-null but is null");
        this.requestBuilder.hotelData(hotelData);
        return this;
    }

    public AdjustmentRequestBuilder autoRentalData(AutoRentalData autoRentalData) {
        Objects.requireNonNull(autoRentalData, "autoRentalData is marked non-null but is null");
        this.requestBuilder.autoRentalData(autoRentalData);
        return this;
    }

    public AdjustmentRequestBuilder restaurantData(RestaurantData restaurantData) {
        Objects.requireNonNull(restaurantData, "restaurantData is marked non-null but is null");
        this.requestBuilder.restaurantData(restaurantData);
        return this;
    }

    public AdjustmentRequestBuilder healthcareData(HealthcareData healthcareData) {
        Objects.requireNonNull(healthcareData, "healthcareData is marked non-null but is null");
        this.requestBuilder.healthcareData(healthcareData);
        return this;
    }

    public AdjustmentRequestBuilder registerNumber(Integer registerNumber) {
        // There is no null check here: a null register number still produces a PosData, built
        // fresh on each call with only the register number set.
        this.requestBuilder.pos(PosData.builder().registerNumber(registerNumber).build());
        return this;
    }

    public AdjustmentRequestBuilder items(ArrayList<LineItem> data) {
        Objects.requireNonNull(data, "data is marked non-null but is null");
        this.requestBuilder.items(data);
        return this;
    }
}
