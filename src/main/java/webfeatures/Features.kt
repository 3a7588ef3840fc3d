package webfeatures

/** Public names of the WebView features in the [FeatureImpl] table. */
object Features {
    const val VISUAL_STATE_CALLBACK = "VISUAL_STATE_CALLBACK"
    const val OFF_SCREEN_PRERASTER = "OFF_SCREEN_PRERASTER"
    const val SAFE_BROWSING_ENABLE = "SAFE_BROWSING_ENABLE"
    const val FORCE_DARK = "FORCE_DARK"
    const val WEB_MESSAGE_LISTENER = "WEB_MESSAGE_LISTENER"

    /** Every feature name of the table. */
    @JvmStatic
    val group: Set<String> get() = FeatureImpl.ALL.mapTo(LinkedHashSet()) { it.name }
}
