package Z5

/** An entry of the bottom bar as the compiled-form code reads it: c is the route it opens. */
open class e_2(@JvmField val c: String)
