// Stand-in for the card-reader SDK's prompt languages (com.valnetia.roamreaderunifiedapi.constants.LanguageCode).
package com.valnetia.roamreaderunifiedapi.constants;

public enum LanguageCode { ENGLISH }
