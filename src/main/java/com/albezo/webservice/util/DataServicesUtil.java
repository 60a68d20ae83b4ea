/*
 * Unwraps a ResponseResult: getObjectInstance returns the data on Success, the error message cast
 * to T otherwise, and null for a null result.
 */
package com.albezo.webservice.util;

import com.albezo.repository.ResponseResult;

public  final class DataServicesUtil {
    @SuppressWarnings("unchecked")
    public static <T> T getObjectInstance(ResponseResult<T> serviceResult){

        if (serviceResult!=null) {
            if(serviceResult instanceof ResponseResult.Success) {
                return (T) ((ResponseResult.Success) serviceResult).getData();
            } else {
                // Because the message is returned as T here, callers need isSuccessful to tell
                // data apart from a message.
                return (T) ((ResponseResult.Error) serviceResult).getMessage();
            }
        }

        return null;
    }



    public static <T> boolean isSuccessful(ResponseResult<T> serviceResult){

        return serviceResult != null &&
                serviceResult instanceof ResponseResult.Success;
    }

}
