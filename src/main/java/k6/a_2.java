package k6;

/** A provider: {@link #get()} gives the value it provides. */
public interface a_2 {
    Object get();
}
