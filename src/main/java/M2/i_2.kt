package M2

/** An item a N2.a_2 receives. */
interface i_2
