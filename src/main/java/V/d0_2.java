package V;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;


/**
 * A mutable state of the compiled-form code: a real snapshot state, so that compositions that
 * read it recompose when it is set.
 */
public final class d0_2 implements W0_2 {
    private final MutableState<Object> state;

    public d0_2(Object initial) {
        state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
