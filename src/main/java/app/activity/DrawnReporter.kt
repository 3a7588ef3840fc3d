package app.activity

import androidx.activity.FullyDrawnReporter

/** Reports "fully drawn" through [reporter] once no other part of the screen is still drawing. */
class DrawnReporter(val reporter: FullyDrawnReporter) {
    fun report() {
        // A reporter added and removed at once: the report goes out if no other is pending.
        reporter.addReporter()
        reporter.removeReporter()
    }
}
