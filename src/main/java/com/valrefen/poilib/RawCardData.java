package com.valrefen.poilib;

import com.valrefen.poilib.vas.VasData;

import java.util.List;

/**
 * Contains raw card data and VAS data read from a device
 */
public abstract class RawCardData {
	protected final byte[] data;
	protected final List<VasData> vasData;

	protected RawCardData(byte[] data, List<VasData> vasData) {
		this.data = data;
		this.vasData = vasData;
	}

	/**
	 * @param data Card data, as a byte array
	 */
	public RawCardData(byte[] data) {
		this(data, null);
	}

	public RawCardData(RawCardData other) {
		// The copy shares the same byte array and VAS data list.
		this(other.data, other.vasData);
	}

	/**
	 * VAS data only
	 * @param vasData List containing VASData
	 */
	public RawCardData(List<VasData> vasData) {
		this(null, vasData);
	}

	/**
	 * @return The raw card data as a string, or null if there is none
	 */
	public String getDataString() {
		// Decodes the bytes using the platform default charset.
		return data == null ? null : new String(data);
	}

	/**
	 * @return An enum value representing the encryption mode
	 */
	public abstract CardEncryptionMode getEncryptionMode();

	/**
	 * Return the track 1 "data" as parsed out of the object
	 * @return The track 1 "data" that was parsed out of the object in a string format
	 * May be null depending on RawCardType
	 * @see RawCardType
	 */
	public abstract String getTrack1Data();

	/**
	 * Return the track 2 "data" as parsed out of the object
	 * @return The track 2 "data" that was parsed out of the object in a string format
	 * May be null depending on RawCardType
	 * @see RawCardType
	 */
	public abstract String getTrack2Data();

	/**
	 * Get the type of Card Data read from the Reader
	 * @return Type of the data held in this object
	 */
	public abstract RawCardType getRawCardType();

	/**
	 * Get VAS data received from reader
	 * @return List of VASData
	 */
	public List<VasData> getVasData() {
		return vasData;
	}

	/**
	 * Get raw card byte array
	 * @return byte array of raw card data
	 */
	public byte[] getByteArray() {
		return data;
	}

	/**
	 * Card data type
	 */
	public enum RawCardType {
		/**
		 * RawCardData contains just Card Data
		 */
		CARD,
		/**
		 * RawCardData contains just VAS Data
		 */
		VAS,
		/**
		 * RawCardData contains Both Card and VAS Data
		 */
		BOTH_CARD_AND_VAS
	}
}
