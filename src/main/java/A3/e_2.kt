package A3

/** A lock object; the kind tells which holder made it. */
class e_2(@JvmField val kind: Int)
