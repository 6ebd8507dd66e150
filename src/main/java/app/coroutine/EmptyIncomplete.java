package app.coroutine;

import kotlinx.coroutines.internal.OooO_2;

/**
 * A handler list that is also an active incomplete state. getList gives itself.
 */
public final class EmptyIncomplete extends OooO_2 implements Incomplete {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final EmptyIncomplete getList() {
        return this;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
