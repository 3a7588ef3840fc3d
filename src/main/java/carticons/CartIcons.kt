package carticons

import vector.Icon

/** The shopping-cart icons of the home screen, built once. */
object CartIcons {
    @JvmStatic
    var outlined: Icon? = null

    @JvmStatic
    var filled: Icon? = null
}
