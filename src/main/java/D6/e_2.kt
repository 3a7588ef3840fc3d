package D6

/** A range of item indices. */
typealias e_2 = IntRange
