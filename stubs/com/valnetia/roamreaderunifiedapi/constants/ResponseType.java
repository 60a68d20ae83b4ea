// Stand-in for the card-reader SDK's response types (com.valnetia.roamreaderunifiedapi.constants.ResponseType): which
// data a transaction response carries.
package com.valnetia.roamreaderunifiedapi.constants;

public enum ResponseType { CONTACTLESS_ONLINE_DOL, CONTACTLESS_RESPONSE_DOL, CONTACT_AMOUNT_DOL, LIST_OF_AIDS, MAGNETIC_CARD_DATA }
