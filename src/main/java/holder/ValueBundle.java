package holder;

/**
 * A parsed pssh box: the system UUID (primary) and the scheme data (payload).
 */
public final class ValueBundle {
    public final Object primary;
    public final Object payload;

    public ValueBundle(Object primary, int version, Object payload, int kind) {
        this.primary = primary;
        this.payload = payload;
    }
}
