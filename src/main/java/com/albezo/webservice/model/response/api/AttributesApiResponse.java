/*
 * Extends RcResponse with nine product attribute tables read from JSON: brand, department,
 * category, size, color, subcategory, style, vendor and season. Each table is held as rows of
 * string cells. None of the fields carries @Expose, so a Gson instance that serializes only
 * exposed fields skips all of them. With default Gson settings, they map by their @SerializedName
 * keys.
 */
package com.albezo.webservice.model.response.api;

import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.model.response.RcResponse;

import java.util.List;

public class AttributesApiResponse extends  RcResponse{

	/**
	 * Java serialization checks this id against stored instances; altering it breaks reading
	 * instances written earlier.
	 */
	private static final long serialVersionUID = 3924222106661998038L;
	
	/**
	 * Each setter stores the given list as is, and each getter returns that same list, which may
	 * be null.
	 */
	@SerializedName("Brand")
	private List<List<String>> brand;

	@SerializedName("Department")
	private List<List<String>> department;

	@SerializedName("Category")
	private List<List<String>> category;

	@SerializedName("Size")
	private List<List<String>> size;

	@SerializedName("Color")
	private List<List<String>> color;

	/**
	 * The key is SubCategory with a capital C, and Gson matches keys case-sensitively, so JSON
	 * that sends subCategory leaves this field null.
	 */
	@SerializedName("SubCategory")
	private List<List<String>> subCategory;

	@SerializedName("Style")
	private List<List<String>> style;

	@SerializedName("Vendor")
	private List<List<String>> vendor;

	@SerializedName("Season")
	private List<List<String>> season;

	public void setBrand(List<List<String>> brand){
		this.brand = brand;
	}

	public List<List<String>> getBrand(){
		return brand;
	}

	public void setDepartment(List<List<String>> department){
		this.department = department;
	}

	public List<List<String>> getDepartment(){
		return department;
	}

	public void setCategory(List<List<String>> category){
		this.category = category;
	}

	public List<List<String>> getCategory(){
		return category;
	}

	public void setSize(List<List<String>> size){
		this.size = size;
	}

	public List<List<String>> getSize(){
		return size;
	}

	public void setColor(List<List<String>> color){
		this.color = color;
	}

	public List<List<String>> getColor(){
		return color;
	}

	public void setSubCategory(List<List<String>> subCategory){
		this.subCategory = subCategory;
	}

	public List<List<String>> getSubCategory(){
		return subCategory;
	}

	public void setStyle(List<List<String>> style){
		this.style = style;
	}

	public List<List<String>> getStyle(){
		return style;
	}

	public void setVendor(List<List<String>> vendor){
		this.vendor = vendor;
	}

	public List<List<String>> getVendor(){
		return vendor;
	}

	public void setSeason(List<List<String>> season){
		this.season = season;
	}

	public List<List<String>> getSeason(){
		return season;
	}
}
