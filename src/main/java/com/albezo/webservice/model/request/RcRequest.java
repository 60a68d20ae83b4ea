/*
 * Base request holding the license key that each subclass inherits; Gson includes superclass
 * fields, so it appears in their JSON.
 */
package com.albezo.webservice.model.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RcRequest implements Serializable {

	private static final long serialVersionUID = 7080129713881370680L;
	
	/**
	 * Gson matches the capitalised key case-sensitively, so the JSON must use LicenseAuthKey
	 * exactly.
	 */
	@SerializedName("LicenseAuthKey")
	private String licenseAuthKey;

	public String getLicenseAuthKey() {
		return licenseAuthKey;
	}

	public void setLicenseAuthKey(String licenseAuthKey) {
		this.licenseAuthKey = licenseAuthKey;
	}
}
