package H0;

import android.view.View;

import androidx.compose.ui.node.Owner;

/** The view that owns a composition's layout nodes (the library's compose view), as the compiled-form code holds it. */
public final class A_2 {
    final Owner owner;

    /** The owner of [view], a compose view (LocalView's value inside a composition). */
    public A_2(View view) {
        this.owner = (Owner) view;
    }

    /** The scope its root layouts are placed in. */
    public E0.P getPlacementScope() {
        return new E0.P(owner.getPlacementScope());
    }
}
