package com.valrefen.poilib;

/**
 * Possible points an ongoing request operation could be at currently
 */
public enum PoiDeviceProgressMessage {
	WAITING_FOR_CARD,
	SWIPE_DETECTED,
	DEBIT_CREDIT_SELECTION,
	CARD_INSERT_DETECTED,
	TAP_DETECTED,
	CARD_SHOULD_BE_REMOVED,
	CHIP_CARD_REINSERT_REQUIRED,
	SWIPE_MAG_CARD,
	SWIPE_ERROR_TRY_AGAIN,
	BAD_CONTACTLESS_READ,
	SWIPE_ERROR_BAD_SWIPE_THRESHOLD_EXCEEDED,
	INVALID_PIN,
	CHIP_CARD_MUST_BE_INSERTED,
	CONTACTLESS_APPLICATION_BLOCKED_PLEASE_INSERT,
	CARD_REMOVED,
	SERVER_COMMUNICATION_STARTED,
	SERVER_COMMUNICATION_ENDED,
	APPROVED,
	DECLINED,
	CANCELLED,
	APPROVED_REMOVE_CARD,
	DECLINED_REMOVE_CARD,
	CANCELLED_REMOVE_CARD,
	POS_DISPLAY,
	WAITING_FOR_PIN_ENTRY,
	/**
	 * The device is back at the idle screen
	 */
	IDLE,
	;

	/**
	 * Returns CANCELLED for error codes 3133 and 3137, otherwise DECLINED
	 */
	public static PoiDeviceProgressMessage fromFailureErrorCode(int errorCode) {
		// Only codes 3133 and 3137 count as a cancellation; every other failure code is reported
		// as DECLINED.
		if (errorCode == 3133 ||
				errorCode == 3137
		) {
			return CANCELLED;
		}
		return DECLINED;
	}
}
