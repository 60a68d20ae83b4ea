/*
 * Holds terminal attributes that Gson binds to capitalized JSON keys through @SerializedName, so
 * the Java field names can differ from the names on the wire. Every value is kept as a String with
 * no parsing or validation, and any key missing from the input leaves its field null.
 */
package com.albezo.webservice.cayan;

import com.google.gson.annotations.SerializedName;

public class TerminalInformation {

	/**
	 * The annotation value, not the field name, is the JSON key. Renaming the field is harmless,
	 * but changing "TerminalActionCodeDefault" stops existing payloads from filling it.
	 */
	@SerializedName("TerminalActionCodeDefault")
	private String terminalActionCodeDefault;

	@SerializedName("TerminalType")
	private String terminalType;

	@SerializedName("IfdSerialNumber")
	private String ifdSerialNumber;

	@SerializedName("TerminalActionCodeOnline")
	private String terminalActionCodeOnline;

	@SerializedName("TerminalActionCodeDenial")
	private String terminalActionCodeDenial;

	/**
	 * The key is "TerminalID" with a capital D. Gson matches keys case-sensitively by default, so
	 * a payload sending "TerminalId" would leave this field null.
	 */
	@SerializedName("TerminalID")
	private String terminalID;

	@SerializedName("TerminalCountryCode")
	private String terminalCountryCode;

	public void setTerminalActionCodeDefault(String terminalActionCodeDefault){
		this.terminalActionCodeDefault = terminalActionCodeDefault;
	}

	public String getTerminalActionCodeDefault(){
		return terminalActionCodeDefault;
	}

	public void setTerminalType(String terminalType){
		this.terminalType = terminalType;
	}

	public String getTerminalType(){
		return terminalType;
	}

	public void setIfdSerialNumber(String ifdSerialNumber){
		this.ifdSerialNumber = ifdSerialNumber;
	}

	public String getIfdSerialNumber(){
		return ifdSerialNumber;
	}

	public void setTerminalActionCodeOnline(String terminalActionCodeOnline){
		this.terminalActionCodeOnline = terminalActionCodeOnline;
	}

	public String getTerminalActionCodeOnline(){
		return terminalActionCodeOnline;
	}

	public void setTerminalActionCodeDenial(String terminalActionCodeDenial){
		this.terminalActionCodeDenial = terminalActionCodeDenial;
	}

	public String getTerminalActionCodeDenial(){
		return terminalActionCodeDenial;
	}

	public void setTerminalID(String terminalID){
		this.terminalID = terminalID;
	}

	public String getTerminalID(){
		return terminalID;
	}

	public void setTerminalCountryCode(String terminalCountryCode){
		this.terminalCountryCode = terminalCountryCode;
	}

	public String getTerminalCountryCode(){
		return terminalCountryCode;
	}
}
