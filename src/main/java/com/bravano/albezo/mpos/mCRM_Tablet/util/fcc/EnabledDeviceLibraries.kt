package com.bravano.albezo.mpos.mCRM_Tablet.util.fcc

// =========================================================================================== //
//                                          Constants
// =========================================================================================== //
/** Used to separate Key-Value pairs */
private const val ITEM_DELIM = ";"

/** Used to separate a key from its value in a pair*/
private const val KV_DELIM = ":"

private const val TETRA_ID = "TETRA"

private const val ROAM_ID = "ROAM"

data class EnabledDeviceLibraries(
    val tetra: TetraDevice,
    val roam: Boolean
) {
    /** The number of enabled device libraries*/
    val numberOfActiveLibs: Int
        get() {
            // Any TetraDevice other than NONE counts as one enabled library.
            var n = if (tetra != TetraDevice.NONE) 1 else 0
            if (roam) n++

            return n
        }

    companion object {
        /** By default, we use UPP not roam */
        val DEFAULT_SERIALIZED_VAL =
            EnabledDeviceLibraries(TetraDevice.UPP, false).serialize()

        /** De-serializes the given string to its original object state */
        fun deserialize(serialized: String): EnabledDeviceLibraries {
            var tetra: TetraDevice? = null
            var roam: Boolean? = null

            // An empty string yields one empty item, which matches no key and throws.
            for (item in serialized.split(ITEM_DELIM)) {
                val parts = item.split(KV_DELIM)
                when (parts[0]) {
                    // An item without a ":" throws an index error here, and an unknown device name
                    // throws from valueOf.
                    TETRA_ID -> tetra = parts[1].let(TetraDevice::valueOf)
                    // Any value other than "true" (ignoring case) gives false rather than an
                    // error.
                    ROAM_ID  -> roam = parts[1].toBoolean()
                    else     -> throw IllegalArgumentException("Not a valid serialized string!")
                }
            }

            // Both keys must appear, or the null assertion throws. If a key repeats, the last
            // value wins.
            return EnabledDeviceLibraries(tetra!!, roam!!)
        }
    }

    /** Serializes this object to a String that can be easily stored and de-serialized. */
    fun serialize(): String = StringBuilder().run {
        /* Each item has the format K:V and each item is separated by ";" */
        appendKv(TETRA_ID, tetra.name, false)
        // For example, UPP with roam off serializes to "TETRA:UPP;ROAM:false".
        appendKv(ROAM_ID, roam.toString(), true)

        toString()
    }

    /** Appends a Key-Value pair at the end of a dictionary under construction */
    private fun StringBuilder.appendKv(k: String, v: String, isLast: Boolean) {
        append("$k$KV_DELIM$v")
        // No trailing delimiter
        if (!isLast) append(ITEM_DELIM)
    }
}
