/*
 * Supplies user-facing text in English, French or German. The constructor resolves the default
 * language, and setLocale changes the current one. Each text method branches on the current
 * language.
 */
package com.valrefen.ram

import java.util.Locale

class RamLanguage(defaultLanguage: String, private val supportedLanguages: List<String>) {
    private val defaultLanguage: Language
    private var language : Language

    init {
        this.defaultLanguage = getLanguage(defaultLanguage) ?: Language.EN // Default to English if we get something invalid for our first language
        language = this.defaultLanguage
    }

    /**
     * A code counts only if it appears exactly in supportedLanguages, and it is lowercased only
     * after that check. A listed "es" maps to EN. An unlisted "FR" gives null, even when "fr" is
     * listed.
     */
    private fun getLanguage(language: String) : Language? {
        return if (supportedLanguages.contains(language)) {
            when (language.lowercase(Locale.getDefault())) {
                "fr" -> Language.FR
                "de" -> Language.DE
                else -> Language.EN
            }
        } else {
            null
        }
    }

    /**
     * Candidates are tried in order and the first one accepted wins. If none is accepted, or no
     * argument is given, the language resets to the default rather than keeping the previous
     * choice.
     */
    fun setLocale(vararg languages: String) {
        for (lang in languages) {
            val l = getLanguage(lang)
            if (l != null) {
                language = l
                return
            }
        }

        language = defaultLanguage
    }

    fun loading() = when(language) {
        Language.EN -> "Loading..."
        Language.FR -> "FR_Loading..."
        Language.DE -> "DE_Loading..."
    }

    /**
     * percentDone is inserted as given, with no clamping to 0..100.
     */
    fun fileWrite(filename: String, percentDone: Int) = when(language) {
        Language.EN -> "${filename}\nProgress: $percentDone%"
        Language.FR -> "FR_${filename}\nProgress: $percentDone%"
        Language.DE -> "DE_${filename}\nProgress: $percentDone%"
    }

    fun fileRead(filename: String) = when(language) {
        Language.EN -> "Reading...\n$filename"
        Language.FR -> "FR_Reading...\n$filename"
        Language.DE -> "DE_Reading...\n$filename"
    }

    fun swipeCard() = when(language) {
        Language.EN -> "Swipe Card"
        Language.FR -> "FR_Swipe Card"
        Language.DE -> "DE_Swipe Card"
    }

    fun authorising() = when(language) {
        Language.EN -> "Authorising..."
        Language.FR -> "FR_Authorising..."
        Language.DE -> "DE_Authorising..."
    }

    fun approved() = when(language) {
        Language.EN -> "Approved"
        Language.FR -> "FR_Approved"
        Language.DE -> "DE_Approved"
    }

    fun notAuthorised() = when(language) {
        Language.EN -> "Not Authorised"
        Language.FR -> "FR_Not Authorised"
        Language.DE -> "DE_Not Authorised"
    }

    fun error() = when(language) {
        Language.EN -> "Error"
        Language.FR -> "FR_Error"
        Language.DE -> "DE_Error"
    }

    fun canceled() = when(language) {
        Language.EN -> "Cancelled"
        Language.FR -> "FR_Cancelled"
        Language.DE -> "DE_Cancelled"
    }

    enum class Language {
        EN, FR, DE
    }
}
