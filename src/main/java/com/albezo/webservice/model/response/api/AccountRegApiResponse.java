/*
 * Extends RcResponse with six table-shaped entries from the JSON reply, each held as a list of
 * rows of string cells. Each entry is keyed by the exact name in its @SerializedName. The keys mix
 * cases, such as LicenseAuthKey beside storeLogo, and must match the JSON exactly. The getters
 * hand back the stored lists themselves, so changes a caller makes to a returned list show up in
 * this object.
 */
package com.albezo.webservice.model.response.api;

import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.model.response.RcResponse;

import java.util.List;

public class AccountRegApiResponse extends RcResponse {

	/**
	 * Java serialization compares this id when reading a stored instance; changing it makes
	 * earlier serialized forms fail to load.
	 */
	private static final long serialVersionUID = 5362110628012815463L;

	/**
	 * Stays null until a setter runs or Gson finds the LicenseAuthKey key.
	 */
	@SerializedName("LicenseAuthKey")
	private List<List<String>> licenseAuthKey;

	@SerializedName("storeLogo")
	private List<List<String>> storeLogo;

	@SerializedName("GatewayProtocol")
	private List<List<String>> gatewayProtocol;

	@SerializedName("Merchant")
	private List<List<String>> merchant;

	@SerializedName("RegisterType")
	private List<List<String>> registerType;

	@SerializedName("RegisterName")
	private List<List<String>> registerName;

	public void setRegisterName(List<List<String>> registerName){
		this.registerName = registerName;
	}

	public List<List<String>> getRegisterName(){
		return registerName;
	}

	public void setLicenseAuthKey(List<List<String>> licenseAuthKey){
		this.licenseAuthKey = licenseAuthKey;
	}

	public List<List<String>> getLicenseAuthKey(){
		return licenseAuthKey;
	}

	public void setMerchant(List<List<String>> merchant){
		this.merchant = merchant;
	}

	public List<List<String>> getMerchant(){
		return merchant;
	}

	public void setGatewayProtocol(List<List<String>> gatewayProtocol){
		this.gatewayProtocol = gatewayProtocol;
	}

	public List<List<String>> getGatewayProtocol(){
		return gatewayProtocol;
	}

	public void setStoreLogo(List<List<String>> storeLogo){
		this.storeLogo = storeLogo;
	}

	public List<List<String>> getStoreLogo(){
		return storeLogo;
	}

	public void setRegisterType(List<List<String>> registerType){
		this.registerType = registerType;
	}

	public List<List<String>> getRegisterType(){
		return registerType;
	}
}
