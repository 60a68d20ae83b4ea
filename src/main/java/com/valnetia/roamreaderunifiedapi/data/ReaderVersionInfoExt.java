/*
 * Turns a reader's fixed-layout version buffer into trimmed string fields and a list of fifteen
 * kernel entries; callers go through newInstance, which runs the private parsing constructor. A
 * buffer shorter than the layout leaves every field null, and a failure part way leaves the fields
 * parsed before it set and the rest null. equals and hashCode cover the same twelve values and
 * treat nulls alike, and toString renders them as a JSON object.
 */
package com.valnetia.roamreaderunifiedapi.data;

import com.valnetia.roamreaderunifiedapi.utils.ByteUtils;
import com.valnetia.roamreaderunifiedapi.utils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The extended version information for the attached EMV Chip Card Reader reader.
 *
 */
public final class ReaderVersionInfoExt implements Serializable {
	// member variables.
	/** TAG. */
	@SuppressWarnings("nls")
	private static final String					TAG								= ReaderVersionInfoExt.class.getSimpleName();
	/** Contact reader application (64 chars). */
	private String								contactReaderApplication;								// 0
	/** Contactless reader application (64 chars). */
	private String								contactlessReaderApplication;							// 64
	/** Hardware name Level 1 (64 chars). */
	private String								hardwareNameL1;											// 128
	/** Hardware version Level 1 (10 chars). */
	private String								hardwareVersionL1;										// 192
	/** Software name Level 1 (64 chars). */
	private String								softwareNameL1;											// 202
	/** Software version Level 1 (10 chars). */
	private String								softwareVersionL1;										// 266
	/** Software name Level 2 (64 chars). */
	private String								softwareNameL2;											// 276
	/** Software version Level 2 (10 chars). */
	private String								softwareVersionL2;										// 340
	/** Kernel version information (15x42). */
	private List<KernelVersionInfo>	kernelInfo;													// 350

	/** PED version (10 chars). */
	private String								pedVersion;												// 980
	/** Hardware type (64 chars). */
	private String								hardwareType;											// 990
	/** Device type (10 chars). */
	private String								deviceType;												// 1054

	// member methods.
	/**
	 * Constructor for ReaderVersionInfo.
	 * 
	 */
	private ReaderVersionInfoExt(byte[] readerVersionInfo) {
		// The sum is 1064 bytes: eight header fields end at 350, the kernel block ends at 980, and
		// the three trailing fields end at 1064. A shorter buffer leaves all fields null without
		// logging, a longer one parses only its first 1064 bytes, and a null array throws outside
		// the try.
		if (readerVersionInfo.length >= 64 + 64 + 64 + 10 + 64 + 10 + 64 + 10 + (15 * 42) + 10 + 64 + 10) {
			try {
				// offset is the next unread byte; each step reads at offset and then advances by
				// that field's width, so the read order must match the byte layout in the field
				// comments.
				int offset = 0;

				// trim removes leading and trailing characters at or below a space, so padding
				// around a short value is dropped.
				contactReaderApplication = ByteUtils.byteArray2StringFromIndexWithLength(readerVersionInfo, offset, 64).trim(); // +64
				offset += 64;

				contactlessReaderApplication = ByteUtils.byteArray2StringFromIndexWithLength(readerVersionInfo, offset, 64).trim(); // +64
				offset += 64;

				hardwareNameL1 = ByteUtils.byteArray2StringFromIndexWithLength(readerVersionInfo, offset, 64).trim(); // +64
				offset += 64;

				hardwareVersionL1 = ByteUtils.byteArray2StringFromIndexWithLength(readerVersionInfo, offset, 10).trim(); // +10
				offset += 10;

				softwareNameL1 = ByteUtils.byteArray2StringFromIndexWithLength(readerVersionInfo, offset, 64).trim(); // +64
				offset += 64;

				softwareVersionL1 = ByteUtils.byteArray2StringFromIndexWithLength(readerVersionInfo, offset, 10).trim(); // +10
				offset += 10;

				softwareNameL2 = ByteUtils.byteArray2StringFromIndexWithLength(readerVersionInfo, offset, 64).trim(); // +64
				offset += 64;

				softwareVersionL2 = ByteUtils.byteArray2StringFromIndexWithLength(readerVersionInfo, offset, 10).trim(); // + 10
				offset += 10;

				// The kernel block starts at 350 and holds 15 entries of 32 name bytes plus 10
				// module bytes, 630 bytes that end at 980.
				kernelInfo = new ArrayList<KernelVersionInfo>();
				String kernelName;
				String kernelModule;
				// i runs from 1 to 15 and is passed as the kernel's index, so entries are numbered
				// from 1, not 0.
				for (int i = 1; i < 16; i++) {
					kernelName = ByteUtils.byteArray2StringFromIndexWithLength(readerVersionInfo, offset, 32).trim(); // +32 per loop
					offset += 32;
					kernelModule = ByteUtils.byteArray2StringFromIndexWithLength(readerVersionInfo, offset, 10).trim(); // +10 per loop
					offset += 10;
					kernelInfo.add(KernelVersionInfo.newInstance(i, kernelName, kernelModule));
				}

				pedVersion = ByteUtils.byteArray2StringFromIndexWithLength(readerVersionInfo, offset, 10).trim(); // +10
				offset += 10;

				hardwareType = ByteUtils.byteArray2StringFromIndexWithLength(readerVersionInfo, offset, 64).trim(); // +64
				offset += 64;

				// This is the last field, read from 1054 to 1064, so offset is not advanced again.
				deviceType = ByteUtils.byteArray2StringFromIndexWithLength(readerVersionInfo, offset, 10).trim(); // +10
			} catch (Exception e) {
				// An exception here stops parsing at the failing field; it is logged and not
				// rethrown, so the object is still built.
				LogUtils.write(TAG, e);
			}
		}
	}

	/**
	 * Factory method.
	 * 
	 */
	public static ReaderVersionInfoExt newInstance(byte[] readerVersionInfo) {
		// Each call parses the given buffer anew and always returns an instance, whose fields may
		// be null when the buffer was too short.
		return new ReaderVersionInfoExt(readerVersionInfo);
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) { return true; }
		if (obj == null) { return false; }
		// Exact class matching rejects other types before the cast below.
		if (getClass() != obj.getClass()) { return false; }
		ReaderVersionInfoExt other = (ReaderVersionInfoExt) obj;
		// This compares through the getters and treats two null fields as equal, matching
		// hashCode, which treats null fields as 0.
		if (!equalValues(getContactReaderApplication(), other.getContactReaderApplication())) { return false; }
		if (!equalValues(getContactlessReaderApplication(), other.getContactlessReaderApplication())) { return false; }
		if (!equalValues(getHardwareNameL1(), other.getHardwareNameL1())) { return false; }
		if (!equalValues(getHardwareVersionL1(), other.getHardwareVersionL1())) { return false; }
		if (!equalValues(getSoftwareNameL1(), other.getSoftwareNameL1())) { return false; }
		if (!equalValues(getSoftwareVersionL1(), other.getSoftwareVersionL1())) { return false; }
		if (!equalValues(getSoftwareNameL2(), other.getSoftwareNameL2())) { return false; }
		if (!equalValues(getSoftwareVersionL2(), other.getSoftwareVersionL2())) { return false; }
		// The kernel lists compare element by element in order, through the elements' own equals.
		if (!equalValues(getKernelInfo(), other.getKernelInfo())) { return false; }
		if (!equalValues(getPedVersion(), other.getPedVersion())) { return false; }
		if (!equalValues(getHardwareType(), other.getHardwareType())) { return false; }
		if (!equalValues(getDeviceType(), other.getDeviceType())) { return false; }

		return true;
	}

	/**
	 * Compares two values, treating two nulls as equal.
	 */
	private static boolean equalValues(Object a, Object b) {
		// Calls equals on a only when it is non-null, so a null and a non-null value are unequal
		// and two nulls are equal.
		return a == null ? b == null : a.equals(b);
	}

	/**
	 * Gets the contactless reader application.
	 * 
	 */
	public String getContactlessReaderApplication() {
		return contactlessReaderApplication;
	}

	/**
	 * Gets the contact reader application.
	 * 
	 */
	public String getContactReaderApplication() {
		return contactReaderApplication;
	}

	/**
	 * Gets the device type.
	 * 
	 */
	public String getDeviceType() {
		return deviceType;
	}

	/**
	 * Gets the hardware name for L1.
	 * 
	 */
	public String getHardwareNameL1() {
		return hardwareNameL1;
	}

	/**
	 * Gets the hardware type.
	 * 
	 */
	public String getHardwareType() {
		return hardwareType;
	}

	/**
	 * Gets the hardware version for L1.
	 * 
	 */
	public String getHardwareVersionL1() {
		return hardwareVersionL1;
	}

	/**
	 * Gets the list of version info for the kernels.
	 * 
	 */
	public List<KernelVersionInfo> getKernelInfo() {
		return kernelInfo;
	}

	/**
	 * Gets the PED version.
	 * 
	 */
	public String getPedVersion() {
		return pedVersion;
	}

	/**
	 * Gets the software name for L1.
	 * 
	 */
	public String getSoftwareNameL1() {
		return softwareNameL1;
	}

	/**
	 * Gets the software name for L2.
	 * 
	 */
	public String getSoftwareNameL2() {
		return softwareNameL2;
	}

	/**
	 * Gets the software version for L1.
	 * 
	 */
	public String getSoftwareVersionL1() {
		return softwareVersionL1;
	}

	/**
	 * Gets the software version for L2.
	 * 
	 */
	public String getSoftwareVersionL2() {
		return softwareVersionL2;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Seeding with prime plus the first hash matches the common 31 * 1 + h pattern; with every
		// field null the result is 31 multiplied by 31 eleven more times, wrapping on int
		// overflow.
		int result = prime + (contactReaderApplication == null ? 0 : contactReaderApplication.hashCode());
		result = prime * result + (contactlessReaderApplication == null ? 0 : contactlessReaderApplication.hashCode());
		result = prime * result + (hardwareNameL1 == null ? 0 : hardwareNameL1.hashCode());
		result = prime * result + (hardwareVersionL1 == null ? 0 : hardwareVersionL1.hashCode());
		result = prime * result + (softwareNameL1 == null ? 0 : softwareNameL1.hashCode());
		result = prime * result + (softwareVersionL1 == null ? 0 : softwareVersionL1.hashCode());
		result = prime * result + (softwareNameL2 == null ? 0 : softwareNameL2.hashCode());
		result = prime * result + (softwareVersionL2 == null ? 0 : softwareVersionL2.hashCode());
		// The fields are read directly here while equals uses the getters, which return the same
		// fields, so equal objects hash alike.
		result = prime * result + (kernelInfo == null ? 0 : kernelInfo.hashCode());
		result = prime * result + (pedVersion == null ? 0 : pedVersion.hashCode());
		result = prime * result + (hardwareType == null ? 0 : hardwareType.hashCode());
		result = prime * result + (deviceType == null ? 0 : deviceType.hashCode());

		return result;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@SuppressWarnings("nls")
	@Override
	public String toString() {
		JSONObject readerVersionInfo = new JSONObject();
		try {
			// org.json drops a key whose value is null, so fields left null by a short buffer are
			// absent from the output rather than printed as null.
			readerVersionInfo.put("contact_reader_application", getContactReaderApplication());
			readerVersionInfo.put("contactless_reader_application", getContactlessReaderApplication());
			readerVersionInfo.put("l1_hardware_name", getHardwareNameL1());
			readerVersionInfo.put("l1_hardware_version", getHardwareVersionL1());
			readerVersionInfo.put("l1_software_name", getSoftwareNameL1());
			readerVersionInfo.put("l1_software_version", getSoftwareVersionL1());
			readerVersionInfo.put("l2_software_name", getSoftwareNameL2());
			readerVersionInfo.put("l2_software_version", getSoftwareVersionL2());
			JSONArray kernelInfoArray = new JSONArray();
			JSONObject kernelInfoObject;
			// A null kernel list, from a short or failed parse, produces an empty kernel_info
			// array instead of a NullPointerException.
			for (KernelVersionInfo item : getKernelInfo() != null ? getKernelInfo() : new ArrayList<KernelVersionInfo>()) {
				// Each kernel entry's toString is parsed back as a JSON object; if it is not valid
				// JSON, the JSONException ends the loop and the later keys are not added.
				kernelInfoObject = new JSONObject(item.toString());
				kernelInfoArray.put(kernelInfoObject);
			}
			readerVersionInfo.put("kernel_info", kernelInfoArray);
			readerVersionInfo.put("ped_version", getPedVersion());
			readerVersionInfo.put("hardware_type", getHardwareType());
			readerVersionInfo.put("device_type", getDeviceType());
		} catch (JSONException e) {
			// The error is logged and the keys put so far are kept.
			LogUtils.write(TAG, e);
		}

		// Always returns a JSON string, which may lack the keys that came after a failure.
		return readerVersionInfo.toString();
	}
}
