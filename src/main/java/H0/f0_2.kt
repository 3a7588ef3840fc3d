package H0

/** The handler that opens links in the browser. */
typealias f0_2 = androidx.compose.ui.platform.AndroidUriHandler
