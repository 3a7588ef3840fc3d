package y6

/** A function of no argument (a saveable value provider). */
typealias a_2 = Function0<Any?>
