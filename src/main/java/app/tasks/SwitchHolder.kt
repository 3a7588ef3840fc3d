package app.tasks

/** A switch row: its [checked] state and the [listener] told when it flips. */
class SwitchHolder(val checked: Boolean, val listener: Listener) {
    /** Told the switch's new checked state. */
    fun interface Listener {
        fun onCheckedChange(checked: Boolean)
    }
}
