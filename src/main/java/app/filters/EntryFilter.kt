package app.filters

import okio.Path

/** Which archive entries are served as resources: every one but compiled classes. */
object EntryFilter {
    fun keep(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
