package com.valrefen.network.freeway.models;

import com.valrefen.network.freeway.FreewayConfig;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * <p>
 * This class holds the transaction attributes of an adjustment request.
 * </p>
 * <p>
 * Variables can be set using the builder pattern.
 * </p>
 */
public class AdjustmentRequestData {

  /**
   * Authorization Service related data.
   */
  private final AuthRequestData authRequestData;
  /**
   * Request Id.
   */
  private final String requestId;
  /**
   * Freeway purchase totals.
   */
  private final PurchaseTotals purchaseTotals;

  /**
   * Private constructor for builder pattern.
   *
   * @param authRequestData auth-related Freeway data
   * @param requestId       request id
   * @param purchaseTotals  other possible purchase related Freeway data
   */
  private AdjustmentRequestData(
      AuthRequestData authRequestData,
      String requestId,
      PurchaseTotals purchaseTotals) {
    this.authRequestData = authRequestData;
    this.requestId = requestId;
    this.purchaseTotals = purchaseTotals;
  }

  /**
   * Builder for this (builder pattern).
   *
   * @return this builder
   */
  public static AdjustmentRequestData.AdjustmentRequestDataBuilder builder(
      final FreewayConfig config,
      final String requestId,
      final PurchaseTotals purchaseTotals
  ) {
    // Both checks run before any builder exists, so a null request id or null totals fails at once
    // with a NullPointerException rather than at build time.
    Objects.requireNonNull(requestId, "requestId is marked non-null but is null");
    Objects.requireNonNull(purchaseTotals, "purchaseTotals is marked non-null but is null");
    // The config argument is not used; every builder made here starts with the auth type fixed to
    // ADJUSTMENT.
    return new AdjustmentRequestData.AdjustmentRequestDataBuilder(AuthType.ADJUSTMENT, requestId, purchaseTotals);
  }

  /**
   * Converts this object to its builder equivalent.
   *
   * @return builder for this object
   */
  public AdjustmentRequestDataBuilder toBuilder() {
    // The request id and totals carry over as they are, while the auth data is reopened through
    // its own toBuilder so that single auth fields can be changed again.
    return new AdjustmentRequestDataBuilder(authRequestData, requestId, purchaseTotals);
  }

  //Getters

  /**
   * Auth-related Freeway data.
   *
   * @return AuthRequestData object
   */
  public AuthRequestData authRequestData() {
    return authRequestData;
  }

  /**
   * Freeway request id.
   *
   * @return request id
   */
  public String requestId() {
    return requestId;
  }

  /**
   * Freeway purchase totals.
   *
   * @return purchase totals object
   */
  public PurchaseTotals purchaseTotals() {
    return purchaseTotals;
  }

  /**
   * Builder that forwards every auth setter to an inner AuthRequestData builder; the request id
   * and purchase totals are fixed when the builder is made and have no setters.
   */
  public static class AdjustmentRequestDataBuilder {

    private final AuthRequestData.AuthRequestDataBuilder builder;
    private final String requestId;
    private final PurchaseTotals purchaseTotals;

    /**
     * Used by the static builder method; the inner auth builder starts empty apart from the auth
     * type.
     */
    AdjustmentRequestDataBuilder(
        final AuthType adjustmentAuthType,
        final String requestId,
        final PurchaseTotals purchaseTotals) {
      builder = new AuthRequestData.AuthRequestDataBuilder().authType(adjustmentAuthType);
      this.requestId = requestId;
      this.purchaseTotals = purchaseTotals;
    }

    /**
     * Used by toBuilder; the inner builder starts from every field of the existing auth data,
     * including its auth type.
     */
    AdjustmentRequestDataBuilder(
        final AuthRequestData requestData,
        final String requestId,
        final PurchaseTotals purchaseTotals
    ) {
      // A null requestData here throws a NullPointerException, so an AdjustmentRequestData made by
      // build always holds non-null auth data.
      builder = requestData.toBuilder();
      this.requestId = requestId;
      this.purchaseTotals = purchaseTotals;
    }

    /**
     * Each call builds a new AuthRequestData from the inner builder's current state, so setters
     * called after one build do not change objects built earlier.
     */
    public AdjustmentRequestData build() {
      return new AdjustmentRequestData(
          builder.build(),
          requestId,
          purchaseTotals);
    }

    /**
     * @param transType transaction type
     * @return this builder
     */
    public AdjustmentRequestDataBuilder transType(final AuthServiceTransType transType) {
      builder.transType(transType);
      return this;
    }

    /**
     * @param allowPartial partial auth flag
     * @return this builder
     */
    public AdjustmentRequestDataBuilder allowPartial(final YesNoParam allowPartial) {
      builder.allowPartial(allowPartial);
      return this;
    }

    /**
     * @param returnBalance return balance flag
     * @return this builder
     */
    public AdjustmentRequestDataBuilder returnBalance(final YesNoParam returnBalance) {
      builder.returnBalance(returnBalance);
      return this;
    }

    /**
     * @param verbalAuthCode verbal auth code
     * @return this builder
     */
    public AdjustmentRequestDataBuilder verbalAuthCode(final String verbalAuthCode) {
      builder.verbalAuthCode(verbalAuthCode);
      return this;
    }

    /**
     * @param originalAuthAmount original auth amount
     * @return this builder
     */
    public AdjustmentRequestDataBuilder originalAuthAmount(final BigDecimal originalAuthAmount) {
      builder.originalAuthAmount(originalAuthAmount);
      return this;
    }

    /**
     * @param enableAvs AVS flag
     * @return this builder
     */
    public AdjustmentRequestDataBuilder enableAvs(final YesNoParam enableAvs) {
      builder.enableAvs(enableAvs);
      return this;
    }

    /**
     * @param offline offline flag
     * @return this builder
     */
    public AdjustmentRequestDataBuilder offline(final String offline) {
      // Offline is a free string, not a YesNoParam, and is passed on unchecked.
      builder.offline(offline);
      return this;
    }

    /**
     * @param commerceIndicator commerce indicator type
     * @return this builder
     */
    public AdjustmentRequestDataBuilder commerceIndicator(final EciCommerceIndicator commerceIndicator) {
      builder.commerceIndicator(commerceIndicator);
      return this;
    }

    /**
     * @param recurring recurring flag
     * @return this builder
     */
    public AdjustmentRequestDataBuilder recurring(final YesNoParam recurring) {
      builder.recurring(recurring);
      return this;
    }

    /**
     * @param installmentCount installment count
     * @return this builder
     */
    public AdjustmentRequestDataBuilder installmentCount(final Integer installmentCount) {
      builder.installmentCount(installmentCount);
      return this;
    }

    /**
     * @param installmentNumber installment number
     * @return this builder
     */
    public AdjustmentRequestDataBuilder installmentNumber(final Integer installmentNumber) {
      builder.installmentNumber(installmentNumber);
      return this;
    }

    /**
     * @param industryDataType industry data type
     * @return this builder
     */
    public AdjustmentRequestDataBuilder industryDataType(final IndustryDataType industryDataType) {
      builder.industryDataType(industryDataType);
      return this;
    }
  }
}
