/*
 * Collects ten application attributes, such as identifier, labels, dates, counter, version and
 * profile, as Strings that Gson fills from capitalized JSON keys. Nothing is parsed: dates, the
 * transaction counter and the version number stay as the text received, so any comparison or
 * arithmetic on them needs conversion by the caller. Fields whose keys are absent remain null, and
 * the accessors neither default nor validate.
 */
package com.albezo.webservice.cayan.res;

import com.google.gson.annotations.SerializedName;

public class ApplicationInformation {

	/**
	 * Display name, label and preferred name are three separate keys, and none falls back to
	 * another when it is missing.
	 */
	@SerializedName("ApplicationDisplayName")
	private String applicationDisplayName;

	@SerializedName("ApplicationUsageControl")
	private String applicationUsageControl;

	@SerializedName("ApplicationEffectiveDate")
	private String applicationEffectiveDate;

	@SerializedName("ApplicationVersionNumber")
	private String applicationVersionNumber;

	@SerializedName("ApplicationLabel")
	private String applicationLabel;

	/**
	 * The key is "Aid" with only the first letter capitalized, and a payload that spells it
	 * differently leaves this field null.
	 */
	@SerializedName("Aid")
	private String aid;

	@SerializedName("ApplicationInterchangeProfile")
	private String applicationInterchangeProfile;

	/**
	 * Held as text, so ordering counters by String comparison misorders values of different
	 * lengths; for example "9" sorts after "10".
	 */
	@SerializedName("ApplicationTransactionCounter")
	private String applicationTransactionCounter;

	@SerializedName("ApplicationPreferredName")
	private String applicationPreferredName;

	/**
	 * Stored in the payload's own format with no date parsing, so nothing checks that it is
	 * consistent with ApplicationEffectiveDate.
	 */
	@SerializedName("ApplicationExpiryDate")
	private String applicationExpiryDate;

	public void setApplicationUsageControl(String applicationUsageControl){
		this.applicationUsageControl = applicationUsageControl;
	}

	public String getApplicationUsageControl(){
		return applicationUsageControl;
	}

	public void setApplicationDisplayName(String applicationDisplayName){
		this.applicationDisplayName = applicationDisplayName;
	}

	public String getApplicationDisplayName(){
		return applicationDisplayName;
	}

	public void setApplicationEffectiveDate(String applicationEffectiveDate){
		this.applicationEffectiveDate = applicationEffectiveDate;
	}

	public String getApplicationEffectiveDate(){
		return applicationEffectiveDate;
	}

	public void setApplicationTransactionCounter(String applicationTransactionCounter){
		this.applicationTransactionCounter = applicationTransactionCounter;
	}

	public String getApplicationTransactionCounter(){
		return applicationTransactionCounter;
	}

	public void setApplicationVersionNumber(String applicationVersionNumber){
		this.applicationVersionNumber = applicationVersionNumber;
	}

	public String getApplicationVersionNumber(){
		return applicationVersionNumber;
	}

	public void setApplicationInterchangeProfile(String applicationInterchangeProfile){
		this.applicationInterchangeProfile = applicationInterchangeProfile;
	}

	public String getApplicationInterchangeProfile(){
		return applicationInterchangeProfile;
	}

	public void setApplicationPreferredName(String applicationPreferredName){
		this.applicationPreferredName = applicationPreferredName;
	}

	public String getApplicationPreferredName(){
		return applicationPreferredName;
	}

	public void setAid(String aid){
		this.aid = aid;
	}

	public String getAid(){
		return aid;
	}

	public void setApplicationLabel(String applicationLabel){
		this.applicationLabel = applicationLabel;
	}

	public String getApplicationLabel(){
		return applicationLabel;
	}

	public void setApplicationExpiryDate(String applicationExpiryDate){
		this.applicationExpiryDate = applicationExpiryDate;
	}

	public String getApplicationExpiryDate(){
		return applicationExpiryDate;
	}
}
