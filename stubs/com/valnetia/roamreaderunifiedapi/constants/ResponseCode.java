// Stand-in for the card-reader SDK's response codes (com.valnetia.roamreaderunifiedapi.constants.ResponseCode).
package com.valnetia.roamreaderunifiedapi.constants;

public enum ResponseCode { Success, Error }
