package com.valrefen.poilib;

/**
 * Describes the rules the PoI manager can use when verifying Store and Forward data
 */
public enum OfflineApprovalRule {
	/**
	 * No special rules to follow when accepting Store and Forward payments
	 */
	NONE,
	/**
	 * Follow UK rules, which require chip approval
	 */
	UK;

	/**
	 * Returns a boolean indicating whether the offline approval rule requires
	 * the PoI to verify chip data before approving an SAF transaction.
	 *
	 * @return A boolean indicating the chip has to be verified.
	 */
	public Boolean requiresChipApproval() {
		switch (this) {
			case NONE:
				return false;
			case UK:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Matching is case-insensitive, so "uk" gives UK; a null or unknown name returns null rather
	 * than NONE.
	 */
	public static OfflineApprovalRule getEnum(String offlineApprovalRule) {
		for(OfflineApprovalRule rule: values())
			if(rule.name().equalsIgnoreCase(offlineApprovalRule))
				return rule;
		return null;
	}
}
