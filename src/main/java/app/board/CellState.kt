/*
 * Lets board code name the play package's CellState without importing that package.
 */
package app.board

typealias CellState = app.play.CellState
