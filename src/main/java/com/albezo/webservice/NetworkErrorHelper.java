/*
 * Turns a Volley error into an RcResponseError holding a numeric code and a message for the user.
 * getErrorResponse first calls parseErrorResponse, which sets the static ERROR_CODE from the HTTP
 * status (or 0 when there is no response) and returns a message taken from the JSON body by a
 * fixed order of keys. getErrorResponse then keeps the code and parsed message when the status is
 * positive, and otherwise picks a fixed code and message from the Volley error subclass.
 * ERROR_CODE and ERROR_MESSAGE are static fields overwritten on every call.
 */
package com.albezo.webservice;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.albezo.webservice.model.response.RcResponseError;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.Util;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Provides Network Error Config Details as a response
 */

public class NetworkErrorHelper {

    /**
     * Hold the code and message of the latest call; parseErrorResponse resets the code and
     * getErrorResponse sets both before building its result.
     */
    private static String ERROR_MESSAGE;
    private static int ERROR_CODE;
    private static final String TIMEOUT_ERROR = "TIMEOUT - This could be caused by either poor connectivity or an error with our servers or missing configurations";
    public static final String NO_INTERNET_ERROR = "Looks like you have an unstable network at the moment, Please try again in a while";
    public static final String GENERIC_ERROR = "Oops! Something went wrong, please try again or contact support for help";
    private static final String PARSING_ERROR = "Parsing error! Please try again after some time!!";
    private static final String SERVER_ERROR = "The server encountered a temporary error and could not complete your request. Please try again in a while";
    private static final String TAG = NetworkErrorHelper.class.getSimpleName();

    /**
     * Get Network Error Config details response
     *
     * @param volleyError volley error response
     * @return Error code and message
     */
    public static RcResponseError getErrorResponse(VolleyError volleyError) {
        // Must run before the check below because it is what sets ERROR_CODE for this error.
        ERROR_MESSAGE = parseErrorResponse(volleyError);
        // A code of zero or less means no usable HTTP status, so the error subclass decides; for
        // example a TimeoutError with no response gives REQUEST_TIMEOUT_CODE with TIMEOUT_ERROR.
        if (ERROR_CODE <= 0) {
            // NetworkError and AuthFailureError share one code and the connectivity message.
            if (volleyError instanceof NetworkError || volleyError instanceof AuthFailureError) {
                ERROR_CODE = RcApiResponseCodes.NETWORK_AUTHENTICATION_CODE;
                ERROR_MESSAGE = NO_INTERNET_ERROR;
            } else if (volleyError instanceof ServerError) {
                ERROR_CODE = RcApiResponseCodes.INTERNAL_SERVER_ERROR;
                ERROR_MESSAGE = SERVER_ERROR;
            } else if (volleyError instanceof TimeoutError) {
                ERROR_CODE = RcApiResponseCodes.REQUEST_TIMEOUT_CODE;
                ERROR_MESSAGE = TIMEOUT_ERROR;
            } else if (volleyError instanceof ParseError) {
                ERROR_CODE = RcApiResponseCodes.UN_PROCESSABLE_DATA_CODE;
                ERROR_MESSAGE = PARSING_ERROR;
            }else {
                // Only this branch keeps the message parseErrorResponse returned, which is
                // GENERIC_ERROR when there was no network response.
                ERROR_CODE = RcApiResponseCodes.GENERIC_ERROR_CODE;
            }
        } else {
            // With a positive status the parsed message is kept; only an empty one is replaced,
            // e.g. "The operation failed with ServerError".
            if (Util.isEmpty(ERROR_MESSAGE)) {
                ERROR_MESSAGE = "The operation failed with " + volleyError.getClass().getSimpleName();
            }
        }
        Timber.e(ERROR_CODE + " : " + ERROR_MESSAGE);
        return new RcResponseError(ERROR_CODE, ERROR_MESSAGE);
    }

    /**
     * Get Network Error Config details response
     *
     * @param volleyError volley error response
     * @return Error detailed response message
     */
    private static String parseErrorResponse(VolleyError volleyError) {
        // Reset so a status from an earlier call cannot carry over when this error has no network
        // response.
        ERROR_CODE = 0;
        if (volleyError.networkResponse != null) {
            ERROR_CODE = volleyError.networkResponse.statusCode;
            try {
                // Decodes the body with the platform default charset; any exception not caught
                // inside, such as from null data, is turned by the outer catch into the
                // exception's simple class name.
                String errorResponseData = new String(volleyError.networkResponse.data);
                if (Util.isEmpty(errorResponseData)) {
                    Timber.e("Error Response - No data found");
                    return "The operation failed with " + volleyError.getClass().getSimpleName();
                } else {
                    try {
                        Timber.e("Error Response :: " + errorResponseData);
                        // A body that is not JSON, such as an HTML page, gives SERVER_ERROR while
                        // the HTTP status stays as the code; valid JSON that is not an object,
                        // such as an array, makes JSONObject throw and gives PARSING_ERROR.
                        if(isValidJSON(errorResponseData)) {
                            JSONObject jsonObject = new JSONObject(errorResponseData);
                            // Keys are checked in this order and the first one present decides the
                            // message, so a body with both "error_description" and "message"
                            // returns the former.
                            if (jsonObject.has("error_description")) {
                                return jsonObject.get("error_description").toString();
                            } else if (jsonObject.has("code")) {
                                // Example: {"code":"E1","message":"bad"} gives "E1 : bad"; code
                                // "API-1003", in any case, returns "description" instead, and a
                                // missing "message" or "description" throws JSONException, which
                                // leads to PARSING_ERROR.
                                String code = jsonObject.get("code").toString();
                                if (!Util.isEmpty(code) && code.equalsIgnoreCase("API-1003")) {
                                    return jsonObject.get("description").toString();
                                }
                                return code + " : " + jsonObject.get("message").toString();
                            } else if (jsonObject.has("description")) {
                                return jsonObject.get("description").toString();
                            } else if (jsonObject.has("message")) {
                                return jsonObject.get("message").toString();
                            } else if (jsonObject.has("error")) {
                                return jsonObject.get("error").toString();
                            } else if (jsonObject.has("detail")) {
                                String code = jsonObject.get("detail").toString();
                                // optString yields an empty string when "error_description" is
                                // absent, so the result is "detail - " plus whatever
                                // Util.validateNull returns for it.
                                String error = jsonObject.optString("error_description");
                                return Util.validateNull(code) + " - " + Util.validateNull(error);
                            } else if (jsonObject.has("fields")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("fields");
                                String message = "";
                                // Each field message is followed by a newline, so
                                // [{"message":"a"},{"message":"b"}] gives "a\nb\n" and an empty
                                // array gives "".
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    message = message.concat(jsonArray.getJSONObject(i).get("message").toString()).concat("\n");
                                }
                                return message;
                            } else if(jsonObject.has("Error")){
                                return jsonObject.get("Error").toString();
                            } else {
                                // A JSON object with none of the known keys is returned as the raw
                                // body text.
                                return errorResponseData;
                            }
                        }else{
                            return SERVER_ERROR;
                        }
                    } catch (JSONException e) {
                        Timber.e(e, "Could not parse error response");
                        return PARSING_ERROR;
                    }
                }
            } catch (Exception e) {
                Timber.e(e, "Error " + e.getMessage());
                return e.getClass().getSimpleName();
            }
        }
        // No network response: the message is GENERIC_ERROR and ERROR_CODE stays 0.
        return GENERIC_ERROR;
    }

    /**
     * True when Gson's JsonElement adapter reads the text without an IOException, false when it
     * throws one.
     */
    private static boolean isValidJSON(final String json) {
        try {
            new Gson().getAdapter(JsonElement.class).fromJson(json);
             return true;
        } catch (final IOException e) {
            return false;
        }
    }
    
    private static String handleServerError(VolleyError error) {
        if (error.networkResponse != null) {
            ERROR_CODE = error.networkResponse.statusCode;
            switch (error.networkResponse.statusCode) {
                case 400:
                case 401:
                case 404:
                case 422:
                    try {
                        String errorResponseData = new String(error.networkResponse.data);
                        if (Util.isEmpty(errorResponseData)) {
                            Timber.e("Error Response :: No data found");
                        } else {
                            Timber.e("Error Response :: " + errorResponseData);
                            JSONObject jsonObject = new JSONObject(errorResponseData);
                            if (jsonObject.has("description")) {
                                return jsonObject.get("description").toString();
                            } else if (jsonObject.has("error")) {
                                return jsonObject.get("error").toString();
                            } else if (jsonObject.has("message")) {
                                return jsonObject.get("message").toString();
                            } else if (jsonObject.has("error_description")) {
                                return jsonObject.get("error_description").toString();
                            } else if (jsonObject.has("detail")) {
                                return jsonObject.get("detail").toString();
                            }
                        }
                    } catch (JSONException e) {
                        Timber.e(e, "Could not parse error response");
                        return GENERIC_ERROR;
                    }
                    return error.getMessage();

                case 502:
                case 503:
                    return SERVER_ERROR;

            }
            return TIMEOUT_ERROR;
        }
        return GENERIC_ERROR;
    }
}
