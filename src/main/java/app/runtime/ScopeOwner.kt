package app.runtime

/** The owner of a scope. */
interface ScopeOwner
