package factory;

/**
 * Gives the same value each time.
 */
public final class ConstantFactory {
    public ConstantFactory(int value) {
    }
}
