package A0

/** A holder whose E receives the events handed to it. */
class q_2(@JvmField val E: Any?)
