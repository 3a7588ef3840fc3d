package s;

import androidx.collection.ScatterSet;

/** The storage of a collection library ScatterSet: b its element slots, a the metadata telling which slots are full. */
public final class F_2 {
    public final Object[] b;
    public final long[] a;

    public F_2(ScatterSet<?> set) {
        this.b = set.elements;
        this.a = set.metadata;
    }
}
