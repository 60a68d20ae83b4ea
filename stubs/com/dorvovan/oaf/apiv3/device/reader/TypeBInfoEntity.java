// Stand-in for the dorvovan POS device SDK's TypeBInfoEntity: a type B contactless card's ATQB and ATTRIB answer.
package com.dorvovan.oaf.apiv3.device.reader;

public class TypeBInfoEntity {
    byte[] atqb;
    byte[] attrResp;
}
