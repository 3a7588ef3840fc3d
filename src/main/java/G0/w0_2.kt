package G0

/** The tail node of a modifier chain. */
open class w0_2 : h0.k()
