// Stand-in for the dorvovan POS device SDK's TypeAInfoEntity: a type A contactless card's UID, SAK, ATQA and ATS.
package com.dorvovan.oaf.apiv3.device.reader;

public class TypeAInfoEntity {
    byte[] uid;
    byte sak;
    byte[] atqa;
    byte[] ats;
}
