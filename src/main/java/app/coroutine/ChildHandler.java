/*
 * Completion handler for one child of a finishing job. When that child completes, invoke moves to
 * the next child and stops if the parent agrees to wait on it. Only when there is no next child,
 * or tryWaitForChild returns false, is the finishing state finalized with the proposed update and
 * passed to afterCompletion.
 */
package app.coroutine;

import kotlin.Unit;

public final class ChildHandler extends JobNode {
    public final JobSupport parentJob;
    public final FinishingState state;
    public final ChildHandleNode child;
    public final Object proposedUpdate;

    public ChildHandler(JobSupport parent, FinishingState state, ChildHandleNode child, Object proposedUpdate) {
        this.parentJob = parent;
        this.state = state;
        this.child = child;
        this.proposedUpdate = proposedUpdate;
    }

    @Override
    public final void invoke(Throwable cause) {
        JobSupport jobInstance = parentJob;
        // getClass() throws NullPointerException here when parentJob is null, before any child is
        // inspected.
        jobInstance.getClass();
        ChildHandleNode nextChild = JobSupport.nextChild(child);
        if (nextChild != null && jobInstance.tryWaitForChild(state, nextChild, proposedUpdate)) {
            return;
        }
        Object finalState = jobInstance.finalizeFinishingState(state, proposedUpdate);
        jobInstance.afterCompletion(finalState);
    }

    @Override
    public final Object invoke(Object cause) {
        invoke((Throwable) cause);
        return Unit.INSTANCE;
    }
}
