package support

/** The page of a level on the home screen's pager. */
typealias ScreenContent = app.ui2.ListPageContent
