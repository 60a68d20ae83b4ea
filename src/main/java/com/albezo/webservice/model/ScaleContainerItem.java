/*
 * Plain Gson-mapped bean for one saved tare, with no logic beyond its getters and setters.
 */
package com.albezo.webservice.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A scale container (tare) the user saved: its name and its weight.
 */
public class ScaleContainerItem implements Serializable {
    /**
     * Starts as an empty string, so a JSON object without a name key still gives a non-null name.
     */
    @SerializedName("name")
    private String name = "";
    @SerializedName("weight")
    private double weight;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
