package app.graphics

/** A surface that shows content. */
interface Surface
