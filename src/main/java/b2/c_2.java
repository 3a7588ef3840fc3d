package b2;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.HashMap;
import java.util.Map;

/** Extras that start from the initial extras and take further entries in a. */
public final class c_2 extends CreationExtras {
    public final Map<Object, Object> a = new HashMap<>();
    private final CreationExtras initial;

    public c_2(CreationExtras initial) {
        this.initial = initial;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        return a.containsKey(key) ? (T) a.get(key) : initial.get(key);
    }
}
