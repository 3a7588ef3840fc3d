package webfeatures

import android.os.Build
import android.webkit.WebView

/**
 * One entry of the WebView feature table: feature [name], the platform API level whose
 * framework WebView has it ([NONE] if none), and the WebView major version from which the
 * installed WebView package provides it on any platform level ([NONE] if never).
 */
class FeatureImpl private constructor(
    val name: String,
    private val frameworkSdk: Int,
    private val providerMajorVersion: Int,
) : Feature {
    /** Whether the platform's own WebView API has the feature on this device. */
    fun supportedNatively(): Boolean = frameworkSdk != NONE && Build.VERSION.SDK_INT >= frameworkSdk

    /** Whether the installed WebView package (API 26+ can name it) is recent enough to provide it. */
    fun supportedByProvider(): Boolean {
        if (providerMajorVersion == NONE || Build.VERSION.SDK_INT < 26) return false
        val major = WebView.getCurrentWebViewPackage()?.versionName?.substringBefore('.')?.toIntOrNull() ?: return false
        return major >= providerMajorVersion
    }

    override fun toString(): String = name

    companion object {
        /** Marks a way of support the feature does not have. */
        const val NONE = -1

        /** The whole table. */
        @JvmField
        val ALL: Set<FeatureImpl> = linkedSetOf(
            FeatureImpl(Features.VISUAL_STATE_CALLBACK, 23, 67),
            FeatureImpl(Features.OFF_SCREEN_PRERASTER, 23, 67),
            FeatureImpl(Features.SAFE_BROWSING_ENABLE, 26, 67),
            FeatureImpl(Features.FORCE_DARK, 29, 76),
            FeatureImpl(Features.WEB_MESSAGE_LISTENER, NONE, 84),
        )
    }
}
