package navigation

/** The app's navigation controller. */
typealias AppNavController = androidx.navigation.NavController
