/*
 * Removes a stored observer from an owner's lifecycle when a() runs.
 */
package app.calendar;

// Disposable effect result that removes the observer from the owner's lifecycle
public final class ObserverRemover implements V.J_2 {
    public final int kind;
    public final androidx.lifecycle.z_2 observer;
    public final androidx.lifecycle.LifecycleOwner owner;

    public ObserverRemover(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.z_2 observer, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
    }

    @Override // V.J_2
    public final void a() {
        // Every kind value, 0 or any other, takes the same removal, so kind does not change the
        // result.
        switch (kind) {
            case 0:
                // The lifecycle is fetched from owner at call time, not when the object is
                // constructed.
                this.owner.getLifecycle().removeObserver(this.observer);
                return;
            default:
                this.owner.getLifecycle().removeObserver(this.observer);
                return;
        }
    }
}
