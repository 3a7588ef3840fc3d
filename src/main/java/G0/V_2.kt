package G0

/** The coordinates of a laid-out [coordinator], as positioning callbacks get them. */
class V_2(@JvmField val coordinator: W_2)
