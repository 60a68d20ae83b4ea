// Stand-in for the Clover SDK's loyalty data configuration (com.calvotro.sdk.v3.loyalty.LoyaltyDataConfig): a type
// and a map of settings that travel in a Parcel.
package com.calvotro.sdk.v3.loyalty;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class LoyaltyDataConfig implements Parcelable {
    private String type;
    private Map<String, String> configuration = new HashMap<>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Map<String, String> getConfiguration() {
        return configuration;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(type);
        out.writeMap(configuration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoyaltyDataConfig> CREATOR = new Creator<LoyaltyDataConfig>() {
        @Override
        @SuppressWarnings("unchecked")
        public LoyaltyDataConfig createFromParcel(Parcel in) {
            LoyaltyDataConfig config = new LoyaltyDataConfig();
            config.type = in.readString();
            in.readMap(config.configuration, LoyaltyDataConfig.class.getClassLoader());
            return config;
        }

        @Override
        public LoyaltyDataConfig[] newArray(int size) {
            return new LoyaltyDataConfig[size];
        }
    };
}
