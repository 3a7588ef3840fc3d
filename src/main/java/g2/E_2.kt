package g2

/** Inflates navigation graphs from XML (NavInflater). */
typealias E_2 = androidx.navigation.NavInflater
