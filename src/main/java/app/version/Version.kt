package app.version

/** A version of the androidx.window extensions: major.minor.patch. */
class Version(val major: Int, val minor: Int, val patch: Int)
