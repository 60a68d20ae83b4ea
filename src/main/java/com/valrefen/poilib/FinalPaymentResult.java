package com.valrefen.poilib;

/**
 * Final result of a payment.
 *
 */
public final class FinalPaymentResult {
	private final PaymentData data;
	private final HostResponseData hostResponseData;
	private final InteracData interacData;
	private final String language;

	/**
	 * Create a final result
	 * @param data Information about the payment itself, such as the transaction and card data
	 * @param hostResponseData The processor's response data
	 * @param interacData Additional data about the Interac card. May be null
	 * @param language Language used when the chip data carries no language preference. May be null.
	 */
	public FinalPaymentResult(PaymentData data, HostResponseData hostResponseData, InteracData interacData, String language) {
		this.data = data;
		this.hostResponseData = hostResponseData;
		this.interacData = interacData;
		// The language from the chip tag takes precedence over the supplied fallback language.
		if (data != null && data.hasChipData() && data.getTagMap().get(24365) != null) { // 5F2D in hex; 24365 in decimal
			this.language = data.getTagMap().get(24365).getTextValue();
		} else {
			this.language = language;
		}
	}

	/**
	 * @return Information about the payment itself, such as the transaction and card data
	 */
	public PaymentData getData() {
		return data;
	}

	/**
	 * @return The processor's response data
	 */
	public HostResponseData getHostResponseData() {
		return hostResponseData;
	}

	/**
	 * @return Additional data about the Interac card. May be null
	 */
	public InteracData getInteracData() {
		return interacData;
	}

	/**
	 * @return The language the card is set to, or the given fallback language. May be null.
	 */
	public String getLanguage() {
		return language;
	}


}
