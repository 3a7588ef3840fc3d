package G0

object M {
    /** The owner of the attached layout [node]. */
    @JvmStatic
    fun a(node: J_2): Any = checkNotNull(node.owner) { "LayoutNode should be attached to an owner" }
}
