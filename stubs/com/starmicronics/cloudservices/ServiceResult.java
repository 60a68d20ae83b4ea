// Stand-in for the Star cloud-services library's ServiceResult: whether a service call succeeded, its HTTP status and
// the title and message to show.
package com.starmicronics.cloudservices;

public class ServiceResult {
    private final boolean success;
    private final int statusCode;
    private final String title;
    private final String message;

    public ServiceResult(boolean success, int statusCode, String title, String message) {
        this.success = success;
        this.statusCode = statusCode;
        this.title = title;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
