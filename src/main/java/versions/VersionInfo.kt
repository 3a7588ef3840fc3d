package versions

/** The [version] of the library called [name]. */
data class VersionInfo(val name: String, val version: String)
