package app.flags;

/** A flag supplier: {@link #zza()} reads the flag's current value. */
public interface D_2 {
    Object zza();
}
