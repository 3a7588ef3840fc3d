package V

/** Something told of each element of a set in turn (A). */
class v_2(private val action: (Any?) -> Unit) {
    fun A(element: Any?) = action(element)
}
