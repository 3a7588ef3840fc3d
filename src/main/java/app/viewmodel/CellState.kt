/*
 * Lets view-model code use the play package's CellState type unchanged.
 */
package app.viewmodel

typealias CellState = app.play.CellState
