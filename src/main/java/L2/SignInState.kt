package L2

/** The window's size class, which the main screen's layout follows. */
typealias SignInState = androidx.window.core.layout.WindowSizeClass
