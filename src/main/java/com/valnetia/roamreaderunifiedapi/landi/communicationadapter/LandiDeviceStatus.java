package com.valnetia.roamreaderunifiedapi.landi.communicationadapter;

/**
 * Represents the Landi device states.
 * 
 */
public enum LandiDeviceStatus {
	/** Open device: recording audio failed. */
	OPEN_DEVICE_AUDIO_RECORDFAILED(2),
	/** Open device: playing audio failed. */
	OPEN_DEVICE_AUDIO_TRACK_FAILED(1),
	/** Open device: failed. */
	OPEN_DEVICE_FAILED(-1),
	/** Open device: failed for some reason. */
	OPEN_DEVICE_FAILED_2(-2),
	/** Open device: failed for another reason. */
	OPEN_DEVICE_FAILED_3(-3),
	/** Open device: shaking hands failed. */
	OPEN_DEVICE_SHAKE_FAILED(3),
	/** Open device: successful. */
	OPEN_DEVICE_SUCCESS(0),
	/** UNKNOWN */
	UNKNOWN(99);

	/** Status code. */
	private final int	errorValue;

	private LandiDeviceStatus(int errorValue) {
		this.errorValue = errorValue;
	}

	/**
	 * Gets the DeviceStatus enum value for the supplied error code value.
	 * 
	 */
	public static LandiDeviceStatus getEnum(int errorValue) {
		// This is a linear search over all values; codes with no match, including 99 itself, map
		// to UNKNOWN.
		LandiDeviceStatus[] landiDeviceStatuses = LandiDeviceStatus.values();
		for (LandiDeviceStatus landiDeviceStatus : landiDeviceStatuses) {
			if (errorValue == landiDeviceStatus.getErrorValue()) { return landiDeviceStatus; }
		}
		return UNKNOWN;
	}

	/**
	 * Gets the status code for this device status.
	 * 
	 */
	public int getErrorValue() {
		return errorValue;
	}
}
