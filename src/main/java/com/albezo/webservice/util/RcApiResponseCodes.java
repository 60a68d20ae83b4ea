/*
 * Names the numeric status codes in use, standard HTTP codes plus app-specific ones such as 900,
 * 1007, 1111, 2000 and 4000. Four predicates test whether a code belongs to a fixed set: three
 * offline variants that differ in which HTTP error range they accept, and one timeout or network
 * check.
 */
package com.albezo.webservice.util;

public class RcApiResponseCodes {

    public static final int UNKNOWN_CONNECTION = -1;
    public static final int GENERIC_ERROR_CODE = 1;
    public static final int OK = 200;
    public static final int BAD_REQUEST_CODE = 400;
    public static final int RESOURCE_NOT_FOUND_CODE = 404;
    public static final int METHOD_NOT_ALLOWED_CODE = 405;
    public static final int INTERNAL_SERVER_ERROR = 500;
    public static final int BAD_GATEWAY_CODE = 502;
    public static final int SERVICE_UNAVAILABLE_CODE = 503;
    public static final int NULL_POINTER_CODE = 900;
    public static final int CLIENT_PROTOCOL_CODE = 1007;
    public static final int RES_ERROR_CODE = 1111;
    public static final int UN_PROCESSABLE_DATA_CODE =  422;
    public static final int PAYMENT_ERROR_CODE =  4000;
    public static final int REQUEST_TIMEOUT_CODE =  408;
    public static final int NETWORK_AUTHENTICATION_CODE =  511;
    public static final int HTTP_SOCKET_TIMEOUT_CODE=2000;

    /**
     * Accepts -1, 1, 900, 1007 and 2000, and every code from 400 to 599 except 404 and 405. For
     * example, 422 gives true, 404 gives false and 4000 gives false.
     */
    public static boolean isLoginOfflineCodes(int code){
        return  code == UNKNOWN_CONNECTION || code == GENERIC_ERROR_CODE
                || code == NULL_POINTER_CODE
                        || code == CLIENT_PROTOCOL_CODE
                        || code == HTTP_SOCKET_TIMEOUT_CODE
                        || (code >= BAD_REQUEST_CODE
                        && code <= 599
                        && code != RESOURCE_NOT_FOUND_CODE && code != METHOD_NOT_ALLOWED_CODE);
    }
    /**
     * Accepts the same set as isLoginOfflineCodes except that 404 is also accepted; within 400 to
     * 599, only 405 is left out.
     */
    public static boolean isOfflineCodes(int code){
        return  code == UNKNOWN_CONNECTION || code == GENERIC_ERROR_CODE
                || code == NULL_POINTER_CODE
                || code == CLIENT_PROTOCOL_CODE
                || code == HTTP_SOCKET_TIMEOUT_CODE
                || (code >= BAD_REQUEST_CODE
                && code <= 599
                && code != METHOD_NOT_ALLOWED_CODE);
    }
    /**
     * From the HTTP range, only 500 to 599 are accepted, so 400, 408 and 422 give false while 503
     * gives true.
     */
    public static boolean isPlatformOfflineCodes(int code){
        return  code == UNKNOWN_CONNECTION || code == GENERIC_ERROR_CODE
                || code == NULL_POINTER_CODE
                || code == CLIENT_PROTOCOL_CODE
                || code == HTTP_SOCKET_TIMEOUT_CODE
                || (code >= INTERNAL_SERVER_ERROR
                && code <= 599 );
    }
    /**
     * Accepts exactly 408, 511 and 2000. Codes 511 and 2000 are also accepted by all three offline
     * checks, and 408 by the first two.
     */
    public static boolean isTimeoutOrNetworkErrorCodes(int code){
        return  code == REQUEST_TIMEOUT_CODE
                || code == NETWORK_AUTHENTICATION_CODE
                || code == HTTP_SOCKET_TIMEOUT_CODE;
    }
}
