/*
 * Holds card details under "PanSequenceNumber", "CardExpiryDate" and "MaskedPan" as Strings. They
 * are stored exactly as given, with no masking, formatting or validation done here, and absent
 * keys leave the fields null.
 */
package com.albezo.webservice.cayan.res;

import com.google.gson.annotations.SerializedName;

public class CardInformation {

	@SerializedName("PanSequenceNumber")
	private String panSequenceNumber;

	@SerializedName("CardExpiryDate")
	private String cardExpiryDate;

	@SerializedName("MaskedPan")
	private String maskedPan;

	public void setPanSequenceNumber(String panSequenceNumber){
		this.panSequenceNumber = panSequenceNumber;
	}

	public String getPanSequenceNumber(){
		return panSequenceNumber;
	}

	public void setCardExpiryDate(String cardExpiryDate){
		this.cardExpiryDate = cardExpiryDate;
	}

	public String getCardExpiryDate(){
		return cardExpiryDate;
	}

	public void setMaskedPan(String maskedPan){
		this.maskedPan = maskedPan;
	}

	public String getMaskedPan(){
		return maskedPan;
	}
}
