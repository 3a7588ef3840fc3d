package functions

/** A function of no argument (effects, initial values, dismiss requests). */
typealias Action0 = Function0<Any?>

/** A function of one argument (disposable effects, change callbacks). */
typealias Action1 = Function1<*, Any?>

/** A function of two arguments (suspend effect bodies: scope and continuation). */
typealias Action2 = Function2<*, *, Any?>
