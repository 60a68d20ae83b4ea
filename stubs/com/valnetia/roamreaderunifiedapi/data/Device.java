// Stand-in for the card-reader SDK's reader description (com.valnetia.roamreaderunifiedapi.data.Device).
package com.valnetia.roamreaderunifiedapi.data;

public class Device {
}
