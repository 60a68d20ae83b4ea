/*
 * Gson model tying a merchant id to plan data: a message, the plan and plan user, feature and
 * promo-feature lists, and application and promo-application lists, with accessors that only store
 * and return references. Only message carries @Expose, so a Gson built to handle exposed fields
 * alone would read and write message and skip every other field.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.db.entity.PlanFeatureEntity;
import com.albezo.webservice.model.object.Plan;
import com.albezo.webservice.model.object.PlanApplication;
import com.albezo.webservice.model.object.PlanUser;

import java.util.List;

public class PermissionsResponse {


    /**
     * @Desc Property for success or Error status description
     */
    @Expose
    @SerializedName("message")
    private String message = null;


    /**
     * Primitive int, so it reads 0 when the key is absent, which cannot be told apart from a real
     * id of 0.
     */
    @SerializedName("merchantID")
    private int merchantID;


    @SerializedName("promoFeatures")
    private List<PlanFeatureEntity> promoFeatures;

    @SerializedName("features")
    private List<PlanFeatureEntity> features;

    @SerializedName("plan")
    private Plan plan;

    @SerializedName("user")
    private PlanUser user;

    /**
     * Elements are typed Object, so Gson builds them as generic maps, lists, strings, booleans or
     * Doubles; a JSON 7 comes back as 7.0 and needs casting before use.
     */
    @SerializedName("promoApplications")
    private List<Object> promoApplications;

    @SerializedName("applications")
    private List<PlanApplication> applications;

    public void setFeatures(List<PlanFeatureEntity> features){
        this.features = features;
    }

    public List<PlanFeatureEntity> getFeatures(){
        return features;
    }

    public void setMerchantID(int merchantID){
        this.merchantID = merchantID;
    }

    public int getMerchantID(){
        return merchantID;
    }

    public void setPromoFeatures(List<PlanFeatureEntity> promoFeatures){
        this.promoFeatures = promoFeatures;
    }

    public List<PlanFeatureEntity> getPromoFeatures(){
        return promoFeatures;
    }

    public void setPlan(Plan plan){
        this.plan = plan;
    }

    public Plan getPlan(){
        return plan;
    }

    public void setUser(PlanUser user){
        this.user = user;
    }

    public PlanUser getUser(){
        return user;
    }

    public void setPromoApplications(List<Object> promoApplications){
        this.promoApplications = promoApplications;
    }

    public List<Object> getPromoApplications(){
        return promoApplications;
    }

    public void setApplications(List<PlanApplication> applications){
        this.applications = applications;
    }

    public List<PlanApplication> getApplications(){
        return applications;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Null unless set or read from JSON; Gson omits null fields when writing by default, so an
     * unset message is left out of the output.
     */
    public String getMessage() {
        return message;
    }
}
