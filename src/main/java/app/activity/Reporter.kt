package app.activity

/** An activity that reports when it is fully drawn. */
typealias Reporter = androidx.activity.ComponentActivity
