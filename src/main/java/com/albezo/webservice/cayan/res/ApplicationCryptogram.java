/*
 * Pairs a cryptogram value with its type, both as Strings under "Cryptogram" and "CryptogramType".
 * The two are set independently, so one can be present without the other.
 */
package com.albezo.webservice.cayan.res;

import com.google.gson.annotations.SerializedName;

public class ApplicationCryptogram {

	@SerializedName("CryptogramType")
	private String cryptogramType;

	@SerializedName("Cryptogram")
	private String cryptogram;

	public void setCryptogramType(String cryptogramType){
		this.cryptogramType = cryptogramType;
	}

	public String getCryptogram(){
		return cryptogram;
	}

	public void setCryptogram(String cryptogram){
		this.cryptogram = cryptogram;
	}

	public String getCryptogramType(){
		return cryptogramType;
	}
}
