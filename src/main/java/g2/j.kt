package g2

/** An entry of a navigation back stack. */
typealias j = androidx.navigation.NavBackStackEntry
