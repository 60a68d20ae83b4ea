/*
 * Immutable capture-service request that Simple XML writes as a ccCaptureService element carrying
 * run="true" and two optional child elements. The builder gathers the split-transaction flag and
 * industry data type, build() passes them to the public constructor, and basic() returns one
 * shared instance with both left null.
 */
package com.valrefen.network.freeway.models;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ccCaptureService", strict = false)
public final class CaptureRequestData implements IServiceRequest {

  private static final CaptureRequestData BASIC = CaptureRequestData.builder()
      .build();

  /**
   * Fixed at true by its initializer and never assigned by a constructor, so shouldRun() and the
   * serialized attribute always agree.
   */
  @Attribute(name = "run")
  private final boolean run = true;

  @Element(required = false)
  final YesNoParam isSplitTransaction;
  @Element(required = false)
  final IndustryDataType industryDataType;

  /**
   * Private constructor whose annotated parameters let Simple XML rebuild an instance from XML;
   * the run value it reads is discarded.
   */
  private CaptureRequestData(
      @Attribute(name = "run") final boolean run,
      @Element(name = "isSplitTransaction") final YesNoParam isSplitTransaction,
      @Element(name = "industryDataType") final IndustryDataType industryDataType) {
    this.isSplitTransaction = isSplitTransaction;
    this.industryDataType = industryDataType;
  }

  public CaptureRequestData(
      final YesNoParam isSplitTransaction,
      final IndustryDataType industryDataType) {
    this.isSplitTransaction = isSplitTransaction;
    this.industryDataType = industryDataType;
  }

  public static CaptureRequestData basic() {
    return BASIC;
  }

  public static CaptureRequestDataBuilder builder() {
    return new CaptureRequestDataBuilder();
  }

  public YesNoParam isSplitTransaction() {
    return this.isSplitTransaction;
  }

  public IndustryDataType industryDataType() {
    return this.industryDataType;
  }

  @Override
  public boolean shouldRun() {
    return true;
  }

  /**
   * Unlike the auth request there is no toBuilder, so changing a capture request means building a
   * new one.
   */
  public static class CaptureRequestDataBuilder {

    private YesNoParam isSplitTransaction;
    private IndustryDataType industryDataType;

    CaptureRequestDataBuilder() {
    }

    public CaptureRequestDataBuilder isSplitTransaction(YesNoParam isSplitTransaction) {
      this.isSplitTransaction = isSplitTransaction;
      return this;
    }

    public CaptureRequestDataBuilder industryDataType(IndustryDataType industryDataType) {
      this.industryDataType = industryDataType;
      return this;
    }

    public CaptureRequestData build() {
      // Both arguments may be null; an unset field becomes an element omitted from the output.
      return new CaptureRequestData(isSplitTransaction, industryDataType);
    }

    public String toString() {
      return "CaptureRequestData.CaptureRequestDataBuilder(isSplitTransaction="
          + this.isSplitTransaction + ", industryDataType=" + this.industryDataType + ")";
    }
  }
}
