package N2

/** A receiver of items (b). */
class a_2(private val onItem: (M2.i_2) -> Unit) {
    fun b(item: M2.i_2) = onItem(item)
}
