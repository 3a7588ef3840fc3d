package app.window

/** The class [loader] in which the device's androidx.window extensions are looked up. */
class ExtensionsLoader(val loader: ClassLoader)
