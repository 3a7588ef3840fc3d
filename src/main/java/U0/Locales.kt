package U0

/** A locale of the text layer, over the platform locale. */
data class a_2(val platformLocale: java.util.Locale) {
    fun toLanguageTag(): String = platformLocale.toLanguageTag()
}

/** The text layer's list of locales, in preference order. */
data class b_2(val localeList: List<a_2>) : List<a_2> by localeList
