package text

/** Text-to-speech annotation: the annotated text is read out character by character as [verbatim]. */
data class VerbatimAnnotation(val verbatim: String)
