package app.play

/** MainActivity2's view model: the activity-scoped [ScreenCallbacks]. */
typealias ItemContents = ScreenCallbacks
