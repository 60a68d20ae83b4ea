/*
 * Groups nested response parts under one object: an amount breakdown and an EMV block as child
 * objects, and signature data as a String, each bound by @SerializedName.
 */
package com.albezo.webservice.cayan.res;

import com.google.gson.annotations.SerializedName;

public class AdditionalParameters {

	@SerializedName("AmountDetails")
	private AmountDetails amountDetails;

	/**
	 * No decoding is done here, and the getter returns the String exactly as stored.
	 */
	@SerializedName("SignatureData")
	private String signatureData;

	@SerializedName("EMV")
	private EMV eMV;

	public void setSignatureData(String signatureData){
		this.signatureData = signatureData;
	}

	public String getSignatureData(){
		return signatureData;
	}

	public void setAmountDetails(AmountDetails amountDetails){
		this.amountDetails = amountDetails;
	}

	public AmountDetails getAmountDetails(){
		return amountDetails;
	}

	public void setEMV(EMV eMV){
		this.eMV = eMV;
	}

	public EMV getEMV(){
		return eMV;
	}
}
