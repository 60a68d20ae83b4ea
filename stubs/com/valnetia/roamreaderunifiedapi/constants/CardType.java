// Stand-in for the card-reader SDK's card interfaces (com.valnetia.roamreaderunifiedapi.constants.CardType).
package com.valnetia.roamreaderunifiedapi.constants;

public enum CardType { MagneticStripe, ContactEMV, ContactlessEMV }
