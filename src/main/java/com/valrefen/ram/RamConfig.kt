/*
 * Reads, edits and writes an INI-style text of "[Category]" headers and "key=value" lines, and
 * exposes typed settings from it. parse turns the text into a map from category name to its
 * ordered lines. Blank and ";;" lines are kept so that toFileString can write them back, and lines
 * before any header go under the empty category. updateSetting changes that same map in place, and
 * each typed getter looks its value up on every access, falling back to a default when the key is
 * missing or does not convert.
 */
package com.valrefen.ram

import com.valrefen.logger.Logger

private const val CATEGORY_META = "Meta"
private const val CATEGORY_MAIN = "Main"
private const val CATEGORY_DISPLAY = "Display"

private const val META_DESCRIPTION = "Description"
private const val META_VERSION = "Version"

private const val MAIN_CONFIRM_AMOUNT = "ConfirmAmount"
private const val MAIN_BAD_READS_MANUAL = "BadReadsPromptForManualEntry"
private const val MAIN_CANCEL_PROMPTS_MANUAL = "CancelPromptsForManualEntry"
private const val MAIN_DISABLE_CVV_FOR_MANUAL = "DisableCVVforManualEntry"
private const val MAIN_DEFAULT_LANGUAGE = "DefaultLanguage"
private const val MAIN_SUPPORTED_LANGUAGES = "SupportedLanguages"
private const val MAIN_AID_AUTO_SELECT = "AidAutoSelect"
private const val MAIN_AID_PRIORITY_LIST = "AidPriorityList"

private const val DISPLAY_MODE = "Mode"

/**
 * Groups the identifiers of the settings read by RamConfig's typed getters under the category
 * names used in the file headers.
 */
val ramConfigMap: Map<String, List<RamConfigId>> = hashMapOf(
    CATEGORY_META to listOf(
        RamConfigId(CATEGORY_META, META_DESCRIPTION),
        RamConfigId(CATEGORY_META, META_VERSION)
    ),
    CATEGORY_MAIN to listOf(
        RamConfigId(CATEGORY_MAIN, MAIN_AID_AUTO_SELECT),
        RamConfigId(CATEGORY_MAIN, MAIN_AID_PRIORITY_LIST),
        RamConfigId(CATEGORY_MAIN, MAIN_BAD_READS_MANUAL),
        RamConfigId(CATEGORY_MAIN, MAIN_CANCEL_PROMPTS_MANUAL),
        RamConfigId(CATEGORY_MAIN, MAIN_CONFIRM_AMOUNT),
        RamConfigId(CATEGORY_MAIN, MAIN_DEFAULT_LANGUAGE),
        RamConfigId(CATEGORY_MAIN, MAIN_DISABLE_CVV_FOR_MANUAL),
        RamConfigId(CATEGORY_MAIN, MAIN_SUPPORTED_LANGUAGES)
    ),
    CATEGORY_DISPLAY to listOf(
        RamConfigId(CATEGORY_DISPLAY, DISPLAY_MODE)
    )
)

data class RamConfig(
    private val dictionary: HashMap<String, MutableList<RamConfigLine>>
) {

    // Both kinds of line are kept in file order, so a parsed file is written back with its
    // comments and spacing in place.
    sealed class RamConfigLine {
        data class Setting(val key: String, val value: String) : RamConfigLine() {
            /**
             * This is the form toFileString writes, so a line parsed from "Key = v" is written
             * back as "Key=v".
             */
            override fun toString(): String = "$key=$value"
        }

        data class Comment(val text: String) : RamConfigLine() {
            override fun toString() = text
        }
    }

    companion object {
        fun parse(readerLines: String) = RamConfig(parseIniSettings(readerLines))

        /**
         * Example: "[Main]\r\nConfirmAmount=true\r\n\r\nConfirmAmount=false" gives Main ->
         * [Comment(""), Setting(ConfirmAmount, false)], because a repeated key replaces the
         * earlier one and moves to the end.
         */
        fun parseIniSettings(readerLines: String): HashMap<String, MutableList<RamConfigLine>> {
            val dictionary: HashMap<String, MutableList<RamConfigLine>> = hashMapOf()
            // Starts in the empty category so that lines before the first header still have a list
            // to go into.
            var category = ""
            var settings = dictionary.getOrPut(category) { mutableListOf() }
            // Only CRLF separates lines, so text using bare "\n" stays one line.
            readerLines.split("\r\n").forEach {
                if (it.startsWith("[") && it.endsWith("]")) {
                    category = it.substring(1, it.length - 1).trim()
                    // getOrPut makes a repeated header add to the list of its first occurrence
                    // instead of starting a new one.
                    settings = dictionary.getOrPut(category) { mutableListOf() }

                } else if (it.isBlank() || it.startsWith(";;")) {
                    settings.add(RamConfigLine.Comment(it))

                } else {
                    // Splits at the first "=", so "a=b=c" gives key "a" and value "b=c".
                    val key = it.substring(0, it.indexOf("=")).trim()
                    val value = it.substring(it.indexOf("=") + 1).trim()
                    newOrUpdateSetting(key, value, settings)
                }
            }
            // Drops the empty category when nothing came before the first header, so toFileString
            // writes no headerless block.
            dictionary[""]?.let { if (it.isEmpty()) dictionary.remove("") }
            return dictionary
        }

        /**
         * This is a getter, so each access builds a fresh instance that callers can change without
         * affecting other callers.
         */
        val DEFAULT get() = RamConfig(
            hashMapOf("Meta" to mutableListOf(RamConfigLine.Setting("Description", "Default (not set)")))
        )

        private fun newOrUpdateSetting(key: String, value: String, settings: MutableList<RamConfigLine>) {
            // Removing and then adding puts the updated setting at the end of its category.
            settings.findSetting(key)?.let { settings.remove(it) }
            settings.add(RamConfigLine.Setting(key, value))
        }

        private fun List<RamConfigLine>.findSetting(key: String): RamConfigLine.Setting? =
            find { it is RamConfigLine.Setting && it.key == key } as? RamConfigLine.Setting
    }

    // Returns true when the key was absent or held a different value; an equal value leaves the
    // list and its order untouched. An unknown category is created holding only this setting.
    fun updateSetting(category: String, key: String, value: String): Boolean {
        val settings = dictionary[category]

        var changed = false
        val existing = settings?.findSetting(key)
        changed = existing == null || existing.value != value

        if (changed) {
            val list = settings ?: mutableListOf()
            existing?.also { list.remove(it) }
            list.add(RamConfigLine.Setting(key, value))
            // Only a newly created list has to be put into the map; an existing one was already
            // changed in place.
            settings ?: dictionary.set(category, list)
        }
        return changed
    }

    // Lines of the empty category come first and without a header, since only there do they parse
    // back into it. The final trim removes the trailing CRLF and any blank lines at either end.
    fun toFileString() = buildString {
        val metaSettings = dictionary[""]
        if (!metaSettings.isNullOrEmpty()) {
            append( toFileString(metaSettings) )
            append("\r\n")
        }

        // Categories are written in HashMap iteration order, not in the order they had in the
        // parsed text.
        dictionary.forEach {
            val key = it.key; if (key.isEmpty()) return@forEach
            val value = it.value

            append(
                if (value.isEmpty()) "[$key]\r\n"
                else "[$key]\r\n${toFileString(value)}\r\n"
            )
        }
    }.trim()

    private fun toFileString(list: List<RamConfigLine>) = list.joinToString("\r\n")

    fun getValueStringOrNull(category: String, key: String): String? {
        val settings = dictionary[category]

        return settings?.findSetting(key)?.value
    }

    // A value that is present but fails conversion also yields defaultValue, so "Version=abc"
    // gives 0.
    private fun <T> getValueOrDefault(category: String, index: String, defaultValue: T, converter: (String) -> T?): T {
        val value = getValueStringOrNull(category, index)
        return value?.let(converter) ?: defaultValue
    }

    private fun getValueOrDefault(category: String, index: String, defaultValue: String): String {
        return getValueOrDefault(category, index, defaultValue) { it }
    }

    private fun getValueOrDefault(category: String, index: String, defaultValue: List<String>): List<String> {
        // Splits on commas without trimming, so "en, fr" gives "en" and " fr". An empty value
        // gives one empty string, not the default.
        return getValueOrDefault(category, index, defaultValue) { it.split(",") }
    }

    private fun getValueOrDefault(category: String, index: String, defaultValue: Boolean): Boolean {
        // toBoolean is true only for "true" in any letter case; any other present text gives
        // false.
        return getValueOrDefault(category, index, defaultValue) { it.toBoolean() }
    }

    private fun getValueOrDefault(category: String, index: String, defaultValue: Int): Int {
        return getValueOrDefault(category, index, defaultValue) { it.toIntOrNull() }
    }

    // Meta settings
    val description get() = getValueOrDefault(CATEGORY_META, META_DESCRIPTION, "Unknown")
    val version get() = getValueOrDefault(CATEGORY_META, META_VERSION, 0)

    // Main settings
    val confirmAmount get() = getValueOrDefault(CATEGORY_MAIN, MAIN_CONFIRM_AMOUNT, false)
    val badReadsPromptForManualEntry get() = getValueOrDefault(CATEGORY_MAIN, MAIN_BAD_READS_MANUAL, false)
    val cancelPromptsForManualEntry get() = getValueOrDefault(CATEGORY_MAIN, MAIN_CANCEL_PROMPTS_MANUAL, false)
    val disableCVVforManualEntry get() = getValueOrDefault(CATEGORY_MAIN, MAIN_DISABLE_CVV_FOR_MANUAL, false)
    val defaultLanguage get() = getValueOrDefault(CATEGORY_MAIN, MAIN_DEFAULT_LANGUAGE, "en")
    val supportedLanguages get() = getValueOrDefault(CATEGORY_MAIN, MAIN_SUPPORTED_LANGUAGES, listOf("en"))
    val aidAutoSelect get() = getValueOrDefault(CATEGORY_MAIN, MAIN_AID_AUTO_SELECT, false)
    val aidPriorityList get() = getValueOrDefault(CATEGORY_MAIN, MAIN_AID_PRIORITY_LIST, listOf<String>())

    // Display settings
    val mode get() = getValueOrDefault(CATEGORY_DISPLAY, DISPLAY_MODE, 0)

    // Language handler built from the Main settings
    val language get() = RamLanguage(defaultLanguage, supportedLanguages)

    // Each property is read from the map at call time, so the log reflects any earlier
    // updateSetting calls.
    fun logConfig(logger: Logger) {
        logger.i("Loaded config $description $version")
        logger.i("   confirmAmount:                $confirmAmount", )
        logger.i("   badReadsPromptForManualEntry: $badReadsPromptForManualEntry" )
        logger.i("   cancelPromptsForManualEntry:  $cancelPromptsForManualEntry")
        logger.i("   disableCVVForManualEntry:     $disableCVVforManualEntry")
        logger.i("   defaultLanguage:              $defaultLanguage")
        logger.i("   supportedLanguages:           $supportedLanguages")
        logger.i("   aidAutoSelect:                $aidAutoSelect")
        logger.i("   aidPriorityList:              $aidPriorityList")
        logger.i("   mode:                         $mode")
    }
}
