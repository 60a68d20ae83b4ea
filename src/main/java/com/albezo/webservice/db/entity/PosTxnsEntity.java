/*
 * Describes one point-of-sale transaction as a mutable bean. String constants give the table name
 * and column names, and private fields with getter/setter pairs carry the row's values. Nothing in
 * the class links a constant to a field, so any mapping between them lives in the code that reads
 * or writes rows. Every setter stores its argument as given, with no checks, and every getter
 * returns the stored value, so an instance keeps no rules beyond the defaults its fields start
 * with.
 */
package com.albezo.webservice.db.entity;

import java.io.Serializable;

/**
 * There is no writeObject or readObject, so default Java serialization writes every instance
 * field, including the signature, coordinate and comment strings.
 */
public class PosTxnsEntity implements Serializable{

	/**
	 * Table name. The column constants below are bare column names, not prefixed with this table
	 * name.
	 */
	public static final String TABLE = "PosTransactions";
	public static final String TXN_ID = "TransId";
	public static final String TXN_NUMBER = "TransactionNumber";
	public static final String TXN_TYPE = "TransactionType";
	public static final String TXN_DATE = "TransactionDateTime";
	public static final String POST_TXN_STATUS = "PostTransactionStatus";
	public static final String CUSTOMER_NUMBER = "CustomerNumber";
	public static final String CUSTOMER_NAME = "CustomerName";
	public static final String CUSTOMER_EMAIL = "CustomerEmail";
	public static final String SUB_TOTAL = "SubTotal";
	public static final String TIP_AMOUNT = "TipAmount";
	/**
	 * Constant name, field name and column string differ here: TXN_AMOUNT holds TotalAmount while
	 * the field is txnAmount, so trace a column by its string value rather than by the constant's
	 * name.
	 */
	public static final String TXN_AMOUNT = "TotalAmount";
	public static final String TXN_AMOUNT_PAID = "AmountPaid";
	public static final String TENDERED_AMOUNT = "TenderedAmount";
	public static final String DISCOUNT_REASON_ID = "DiscountReasonID";
	public static final String TXN_DISCOUNT = "TotalDiscount";
	public static final String TXN_DISCOUNT_AMOUNT = "DiscountAmount";
	public static final String TAX_ID = "TaxId";
	public static final String TAX_RATE_1 = "TaxRate1";
	public static final String TAX_RATE_2 = "TaxRate2";
	public static final String TAX_RATE_3 = "TaxRate3";
	public static final String TAX_RATE_4 = "TaxRate4";
	public static final String TAX_RATE_5 = "TaxRate5";
	public static final String TAX_RATE_6 = "TaxRate6";
	public static final String TAX_TOTAL = "TotalTax";
	public static final String PAYMENT_MODE = "PayModeID";
	public static final String EMPLOYEE_ID = "EmployeeId";
	public static final String REF_DOC_NUMBER = "RefDocNumber";
	public static final String TAX_EXEMPT = "TaxExempt";
	public static final String COMMISSION = "Commission";
	public static final String ROYALTY = "Royalty";
	public static final String REFUND_REASON_ID = "RefundReasonID";
	public static final String COUPON_REASON_ID = "CouponReasonID";
	public static final String COMMENTS = "Comments";
	public static final String SAVING_AMOUNT = "Saving";
	public static final String EXCHANGE_TXN_NUMBER = "ExchangeTransaction";
	public static final String SIGNATURE_LOCATION = "SignatureLocation";
	public static final String SIGNATURE = "SignatureImage";
	public static final String POINTS="Points";
	/**
	 * This value mixes case with an underscore, unlike the other column names, and any lookup by
	 * string has to match it exactly.
	 */
	public static final String POINTS_TYPE = "Points_type";
	public static final String TXN_COUPON_AMOUNT = "TotalCouponAmount";
	public static final String SIGNATURE_CO_ORDINATES = "SignatureCoordinates";
	public static final String OFFLINE_STATUS = "OfflineStatus";
	public static final String EDGE_TXN_AMOUNT = "EdgeTotalAmount";
	public static final String REFUND_STATUS = "RefundStatus";
	public static final String EVENT_ID= "EventId";
	public static final String IS_INVOICE_TXN= "IsInvoiceTxn";

	/**
	 * Primitive fields start at 0 or false on construction, so a caller reads txnId as 0 before
	 * setTxnId is called.
	 */
	private long txnId;
	private long eventID;
	private String txnNumber;
	private int txnType;
	/**
	 * The date and time is kept as a String, with no parsing or format check, so its format is
	 * whatever the setter received. Comparing or sorting it as text only orders it correctly if
	 * every writer uses the same sortable format.
	 */
	private String txnDate;
	private String customerNumber;
	private String customerName;
	private String customerEmail;
	/**
	 * Amounts are doubles, and binary floating point can't hold most decimal cents exactly. For
	 * example, 0.1 + 0.2 gives 0.30000000000000004, so totals built from these fields need
	 * rounding before equality checks or display.
	 */
	private double subTotal;
	private double tipAmount;
	/**
	 * txnAmount, txnAmountPaid and tenderedAmount are stored independently and nothing here
	 * derives change. For example, tendering 20.00 on a 17.50 total leaves the 2.50 difference for
	 * callers to compute.
	 */
	private double txnAmount;
	private double txnAmountPaid;
	private double tenderedAmount;
	private int discountReasonId;
	/**
	 * txnDiscount and txnDiscountAmount are independent doubles, and the class ties neither one to
	 * the other or to subTotal.
	 */
	private double txnDiscount;
	private double txnDiscountAmount;
	private int taxId;
	/**
	 * The six tax rate slots are plain doubles with no link to taxId or taxTotal inside this
	 * class, and setting a rate does not recompute taxTotal.
	 */
	private double taxRate1;
	private double taxRate2;
	private double taxRate3;
	private double taxRate4;
	private double taxRate5;
	private double taxRate6;
	private double taxTotal;
	private int paymentMode;
	private int employeeId;
	private String refDocNumber;
	/**
	 * Boolean fields default to false, so a fresh entity reads as not tax exempt, not posted,
	 * offlineStatus false and not an invoice transaction until each is set.
	 */
	private boolean taxExempt;
	private double commission;
	private double royalty;
	private int refundReasonId;
	private String comments;
	private double savingAmount;
	private String exchangeTxnNumber;
	/**
	 * Because the field is a boolean, its getter uses the is prefix, giving the bean property name
	 * postTxnStatus.
	 */
	private boolean postTxnStatus;
	private String signatureLocation;
	private String signature;
	private int points;
	private String pointsType;
	/**
	 * This is an int, unlike the double amounts around it, so a caller holding a fractional coupon
	 * total must cast it and loses the fraction: 2.75 becomes 2.
	 */
	private int txnCouponAMount;
	private int couponReasonId;
	private String signatureCoOrdinates;
	private boolean offlineStatus;
	/**
	 * cartId has no column-name constant in this class.
	 */
	private String cartId;
	private double edgeTxnAmount;
	/**
	 * subTxnType also has no column-name constant in this class.
	 */
	private int subTxnType;
	/**
	 * This is the only field with a non-null initial value, so a new entity starts as
	 * NOT_REFUNDED. setRefundStatus accepts any string, including null, with no check against a
	 * set of states.
	 */
	private String refundStatus = "NOT_REFUNDED";
	/**
	 * The accessors isInvoiceTxn and setInvoiceTxn make the bean property invoiceTxn rather than
	 * isInvoiceTxn, which matters to reflection-based mappers that match on property names.
	 */
	private boolean isInvoiceTxn;
	public long getEventID() {
		return eventID;
	}
	public void setEventID(long eventID) {
		this.eventID = eventID;
	}
	public long getTxnId() {
		return txnId;
	}
	public void setTxnId(long txnId) {
		this.txnId = txnId;
	}
	public String getTxnNumber() {
		return txnNumber;
	}
	public void setTxnNumber(String txnNumber) {
		this.txnNumber = txnNumber;
	}
	public int getTxnType() {
		return txnType;
	}
	public void setTxnType(int txnType) {
		this.txnType = txnType;
	}
	public String getTxnDate() {
		return txnDate;
	}
	public void setTxnDate(String txnDate) {
		this.txnDate = txnDate;
	}
	public String getCustomerNumber() {
		return customerNumber;
	}
	public void setCustomerNumber(String customerNumber) {
		this.customerNumber = customerNumber;
	}
	public String getCustomerName() {
		return customerName;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public String getCustomerEmail() {
		return customerEmail;
	}
	public void setCustomerEmail(String customerEmail) {
		this.customerEmail = customerEmail;
	}
	public double getSubTotal() {
		return subTotal;
	}
	public void setSubTotal(double subTotal) {
		this.subTotal = subTotal;
	}
	public double getTipAmount() {
		return tipAmount;
	}
	public void setTipAmount(double tipAmount) {
		this.tipAmount = tipAmount;
	}
	public double getTxnAmount() {
		return txnAmount;
	}
	public void setTxnAmount(double txnAmount) {
		this.txnAmount = txnAmount;
	}
	public double getTxnAmountPaid() {
		return txnAmountPaid;
	}
	public void setTxnAmountPaid(double txnAmountPaid) {
		this.txnAmountPaid = txnAmountPaid;
	}
	public double getTenderedAmount() {
		return tenderedAmount;
	}
	public void setTenderedAmount(double tenderedAmount) {
		this.tenderedAmount = tenderedAmount;
	}
	public int getDiscountReasonId() {
		return discountReasonId;
	}
	public void setDiscountReasonId(int discountReasonId) {
		this.discountReasonId = discountReasonId;
	}
	public double getTxnDiscount() {
		return txnDiscount;
	}
	public void setTxnDiscount(double txnDiscount) {
		this.txnDiscount = txnDiscount;
	}
	public double getTxnDiscountAmount() {
		return txnDiscountAmount;
	}
	public void setTxnDiscountAmount(double txnDiscountAmount) {
		this.txnDiscountAmount = txnDiscountAmount;
	}
	public int getTaxId() {
		return taxId;
	}
	public void setTaxId(int taxId) {
		this.taxId = taxId;
	}
	public double getTaxRate1() {
		return taxRate1;
	}
	public void setTaxRate1(double taxRate1) {
		this.taxRate1 = taxRate1;
	}
	public double getTaxRate2() {
		return taxRate2;
	}
	public void setTaxRate2(double taxRate2) {
		this.taxRate2 = taxRate2;
	}
	public double getTaxRate3() {
		return taxRate3;
	}
	public void setTaxRate3(double taxRate3) {
		this.taxRate3 = taxRate3;
	}
	public double getTaxRate4() {
		return taxRate4;
	}
	public void setTaxRate4(double taxRate4) {
		this.taxRate4 = taxRate4;
	}
	public double getTaxRate5() {
		return taxRate5;
	}
	public void setTaxRate5(double taxRate5) {
		this.taxRate5 = taxRate5;
	}
	public double getTaxRate6() {
		return taxRate6;
	}
	public void setTaxRate6(double taxRate6) {
		this.taxRate6 = taxRate6;
	}
	public double getTaxTotal() {
		return taxTotal;
	}
	public void setTaxTotal(double taxTotal) {
		this.taxTotal = taxTotal;
	}
	public int getPaymentMode() {
		return paymentMode;
	}
	public void setPaymentMode(int paymentMode) {
		this.paymentMode = paymentMode;
	}
	public int getEmployeeId() {
		return employeeId;
	}
	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}
	public String getRefDocNumber() {
		return refDocNumber;
	}
	public void setRefDocNumber(String refDocNumber) {
		this.refDocNumber = refDocNumber;
	}
	public boolean isTaxExempt() {
		return taxExempt;
	}
	public void setTaxExempt(boolean taxExempt) {
		this.taxExempt = taxExempt;
	}
	public double getCommission() {
		return commission;
	}
	public void setCommission(double commission) {
		this.commission = commission;
	}
	public double getRoyalty() {
		return royalty;
	}
	public void setRoyalty(double royalty) {
		this.royalty = royalty;
	}
	public int getRefundReasonId() {
		return refundReasonId;
	}
	public void setRefundReasonId(int refundReasonId) {
		this.refundReasonId = refundReasonId;
	}
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}

	public double getSavingAmount() {
		return savingAmount;
	}
	public void setSavingAmount(double savingAmount) {
		this.savingAmount = savingAmount;
	}

	public String getExchangeTxnNumber() {
		return exchangeTxnNumber;
	}
	public void setExchangeTxnNumber(String exchangeTxnNumber) {
		this.exchangeTxnNumber = exchangeTxnNumber;
	}
  public boolean isPostTxnStatus() {
		return postTxnStatus;
	}
	public void setPostTxnStatus(boolean postTxnStatus) {
		this.postTxnStatus = postTxnStatus;
	}

	public String getSignatureLocation() {
		return signatureLocation;
	}
	public void setSignatureLocation(String signatureLocation) {
		this.signatureLocation = signatureLocation;
	}

	public String getSignature() {
		return signature;
	}
	public void setSignature(String signature) {
		this.signature = signature;
	}

	public int getPoints() {
		return points;
	}
	public void setPoints(int points) {
		this.points = points;
	}

	public String getPointsType() {
		return pointsType;
	}
	public void setPointsType(String pointsType) {
		this.pointsType = pointsType;
	}

	/**
	 * The getter and setter keep the field's capital-M spelling, so bean introspection reports the
	 * property as txnCouponAMount.
	 */
	public int getTxnCouponAMount() {
		return txnCouponAMount;
	}
	public void setTxnCouponAMount(int txnCouponAMount) {
		this.txnCouponAMount = txnCouponAMount;
	}
	public int getCouponReasonId() {
		return couponReasonId;
	}
	public void setCouponReasonId(int couponReasonId) {
		this.couponReasonId = couponReasonId;
	}

	public String getSignatureCoOrdinates() {
		return signatureCoOrdinates;
	}
	public void setSignatureCoOrdinates(String signatureCoOrdinates) {
		this.signatureCoOrdinates = signatureCoOrdinates;
	}
	public boolean isOfflineStatus() {
		return offlineStatus;
	}


	public void setOfflineStatus(boolean offlineStatus) {
		this.offlineStatus = offlineStatus;
	}

	public double getEdgeTxnAmount() {
		return edgeTxnAmount;
	}


	public void setEdgeTxnAmount(double edgeTxnAmount) {
		this.edgeTxnAmount = edgeTxnAmount;
	}

	public String getRefundStatus() {
		return refundStatus;
	}
	public void setRefundStatus(String refundStatus) {
		this.refundStatus = refundStatus;
	}

	public int getSubTxnType() {
		return subTxnType;
	}
	public void setSubTxnType(int subTxnType) {
		this.subTxnType = subTxnType;
	}
	public String getCartId() {
		return cartId;
	}
	public void setCartId(String cartId) {
		this.cartId = cartId;
	}
	public boolean isInvoiceTxn() {
		return isInvoiceTxn;
	}
	public void setInvoiceTxn(boolean isInvoiceTxn) {
		this.isInvoiceTxn = isInvoiceTxn;
	}
	
}
