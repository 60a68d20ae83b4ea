package com.valrefen.network.ama.models

enum class MiddlewareLogFlags(
    /**
     * Returns the flag value - meant for use in string manipulation
     * @return Flag value
     */
    val value: Char?
) {
    DEFAULT(null),
    APPLICATION_LOGS('A'),
    SYSTEM_EVENT_LOGS('E'),
    APPLICATION_CONFIG_FILES('C'),
    PAL_CONFIG_INFO('P'),
    PAL_DATABASE('D'),
    ALL_LOG_FILES('L');

    companion object {
        /**
         * Provides the set of MiddlewareLogFlags for a given string or returns the default set if none exist
         * @param flags A raw flags string (valid characters: 'A', 'C', 'D', 'E', 'L'  and 'P')
         * @return Set of MiddlewareLogFlags
         */
        @JvmStatic
        fun getMiddlewareLogFlags(flags: String?): Set<MiddlewareLogFlags> {
            val middlewareLogFlags: MutableSet<MiddlewareLogFlags> = LinkedHashSet()
            // A null, empty or whitespace-only string yields the default set DEFAULT, A, C, E, P,
            // while a non-blank string with no known letters yields an empty set.
            if (flags.isNullOrBlank()) {
                // return default set
                middlewareLogFlags.add(DEFAULT)
                middlewareLogFlags.add(APPLICATION_LOGS)
                middlewareLogFlags.add(APPLICATION_CONFIG_FILES)
                middlewareLogFlags.add(SYSTEM_EVENT_LOGS)
                middlewareLogFlags.add(PAL_CONFIG_INFO)
            } else {
                // Unknown characters are dropped and repeats collapse, so "AAxE" gives
                // {APPLICATION_LOGS, SYSTEM_EVENT_LOGS} in first-seen order.
                for (c in flags.toCharArray()) {
                    val middlewareLogFlag = getMiddlewareLogFlag(c)
                    if (middlewareLogFlag != null) {
                        middlewareLogFlags.add(middlewareLogFlag)
                    }
                }
            }
            return middlewareLogFlags
        }

        /**
         * Provides the MiddlewareLogFlag for a dedicated flag value
         * @param flag (valid characters: 'A', 'C', 'D', 'E', 'L'  and 'P')
         * @return MiddlewareLogFlags for matching flag value; null if no value exists
         */
        @JvmStatic
        fun getMiddlewareLogFlag(flag: Char): MiddlewareLogFlags? {
            for (middlewareLogFlag in values()) {
                // DEFAULT is skipped because its value is null, so no character maps to it.
                if (middlewareLogFlag.value != null && flag == middlewareLogFlag.value) {
                    return middlewareLogFlag
                }
            }
            return null
        }

        /**
         * Provides the Json list of MiddlewareLogFlags
         * @return List of MiddlewareLogFlags as JsonString
         */
        @JvmStatic
        fun Set<MiddlewareLogFlags>.toJsonString(): String {
            val jsonMiddlewareLogFlags = StringBuilder()
            // DEFAULT adds nothing, so the default set becomes "ACEP"; the result is a plain
            // letter string, not a JSON array.
            for (middlewareLogFlag in this) {
                if (middlewareLogFlag.value != null) {
                    jsonMiddlewareLogFlags.append(middlewareLogFlag.value)
                }
            }
            return jsonMiddlewareLogFlags.toString()
        }
    }
}
