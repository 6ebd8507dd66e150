package factory;

/**
 * Gives the same value each time.
 */
public final class ConstantFactory {
    public final int value;

    public ConstantFactory(int value) {
        this.value = value;
    }
}
