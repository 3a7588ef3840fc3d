package h0

import A0.PointerChange

/**
 * A node of a modifier chain. As a pointer-input node it gets the changes of the pointers whose
 * path passes through it, once in the main pass and once in the final pass.
 */
open class k {
    open fun onPointerEvent(changes: List<PointerChange>, pass: Int) {}

    companion object {
        const val PASS_MAIN = 0
        const val PASS_FINAL = 1
    }
}
