package com.valrefen.poilib;

/**
 * Type of message being sent from point of sale to PoI devices
 */
public enum PosRequestMessageType {
	/**
	 * Constant names may be relied on by other code, so renaming one can break that code.
	 */
	CANCEL,
	OPEN_LANE,
	CLOSE_LANE,
	/**
	 * Reboot the PoI device
	 */
	REBOOT,
	POLL_DEVICE,
	CARD_READ,
	PAYMENT,
	CONTINUE_PAYMENT,
	AUTHORIZATION,
	CONFIG,
	READ_CONFIG,
	FILE_WRITE,
	SEND_MESSAGE,
	SHOW_DISPLAY,
	/**
	 * The device associated with this lane has been removed
	 */
	DEVICE_REMOVED,
	PROMPT_TIP,
	/**
	 * Prompt the user if the card should be processed with or without DCC
	 */
	PROMPT_DCC,
	/**
	 * DCC currency data being sent from POS to PoI
	 */
	DCC_RATES_REQUEST,
	/**
	 * DCC response data
	 */
	DCC_RATES_RESPONSE,
	/**
	 * VAS setup request
	 */
	VAS_SETUP,
	KEY_EXCHANGE,
	CALCULATE_MAC_FOR_REQUEST,
	VERIFY_TRANSACTION_RESPONSE,
	DEVICE_INFO,
	LINE_ITEM,
	LINE_ITEM_UPDATED,
	EMV_CONFIG,
	DEVICE_FILES_INFO,
	SIG_CAP,
}
