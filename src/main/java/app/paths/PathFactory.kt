/*
 * Converts java.io files into okio paths through okio's toOkioPath extension.
 */
package app.paths

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

/** Makes okio paths. */
object PathFactory {
    fun fromFile(file: File): Path = file.toOkioPath()
}
