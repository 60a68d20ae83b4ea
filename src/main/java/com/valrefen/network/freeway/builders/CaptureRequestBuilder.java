/*
 * Builds a capture request for an earlier authorization through chainable setters on the inherited
 * request builder. Callers may leave out the capture service block: when captureRequest was not
 * called, the setDefaultData hook inserts CaptureRequestData.basic(). requestId links the capture
 * to the authorization being finalized, purchaseTotals sets the amounts, and the remaining setters
 * attach industry, DCC payment and line-item data. The second constructor hands an existing
 * request and URL to the superclass, so a capture can start from a request built elsewhere.
 */
package com.valrefen.network.freeway.builders;

import com.valrefen.network.freeway.TransactionRequest;
import com.valrefen.network.freeway.models.AutoRentalData;
import com.valrefen.network.freeway.models.CaptureRequestData;
import com.valrefen.network.freeway.models.DccPaymentRequestData;
import com.valrefen.network.freeway.models.HealthcareData;
import com.valrefen.network.freeway.models.HotelData;
import com.valrefen.network.freeway.models.LineItem;
import com.valrefen.network.freeway.models.PurchaseTotals;
import com.valrefen.network.freeway.models.RestaurantData;

import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;

/**
 * This transaction is for Captures of Authorization transactions. Capture transactions, also referred to
 * as post transactions, inform the credit card transaction service to finalize the settling of a transaction for payment.
 */
public final class CaptureRequestBuilder extends SubmitServiceRequestBuilder<CaptureRequestBuilder> {

    /**
     * Becomes true once captureRequest runs, including when setDefaultData itself calls it with
     * the basic default.
     */
    private boolean requiredDataSet;

    public CaptureRequestBuilder() {
    }

    public CaptureRequestBuilder(TransactionRequest request, URL url) {
        super(request, url);
    }

    @Override
    void setDefaultData() {
        // Defaulting rather than throwing: a capture needs no explicit service data, unlike the
        // adjustment and end-of-day builders, which fail at this point.
        if (!this.requiredDataSet) {
            this.captureRequest(CaptureRequestData.basic());
        }
    }

    public CaptureRequestBuilder captureRequest(CaptureRequestData captureRequestData) {
        Objects.requireNonNull(captureRequestData, "data is marked non-null but is null");
        this.requiredDataSet = true;
        this.requestBuilder.ccCaptureService(captureRequestData);
        return this;
    }

    /**
     * The id is stored as orderRequestId, the field through which the capture points at the
     * authorization it settles.
     */
    public CaptureRequestBuilder requestId(String requestId) {
        Objects.requireNonNull(requestId, "requestId is marked non-null but is null");
        this.requestBuilder.orderRequestId(requestId);
        return this;
    }

    /**
     * Totals are taken whole, as given; this builder does not derive any amount itself.
     */
    public CaptureRequestBuilder purchaseTotals(PurchaseTotals purchaseTotals) {
        Objects.requireNonNull(purchaseTotals, "totals is marked non-null but is null");
        this.requestBuilder.purchaseTotals(purchaseTotals);
        return this;
    }

    public CaptureRequestBuilder hotelData(HotelData hotelData) {
        Objects.requireNonNull(hotelData, "hotelData is marked non-null but is null");
        this.requestBuilder.hotelData(hotelData);
        return this;
    }

    public CaptureRequestBuilder autoRentalData(AutoRentalData autoRentalData) {
        Objects.requireNonNull(autoRentalData, "autoRentalData is marked non-null but is null");
        this.requestBuilder.autoRentalData(autoRentalData);
        return this;
    }

    public CaptureRequestBuilder restaurantData(RestaurantData restaurantData) {
        Objects.requireNonNull(restaurantData, "restaurantData is marked non-null but is null");
        this.requestBuilder.restaurantData(restaurantData);
        return this;
    }

    public CaptureRequestBuilder healthcareData(HealthcareData healthcareData) {
        Objects.requireNonNull(healthcareData, "healthcareData is marked non-null but is null");
        this.requestBuilder.healthcareData(healthcareData);
        return this;
    }

    /**
     * Adds the DCC payment details; a null argument is rejected at once rather than leaving the
     * field unset.
     */
    public CaptureRequestBuilder dccPaymentInfo(DccPaymentRequestData dccPaymentRequestData) {
        Objects.requireNonNull(dccPaymentRequestData, "dccPaymentRequestData is marked non-null but is null");
        this.requestBuilder.dccPaymentRequestData(dccPaymentRequestData);
        return this;
    }

    public CaptureRequestBuilder items(ArrayList<LineItem> data) {
        Objects.requireNonNull(data, "data is marked non-null but is null");
        this.requestBuilder.items(data);
        return this;
    }
}
