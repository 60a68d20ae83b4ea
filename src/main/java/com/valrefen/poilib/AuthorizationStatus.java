package com.valrefen.poilib;

public enum AuthorizationStatus {
	LOCAL_DECLINE,
	LOCAL_APPROVAL,
	ONLINE_DECLINE,
	ONLINE_DECLINE_INVALID_PIN,
	ONLINE_DECLINE_TRY_CONTACT,
	ONLINE_APPROVAL,
	OFFLINE_DECLINE,
	OFFLINE_APPROVAL,
	ONLINE_REFERRAL;

	/**
	 * Maps a host decision to a status. The decision must be non-empty, and reasonCode must be
	 * non-null on the online path unless the decision starts with 'A' or 'F'.
	 */
	public static AuthorizationStatus determineStatus(
			boolean isOffline,
			String decision,
			String reasonCode)
	{
		if (isOffline) {
			char auth = decision.charAt(0);
			// Offline, any decision not starting with 'A' counts as a decline.
			return auth == 'A' ? OFFLINE_APPROVAL : OFFLINE_DECLINE;
		} else {
			char auth = decision.charAt(0);
			// An online decision starting with 'F' is reported as OFFLINE_DECLINE.
			if (auth == 'F') return OFFLINE_DECLINE;
			if (auth == 'A') return ONLINE_APPROVAL;
			// Reason codes are only checked after the 'F' and 'A' decisions have been handled.
			if (reasonCode.equals("201")) return ONLINE_REFERRAL;
			if (reasonCode.equals("209")) return ONLINE_DECLINE_INVALID_PIN;
			if (reasonCode.equals("216")) return ONLINE_DECLINE_TRY_CONTACT;
			return ONLINE_DECLINE;
		}
	}

	public boolean isApproved() {
		switch (this) {
			case LOCAL_APPROVAL:
			case ONLINE_APPROVAL:
			case OFFLINE_APPROVAL:
				return true;
			default:
				return false;
		}
	}

	/**
	 * True if the authorization status is from the host
	 * @return True if the host approved, declined or referred the payment
	 */
	public boolean isFromHost() {
		switch (this) {
			case ONLINE_REFERRAL:
			case ONLINE_APPROVAL:
			case ONLINE_DECLINE:
			case ONLINE_DECLINE_INVALID_PIN:
			case ONLINE_DECLINE_TRY_CONTACT:
				return true;
			default:
				return false;
		}
	}

	/**
	 * True if the authorization status is due to comm fail or other error
	 * @return True if the payment was approved or declined offline
	 */
	public boolean isFromCommFail() {
		switch (this) {
			case OFFLINE_APPROVAL:
			case OFFLINE_DECLINE:
				return true;
			default:
				return false;
		}
	}

	/**
	 * True if the merchant needs to contact the voice authorization center
	 * @return True if merchant needs to phone in the payment
	 */
	public boolean requiresReferral() {
		switch (this) {
			case ONLINE_REFERRAL:
				return true;
			default:
				return false;
		}
	}


}
