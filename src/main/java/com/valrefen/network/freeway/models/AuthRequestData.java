/*
 * Immutable authorization-service request that Simple XML serializes as a ccAuthService element
 * with a run attribute and thirteen optional child elements. Callers set fields on the mutable
 * AuthRequestDataBuilder and call build(), which passes them to the public constructor.
 * toBuilder() goes the other way, copying every field into a fresh builder so a variant can be
 * made without altering the original. The annotated package-private constructor is the route
 * Simple XML uses when reading XML, matching each parameter to an element name. basic() hands out
 * one shared instance whose optional fields are all null.
 */
package com.valrefen.network.freeway.models;

import java.math.BigDecimal;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ccAuthService", strict = false)
public class AuthRequestData implements IServiceRequest {

  /**
   * Built once from an empty builder, so every optional element is null; since all fields are
   * final, the one instance can be returned by every basic() call.
   */
  private static final AuthRequestData BASIC = AuthRequestData.builder()
      .build();

  /**
   * The initializer fixes this at true and no constructor assigns it, so every instance writes
   * run="true" whatever value was passed in.
   */
  @Attribute(name = "run")
  private final boolean run = true;

  /**
   * With required = false, a null field is left out of the written XML and a missing element reads
   * back as null; the fields are package-private so same-package code can read them directly.
   */
  @Element(required = false)
  final AuthServiceTransType transType;
  @Element(required = false)
  final YesNoParam allowPartial;
  @Element(required = false)
  final YesNoParam returnBalance;
  @Element(required = false)
  final AuthType authType;
  @Element(required = false)
  final String verbalAuthCode;
  @Element(required = false)
  final BigDecimal originalAuthAmount;
  @Element(required = false)
  final YesNoParam enableAvs;
  @Element(required = false)
  final String offline;
  @Element(required = false)
  final EciCommerceIndicator commerceIndicator;
  @Element(required = false)
  final YesNoParam recurring;
  @Element(required = false)
  final Integer installmentCount;
  @Element(required = false)
  final Integer installmentNumber;
  @Element(required = false)
  final IndustryDataType industryDataType;

  /**
   * Used by Simple XML when reading: each annotated parameter is filled from the matching element
   * or attribute, and absent elements arrive as null.
   */
  AuthRequestData(
      @Attribute(name = "run") final boolean run,
      @Element(name = "transType") final AuthServiceTransType transType,
      @Element(name = "allowPartial") final YesNoParam allowPartial,
      @Element(name = "returnBalance") final YesNoParam returnBalance,
      @Element(name = "authType") final AuthType authType,
      @Element(name = "verbalAuthCode") final String verbalAuthCode,
      @Element(name = "originalAuthAmount") final BigDecimal originalAuthAmount,
      @Element(name = "enableAvs") final YesNoParam enableAvs,
      @Element(name = "offline") final String offline,
      @Element(name = "commerceIndicator") final EciCommerceIndicator commerceIndicator,
      @Element(name = "recurring") final YesNoParam recurring,
      @Element(name = "installmentCount") final Integer installmentCount,
      @Element(name = "installmentNumber") final Integer installmentNumber,
      @Element(name = "industryDataType") final IndustryDataType industryDataType) {
    // The run parameter is not stored because the final field already holds its initializer value
    // and cannot be reassigned here.
    this.transType = transType;
    this.allowPartial = allowPartial;
    this.returnBalance = returnBalance;
    this.authType = authType;
    this.verbalAuthCode = verbalAuthCode;
    this.originalAuthAmount = originalAuthAmount;
    this.enableAvs = enableAvs;
    this.offline = offline;
    this.commerceIndicator = commerceIndicator;
    this.recurring = recurring;
    this.installmentCount = installmentCount;
    this.installmentNumber = installmentNumber;
    this.industryDataType = industryDataType;
  }

  /**
   * Returns the shared empty request rather than a new one, so a caller wanting changes should
   * start from basic().toBuilder().
   */
  public static AuthRequestData basic() {
    return BASIC;
  }

  /**
   * Takes the fields in the same order as the builder's build() call and performs no checks, so
   * any argument may be null.
   */
  public AuthRequestData(
      final AuthServiceTransType transType,
      final YesNoParam allowPartial,
      final YesNoParam returnBalance,
      final AuthType authType,
      final String verbalAuthCode,
      final BigDecimal originalAuthAmount,
      final YesNoParam enableAvs,
      final String offline,
      final EciCommerceIndicator commerceIndicator,
      final YesNoParam recurring,
      final Integer installmentCount,
      final Integer installmentNumber,
      final IndustryDataType industryDataType
  ) {
    this.transType = transType;
    this.allowPartial = allowPartial;
    this.returnBalance = returnBalance;
    this.authType = authType;
    this.verbalAuthCode = verbalAuthCode;
    this.originalAuthAmount = originalAuthAmount;
    this.enableAvs = enableAvs;
    this.offline = offline;
    this.commerceIndicator = commerceIndicator;
    this.recurring = recurring;
    this.installmentCount = installmentCount;
    this.installmentNumber = installmentNumber;
    this.industryDataType = industryDataType;
  }

  /**
   * Each call returns a new builder with every field unset.
   */
  public static AuthRequestDataBuilder builder() {
    return new AuthRequestDataBuilder();
  }

  /**
   * Copies all thirteen fields into a new builder, so changes to the returned builder never touch
   * this instance; AdjustmentRequestData uses this to start from an existing auth request.
   */
  public AuthRequestDataBuilder toBuilder() {
    return new AuthRequestDataBuilder().transType(transType).allowPartial(allowPartial)
        .returnBalance(returnBalance).authType(authType).verbalAuthCode(verbalAuthCode)
        .originalAuthAmount(originalAuthAmount).enableAvs(enableAvs).offline(offline)
        .commerceIndicator(commerceIndicator).recurring(recurring).installmentCount(installmentCount)
        .installmentNumber(installmentNumber).industryDataType(industryDataType);
  }

  /**
   * Getters return the stored value unchanged, which is null for any field that was never set.
   */
  public AuthServiceTransType transType() {
    return this.transType;
  }

  public YesNoParam allowPartial() {
    return this.allowPartial;
  }

  public YesNoParam returnBalance() {
    return this.returnBalance;
  }

  public AuthType authType() {
    return this.authType;
  }

  public String verbalAuthCode() {
    return this.verbalAuthCode;
  }

  public BigDecimal originalAuthAmount() {
    return this.originalAuthAmount;
  }

  public YesNoParam enableAvs() {
    return this.enableAvs;
  }

  public String offline() {
    return this.offline;
  }

  public EciCommerceIndicator commerceIndicator() {
    return this.commerceIndicator;
  }

  public YesNoParam recurring() {
    return this.recurring;
  }

  public Integer installmentCount() {
    return this.installmentCount;
  }

  public Integer installmentNumber() {
    return this.installmentNumber;
  }

  public IndustryDataType industryDataType() {
    return this.industryDataType;
  }

  /**
   * Returns true regardless of which fields are set, matching the fixed run attribute.
   */
  @Override
  public boolean shouldRun() {
    return true;
  }

  /**
   * Mutable collector for the thirteen optional fields; each setter overwrites the previous value
   * and returns the same builder for chaining, and a field never set stays null.
   */
  public static class AuthRequestDataBuilder {

    private AuthServiceTransType transType;
    private YesNoParam allowPartial;
    private YesNoParam returnBalance;
    private AuthType authType;
    private String verbalAuthCode;
    private BigDecimal originalAuthAmount;
    private YesNoParam enableAvs;
    private String offline;
    private EciCommerceIndicator commerceIndicator;
    private YesNoParam recurring;
    private Integer installmentCount;
    private Integer installmentNumber;
    private IndustryDataType industryDataType;

    /**
     * Package-private, so code outside the package obtains a builder through builder() or
     * toBuilder().
     */
    AuthRequestDataBuilder() {
    }

    /**
     * Like the other setters, accepts null, which clears a value copied in by toBuilder().
     */
    public AuthRequestDataBuilder transType(
        final AuthServiceTransType transType) {
      this.transType = transType;
      return this;
    }

    /**
     * Sets whether a partial authorization is allowed.
     *
     * @param allowPartial partial auth flag
     * @return this builder
     */
    public AuthRequestDataBuilder allowPartial(final YesNoParam allowPartial) {
      this.allowPartial = allowPartial;
      return this;
    }

    /**
     * Sets whether the balance should be returned in the response.
     *
     * @param returnBalance return balance flag
     * @return this builder
     */
    public AuthRequestDataBuilder returnBalance(final YesNoParam returnBalance) {
      this.returnBalance = returnBalance;
      return this;
    }

    /**
     * Sets the auth type.
     *
     * @param authType auth type
     * @return this builder
     */
    public AuthRequestDataBuilder authType(final AuthType authType) {
      this.authType = authType;
      return this;
    }

    /**
     * Sets the verbal auth code.
     *
     * @param verbalAuthCode verbal auth code
     * @return this builder
     */
    public AuthRequestDataBuilder verbalAuthCode(final String verbalAuthCode) {
      this.verbalAuthCode = verbalAuthCode;
      return this;
    }

    /**
     * Sets the original auth amount.
     *
     * @param originalAuthAmount original auth amount
     * @return this builder
     */
    public AuthRequestDataBuilder originalAuthAmount(
        final BigDecimal originalAuthAmount) {
      // The BigDecimal reference is kept as given, including its scale.
      this.originalAuthAmount = originalAuthAmount;
      return this;
    }

    /**
     * Sets the AVS flag.
     *
     * @param enableAvs AVS flag
     * @return this builder
     */
    public AuthRequestDataBuilder enableAvs(YesNoParam enableAvs) {
      this.enableAvs = enableAvs;
      return this;
    }

    /**
     * Sets the offline flag.
     *
     * @param offline offline flag
     * @return this builder
     */
    public AuthRequestDataBuilder offline(final String offline) {
      this.offline = offline;
      return this;
    }

    /**
     * Sets the e-commerce indicator.
     *
     * @param commerceIndicator commerce indicator type
     * @return this builder
     */
    public AuthRequestDataBuilder commerceIndicator(
        EciCommerceIndicator commerceIndicator) {
      this.commerceIndicator = commerceIndicator;
      return this;
    }

    /**
     * Sets whether the Auth is used to set up a recurring payment.
     *
     * @param recurring recurring flag
     * @return this builder
     */
    public AuthRequestDataBuilder recurring(YesNoParam recurring) {
      this.recurring = recurring;
      return this;
    }

    /**
     * Sets how many installments will be made.
     *
     * @param installmentCount installment count
     * @return this builder
     */
    public AuthRequestDataBuilder installmentCount(
        Integer installmentCount) {
      this.installmentCount = installmentCount;
      return this;
    }

    /**
     * Sets which installment this transaction is for.
     *
     * @param installmentNumber installment number
     * @return this builder
     */
    public AuthRequestDataBuilder installmentNumber(
        Integer installmentNumber) {
      this.installmentNumber = installmentNumber;
      return this;
    }

    /**
     * Sets the industry data type.
     *
     * @param industryDataType industry data type
     * @return this builder
     */
    public AuthRequestDataBuilder industryDataType(IndustryDataType industryDataType) {
      this.industryDataType = industryDataType;
      return this;
    }

    /**
     * Arguments must follow the public constructor's parameter order. Several share a type (four
     * YesNoParam, two Integer, two String), so a swap would still compile and silently put a value
     * in the wrong element. Calling build() again yields another independent instance.
     */
    public AuthRequestData build() {
      return new AuthRequestData(transType, allowPartial, returnBalance,
          authType, verbalAuthCode, originalAuthAmount, enableAvs, offline,
          commerceIndicator, recurring, installmentCount, installmentNumber,
          industryDataType);
    }

    /**
     * Lists every current builder value, printing unset ones as null, for inspecting a half-built
     * request.
     */
    public String toString() {
      return "AuthRequestData.AuthRequestDataBuilder(transType="
          + this.transType + ", allowPartial=" + this.allowPartial
          + ", returnBalance=" + this.returnBalance + ", authType="
          + this.authType + ", verbalAuthCode=" + this.verbalAuthCode
          + ", originalAuthAmount=" + this.originalAuthAmount
          + ", enableAvs=" + this.enableAvs + ", offline=" + this.offline
          + ", commerceIndicator=" + this.commerceIndicator
          + ", recurring=" + this.recurring + ", installmentCount="
          + this.installmentCount + ", installmentNumber="
          + this.installmentNumber + ", industryDataType="
          + this.industryDataType + ")";
    }
  }
}
