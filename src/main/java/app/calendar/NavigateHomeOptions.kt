package app.calendar

/** The go-home navigation options, as the back and home buttons name them. */
val NavigateHomeAction.navigateHomeAlt: NavigateHomeAction
    get() = this
