package E0

/** The coordinates of a layout; events reach its pointer paths only while it is attached. */
interface r_2 {
    val isAttached: Boolean
}
