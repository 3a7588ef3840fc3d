package app.runtime

/** The state of a scope. */
interface ScopeState
