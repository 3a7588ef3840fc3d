package l0

/** A value handed to a l0.b_2's target. */
open class c_2
