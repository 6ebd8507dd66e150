package app.coroutine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import common.CommonUtils;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * The state of a job, reduced to what its nodes and ParentJob use: an Empty, a JobNode, a handler
 * list or the final state.
 */
public class JobSupport implements Job {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport.class, Object.class, "_state");

    private volatile Object _state;
    private ChildHandle parentHandle;

    public JobSupport(boolean active) {
        _state = active ? CommonUtils.EMPTY_ACTIVE : new Empty(false);
    }

    public final Object getState() {
        return _state;
    }

    public final ChildHandle getParentHandle() {
        return parentHandle;
    }

    /**
     * Links this job to its parent through a ChildHandleNode whose job is the parent.
     */
    protected final void initParentJob(Job parent) {
        if (parent instanceof JobSupport) {
            ChildHandleNode node = new ChildHandleNode();
            node.job = (JobSupport) parent;
            parentHandle = node;
        }
    }

    public boolean childCancelled() {
        return false;
    }

    public boolean handlesException() {
        return true;
    }

    /**
     * The next child node after this one in its list, or null at the list's head.
     */
    public static ChildHandleNode nextChild(LockFreeLinkedListNode node) {
        LockFreeLinkedListNode cur = node;
        while (cur.isRemoved()) {
            cur = cur.getPrevNode();
        }
        while (true) {
            cur = cur.getNextNode();
            if (cur.isRemoved()) {
                continue;
            }
            if (cur instanceof ChildHandleNode) {
                return (ChildHandleNode) cur;
            }
            if (cur instanceof EmptyIncomplete) {
                return null;
            }
        }
    }

    /**
     * This reduced job does not wait for children: it finalizes at once.
     */
    public final boolean tryWaitForChild(FinishingState state, ChildHandleNode child, Object proposedUpdate) {
        return false;
    }

    public final Object finalizeFinishingState(FinishingState state, Object proposedUpdate) {
        STATE_UPDATER.set(this, proposedUpdate);
        return proposedUpdate;
    }

    protected void afterCompletion(Object state) {
    }
}
