package app.sources

/** A legacy paging data source. */
typealias DataSource = androidx.paging.DataSource<Any, Any>
