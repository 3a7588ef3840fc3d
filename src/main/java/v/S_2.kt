package v

import androidx.navigation.NavBackStackEntry

/** The seekable transition a NavHost animates between back stack entries with. */
typealias S_2 = androidx.compose.animation.core.SeekableTransitionState<NavBackStackEntry>
