package app.coroutine;

import kotlin.Unit;

/**
 * Sits in the parent's handlers for one child; job is the parent.
 */
public final class ChildHandleNode extends JobCancellingNode implements ChildHandle {
    @Override
    public void invoke(Throwable cause) {
    }

    @Override
    public Object invoke(Object cause) {
        invoke((Throwable) cause);
        return Unit.INSTANCE;
    }
}
