package back

/** The activity's dispatcher of back presses. */
typealias BackDispatcher = androidx.activity.OnBackPressedDispatcher
