package com.valrefen.poilib;

import com.valrefen.binmap.BinMap;

import java.math.BigDecimal;

/**
 * Options for how payments should be processed
 */
public final class PaymentOptions implements PoiLabelModifier {
	private final CardReadOptions cardReadOpts;
	private final BigDecimal baseAmount;
	private final PaymentTransactionType transType;
	private final GiftCardTransactionType giftCardTransType;
	private final PoiCardType forceCardType;
	private BigDecimal tipAmount;
	private PoiLabelCollection labels;
	private BinMap binMap;
	private final boolean attemptDcc;
	private final boolean allowPosToHandleUnencryptedData;

	public static PaymentOptionsBuilder builder() {
		return new PaymentOptionsBuilder();
	}

	public PaymentOptions(CardReadOptions options, BigDecimal baseAmount, PaymentTransactionType transType, GiftCardTransactionType giftCardTransactionType,
						  PoiCardType forceCardType, BigDecimal tip, PoiLabelCollection labels, BinMap binMap, boolean attemptDcc, boolean allowPosToHandleUnencryptedData) {
		// A null CardReadOptions is replaced by defaults, so the forced-reader checks never meet a
		// null.
		this.cardReadOpts = options == null ? new CardReadOptions() : options;
		this.baseAmount = baseAmount;
		this.transType = transType;
		this.giftCardTransType = giftCardTransactionType;
		this.forceCardType = forceCardType;
		this.tipAmount = tip;
		this.labels = labels;
		this.binMap = binMap;
		this.attemptDcc = attemptDcc;
		this.allowPosToHandleUnencryptedData = allowPosToHandleUnencryptedData;
	}

	public CardReadOptions getCardReadOptions() {
		return cardReadOpts;
	}

	/**
	 * @return Base amount of the payment (excluding tip)
	 */
	public BigDecimal getBaseAmount() {
		return baseAmount;
	}

	/**
	 * @return Total amount of the payment (including tip). If tip amount is null, will return the same amount as getBaseAmount()
	 */
	public BigDecimal getTotalAmount() {
		// Throws a NullPointerException if the base amount is null; for example, a base of 10.00
		// with a tip of 2.50 gives 12.50.
		return tipAmount != null ? baseAmount.add(tipAmount) : baseAmount;
	}

	/**
	 * @return The type of transaction that is being processed
	 */
	public PaymentTransactionType getTransactionType() {
		return transType;
	}

	/**
	 * @return The card type to force the card to be processed as, or null if the type is detected automatically.
	 */
	public PoiCardType getForceCardType() {
		return forceCardType;
	}

	/**
	 * @return Any amount of the transaction that is a tip (already included in the getTotalAmount method as well)
	 */
	public BigDecimal getTipAmount() {
		return tipAmount;
	}

	/**
	 * @return True if PoI has been forced to use a swiper
	 */
	public boolean isForceSwipe() {
		return cardReadOpts.getForcedReader() == CardReadOptions.ForcedReaderMode.SWIPE;
	}

	/**
	 * @return True if PoI has been forced to use manual entry
	 */
	public boolean isForceManualEntry() {
		return cardReadOpts.getForcedReader() == CardReadOptions.ForcedReaderMode.MANUAL_ENTRY;
	}

	/**
	 * @return True if PoI has been forced to use RFID terminal
	 */
	public boolean isForceRFIDEntry() {
		return cardReadOpts.getForcedReader() == CardReadOptions.ForcedReaderMode.RFID;
	}

	/**
	 * Change the amount of the tip at any point.
	 * @param tipAmount New tip amount
	 */
	public void setTipAmount(BigDecimal tipAmount) {
		// This is mutable after building, so getTotalAmount reflects the latest tip.
		this.tipAmount = tipAmount;
	}

	/**
	 * @param labels Set the collection of labels that should modify the screen prompts of this device
	 */
	@Override
	public void setLabels(PoiLabelCollection labels) {
		this.labels = labels;
	}

	/**
	 * @return The collection of labels that modify the screen prompts of this device
	 */
	@Override
	public PoiLabelCollection getLabels() {
		return labels;
	}

	/**
	 * @return Optionally provided BinMap object
	 */
	public BinMap getBinMap() {
		return binMap;
	}

	/**
	 * True if DCC should be attempted
	 */
	public boolean isAttemptDcc() {
		return attemptDcc;
	}

	/**
	 * True if PoS is able to handle unencrypted data
	 */
	public boolean canReturnUnencryptedData() {
		return allowPosToHandleUnencryptedData;
	}

	/**
	 * @return The type of gift card transaction that is being processed
	 */
	public GiftCardTransactionType getGiftCardTransactionType() {
		return giftCardTransType;
	}

	public static class PaymentOptionsBuilder {
		private CardReadOptions cardOpts;
		private BigDecimal baseAmount;
		private PaymentTransactionType transType;
		private GiftCardTransactionType giftCardTransactionType;
		private PoiCardType forceCardType;
		private BigDecimal tipAmount;
		private PoiLabelCollection labels;
		private BinMap binMap;
		private boolean attemptDcc;
		private boolean allowPosToHandleUnencryptedData;

		/**
		 * Set options for how the card should be read (null uses default options)
		 * @param cardOpts Options for how the card should be read
		 * @return This builder
		 */
		public PaymentOptionsBuilder setCardReadOptions(CardReadOptions cardOpts) {
			this.cardOpts = cardOpts;
			return this;
		}

		/**
		 * Set base amount of the transaction (excluding tip)
		 * @param amount Base amount of transaction to authorize
		 * @return This builder
		 */
		public PaymentOptionsBuilder setBaseAmount(BigDecimal amount) {
			this.baseAmount = amount;
			return this;
		}

		/**
		 * Sets the transaction type (UNDEFINED if not set)
		 * @param transType Type of the transaction
		 * @return This builder
		 */
		public PaymentOptionsBuilder setTransactionType(PaymentTransactionType transType) {
			this.transType = transType;
			return this;
		}

		/**
		 * Sets the gift card transaction type
		 * @param giftCardTransType Type of the gift card transaction
		 * @return This builder
		 */
		public PaymentOptionsBuilder setGiftCardTransactionType(GiftCardTransactionType giftCardTransType) {
			this.giftCardTransactionType = giftCardTransType;
			return this;
		}

		/**
		 * Sets the tip amount on the transaction
		 * @param tipAmount Amount of tip to add to the amount in the transaction
		 * @return This builder
		 */
		public PaymentOptionsBuilder setTipAmount(BigDecimal tipAmount) {
			this.tipAmount = tipAmount;
			return this;
		}

		/**
		 * Replace the current collection of labels that modify the screen prompts
		 * @param labels Translations of screen language to custom labels
		 * @return This builder
		 */
		public PaymentOptionsBuilder setLabels(PoiLabelCollection labels) {
			this.labels = labels;
			return this;
		}

		/**
		 * Set the binMap object (optional)
		 * @param binMap A prepared bin map
		 * @return This builder
		 */
		public PaymentOptionsBuilder setBinMap(BinMap binMap) {
			this.binMap = binMap;
			return this;
		}

		/**
		 * Force a specific card type to be processed in the transaction (optional)
		 * @param forceCardType The type of card to force the PoI device to process
		 * @return This builder
		 */
		public PaymentOptionsBuilder setForceCardType(PoiCardType forceCardType) {
			this.forceCardType = forceCardType;
			return this;
		}

		/**
		 * Attempt a DCC request
		 * @param attemptDcc True if DCC should be attempted
		 * @return This builder
		 */
		public PaymentOptionsBuilder attemptDcc(boolean attemptDcc) {
			this.attemptDcc = attemptDcc;
			return this;
		}

		/**
		 * Allows the calling application to receive unencrypted data
		 * @param allowPosToHandleUnencryptedData True if POS may handle unencrypted data
		 * @return This builder
		 */
		public PaymentOptionsBuilder allowPosToHandleUnencryptedData(boolean allowPosToHandleUnencryptedData) {
			this.allowPosToHandleUnencryptedData = allowPosToHandleUnencryptedData;
			return this;
		}

		/**
		 * Create PaymentOptions from the builder
		 * @return PaymentOptions object
		 */
		public PaymentOptions build() {
			// A missing transaction type becomes UNDEFINED, so getTransactionType never returns
			// null for a built instance.
			if (transType == null) {
				transType = PaymentTransactionType.UNDEFINED;
			}

			return new PaymentOptions(cardOpts, baseAmount, transType, giftCardTransactionType, forceCardType, tipAmount, labels, binMap, attemptDcc, allowPosToHandleUnencryptedData);
		}
	}

}
