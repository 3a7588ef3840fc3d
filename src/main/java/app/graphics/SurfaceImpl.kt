package app.graphics

/** A surface showing [content]. */
class SurfaceImpl(val content: Any?) : Surface
