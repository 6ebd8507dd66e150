/*
 * Active job state that serves as its own handler list head: isActive is always true and getList
 * returns this same object.
 */
package app.coroutine;

import kotlinx.coroutines.internal.LockFreeLinkedListHead;

public final class EmptyIncomplete extends LockFreeLinkedListHead implements Incomplete {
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
