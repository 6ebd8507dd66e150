/*
 * Base node for handlers registered on a JobSupport. It is linked into a lock-free list and can
 * itself stand as a job's state, in which case the job reads as active with no list. The job field
 * must be assigned before getJob, dispose, getParent or toString is used, because all of them read
 * it through getJob. Subclasses supply invoke(Throwable), the callback that receives a cause.
 */
package app.coroutine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

import common.CommonUtils;

import kotlin.jvm.functions.Function1;

public abstract class JobNode extends LockFreeLinkedListNode implements DisposableHandle, Incomplete, Function1 {
    public JobSupport job;

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final EmptyIncomplete getList() {
        return null;
    }

    public final JobSupport getJob() {
        JobSupport job = this.job;
        if (job != null) {
            return job;
        } else {
            Preconditions.throwUninitializedProperty("job");
            // Never reached, because throwUninitializedProperty always throws; it only ends the
            // branch without a return value.
            throw null;
        }
    }

    /**
     * If the job's state is this node, it is swapped for EMPTY_ACTIVE. Another node or a complete
     * state leaves it untouched, and an incomplete state with a list calls remove.
     */
    @Override
    public final void dispose() {
        JobSupport job = getJob();
        while (true) {
            Object state = job.getState();
            if (!(state instanceof JobNode)) {
                if (!(state instanceof Incomplete)) {
                    return;
                }
                if (((Incomplete) state).getList() != null) {
                    // For a state that holds a list, the job state is left as it is and this node
                    // unlinks itself through LockFreeLinkedListNode.remove.
                    remove();
                }
                return;
            }
            if (state != this) {
                return;
            }
            Empty state2 = CommonUtils.EMPTY_ACTIVE;
            while (true) {
                AtomicReferenceFieldUpdater updater = JobSupport.STATE_UPDATER;
                // The swap succeeds only while the state is still exactly this node, so a
                // concurrent change is never overwritten.
                if (updater.compareAndSet(job, state, state2)) {
                    return;
                } else if (updater.get(job) != state) {
                    // state changed meanwhile, read it again
                    break;
                }
            }
        }
    }

    public Job getParent() {
        return getJob();
    }

    @Override
    public String toString() {
        // Example output: ChildHandler@1b6d3586[job@4554617c], which pairs this node's identity
        // hash with the identity hash of its job.
        return getClass().getSimpleName() + "@" + Preconditions.identityHashString(this) + "[job@" + Preconditions.identityHashString(getJob()) + "]";
    }

    public abstract void invoke(Throwable cause);
}
