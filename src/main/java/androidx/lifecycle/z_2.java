package androidx.lifecycle;

/** A lifecycle observer of the compiled code (one that can be removed again by an effect's result). */
public interface z_2 extends LifecycleObserver {
}
