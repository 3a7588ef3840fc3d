package V;

/** A value holder whose current value is read with getValue (a Compose state as the code reads it). */
public interface W0_2 {
    Object getValue();
}
