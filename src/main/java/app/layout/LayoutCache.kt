package app.layout

/** A layout worked out once by [measure] and then kept: [compute] gives it. */
class LayoutCache(measure: () -> Any?) {
    private val result by lazy(measure)

    fun compute(): Any? = result
}
