package B1

/** An event handed to a holder's receiver. */
open class a_2 : M2.i_2
