/*
 * Abstract base for SessionApi implementations; it declares no members of its own.
 */
package app.session;

import app.flags.SessionApi;

public abstract class BaseSessionWrapper implements SessionApi {
}
