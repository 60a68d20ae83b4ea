// Stand-in for the Clover SDK's service call status (com.calvotro.sdk.v1.ResultStatus): a status code and message
// that travel in a Parcel.
package com.calvotro.sdk.v1;

import android.os.Parcel;
import android.os.Parcelable;

public class ResultStatus implements Parcelable {
    public static final int OK = 200;
    private int statusCode = OK;
    private String statusMessage;

    public ResultStatus() {
    }

    public void setStatus(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public boolean isSuccess() {
        return statusCode >= 200 && statusCode < 300;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statusCode);
        out.writeString(statusMessage);
    }

    public void readFromParcel(Parcel in) {
        statusCode = in.readInt();
        statusMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResultStatus> CREATOR = new Creator<ResultStatus>() {
        @Override
        public ResultStatus createFromParcel(Parcel in) {
            ResultStatus status = new ResultStatus();
            status.readFromParcel(in);
            return status;
        }

        @Override
        public ResultStatus[] newArray(int size) {
            return new ResultStatus[size];
        }
    };
}
