/*
 * Wraps a SessionApi and hands every call, with its arguments unchanged, straight to that
 * instance, returning whatever it returns. It keeps no state beyond the delegate reference, so
 * results, threading rules and failures are those of the wrapped object.
 */
package app.session;

import android.os.Bundle;

import app.flags.SessionApi;

import java.util.List;
import java.util.Map;

/**
 * Forwards every call to the wrapped {@link SessionApi}.
 */
public final class SessionWrapper extends BaseSessionWrapper {
   /**
    * Set once in the constructor and read by every override, so a null delegate makes each
    * forwarded call throw NullPointerException.
    */
   public final SessionApi delegate;

   /**
    * The delegate is stored as given, without checks.
    */
   public SessionWrapper(SessionApi delegate) {
      this.delegate = delegate;
   }
   @Override
   public final void sendBundle(String first, Bundle bundle, String second) {
      this.delegate.sendBundle(first, bundle, second);
   }
   @Override
   public final void submit(String value) {
      this.delegate.submit(value);
   }
   /**
    * Returns the delegate's raw List itself; no copy is made here.
    */
   @Override
   public final List queryList(String first, String second) {
      return this.delegate.queryList(first, second);
   }
   @Override
   public final Map queryMap(String first, String second, boolean flag) {
      return this.delegate.queryMap(first, second, flag);
   }
   @Override
   public final void forwardBundle(String first, Bundle bundle, String second) {
      this.delegate.forwardBundle(first, bundle, second);
   }
   @Override
   public final void applyBundle(Bundle bundle) {
      this.delegate.applyBundle(bundle);
   }
   @Override
   public final int countFor(String value) {
      return this.delegate.countFor(value);
   }
   @Override
   public final void discard(String value) {
      this.delegate.discard(value);
   }
   @Override
   public final String getSource() {
      return this.delegate.getSource();
   }
   @Override
   public final String getTarget() {
      return this.delegate.getTarget();
   }
   @Override
   public final String getScope() {
      return this.delegate.getScope();
   }
   @Override
   public final String getChannel() {
      return this.delegate.getChannel();
   }
   @Override
   public final long nextLong() {
      return this.delegate.nextLong();
   }
}
