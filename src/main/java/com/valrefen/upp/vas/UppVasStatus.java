package com.valrefen.upp.vas;

import com.valrefen.poilib.util.ByteScanner;
import com.valrefen.poilib.util.ImmutableByteBuffer;
import com.valrefen.upp.UppConstants;
import com.valrefen.upp.UppMessage;

/**
 * Represents a VAS status return.
 */
public enum UppVasStatus
{
	// The VAS operation completed successfully.
	OK("0"),
	// The VAS operation was cancelled by the consumer.
	CANCELLED("10"),
	// Requested data was not available such as when no history exists.
	DATA_NOT_AVAIL("11"),
	// Tap and pay mode complete.
	COMPLETE_TAP("12"),
	// Sign-up mode complete.
	COMPLETE_SIGNUP("13"),
	// Expected payment.
	EXPECT_PMT("14"),
	// Expect user input.
	EXPECT_USER_INPUT("15"),
	// Invalid parameters were sent.
	ERR_INVALID_PARAMS("20"),
	// Invalid merchant Id.
	ERR_INVALID_MERCH_ID("22"),
	// Invalid push service.
	ERR_INVALID_PUSH_SRVC("23"),
	// Invalid push URL.
	ERR_INVALID_PUSH_URL("24"),
	// Maximum merchants exceeded in one or more Push Upload commands.
	ERR_MAX_MERCH("41"),
	// VAS authorization is invalid.
	ERR_AUTH_INVALID("60"),
	// VAS authorization failed.
	ERR_AUTH_FAILED("61"),
	// VAS NFC failure.
	ERR_NFC("100"),
	// VAS NFC timeout. No device presented.
	ERR_NFC_TIMEOUT("101"),
	// NFC collision error.
	ERR_NFC_COLLISION("102"),
	// NFC select service failure
	ERR_NFC_SELECT("103"),
	// Secure element select application failure.
	ERR_SELECT_OSE("120"),
	// Invalid VAS source parameter.
	ERR_INVALID_SRC("121"),
	// Mobile sign-up error.
	ERR_MOBILE_SIGNUP_INVALID("138"),
	// Mobile data requested but not available.
	ERR_MOBILE_DATA_NOT_AVAIL("139"),
	// Mobile data timestamp error.
	ERR_MOBILE_DATA_TIMESTAMP("143"),
	// Mobile data decryption failure.
	ERR_MOBILE_DATA_DECRYPTION("144"),
	// Unknown/undocumented error
	ERR_UNKNOWN("999");

	String value;

	UppVasStatus(final String value)
	{
		this.value = value;
	}

	/**
	 * Maps a status code string to its constant. Unlisted codes fall to ERR_UNKNOWN, and a null
	 * string throws NullPointerException.
	 */
	public static UppVasStatus get(final String str)
	{
		switch (str)
		{
			case "0":
				return OK;
			case "10":
				return CANCELLED;
			case "11":
				return DATA_NOT_AVAIL;
			case "12":
				return COMPLETE_TAP;
			case "13":
				return COMPLETE_SIGNUP;
			case "14":
				return EXPECT_PMT;
			case "15":
				return EXPECT_USER_INPUT;
			case "20":
				return ERR_INVALID_PARAMS;
			case "22":
				return ERR_INVALID_MERCH_ID;
			case "23":
				return ERR_INVALID_PUSH_SRVC;
			case "24":
				return ERR_INVALID_PUSH_URL;
			case "41":
				return ERR_MAX_MERCH;
			case "60":
				return ERR_AUTH_INVALID;
			case "61":
				return ERR_AUTH_FAILED;
			case "100":
				return ERR_NFC;
			case "101":
				return ERR_NFC_TIMEOUT;
			case "102":
				return ERR_NFC_COLLISION;
			case "103":
				return ERR_NFC_SELECT;
			case "120":
				return ERR_SELECT_OSE;
			case "121":
				return ERR_INVALID_SRC;
			case "138":
				return ERR_MOBILE_SIGNUP_INVALID;
			case "139":
				return ERR_MOBILE_DATA_NOT_AVAIL;
			case "143":
				return ERR_MOBILE_DATA_TIMESTAMP;
			case "144":
				return ERR_MOBILE_DATA_DECRYPTION;
			case "999":
			default:
				return ERR_UNKNOWN;
		}
	}

	public static UppVasStatus get(final UppMessage message) throws IllegalArgumentException
	{
		final ImmutableByteBuffer data = message.getData();

		final ByteScanner scanner = new ByteScanner(data, UppConstants.UPP_CHARSET);

		// throw out the section up to and including the first group separator
		scanner.readUntilByte((byte) 29);

		// The status code is everything after the first group separator (0x1D).
		return get(scanner.readRestAsString());
	}
}
