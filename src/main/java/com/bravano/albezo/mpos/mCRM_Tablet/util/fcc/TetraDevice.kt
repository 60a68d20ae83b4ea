/*
 * Lists three device choices, UPP, RAM and NONE.
 */
package com.bravano.albezo.mpos.mCRM_Tablet.util.fcc

enum class TetraDevice {
    UPP,
    RAM,
    NONE
}
