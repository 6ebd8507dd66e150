/*
 * Job that hands its parent to initParentJob and always reports that it handles exceptions. Its
 * childCancelled answer is computed once, in the constructor, by following parent handles upward.
 * The answer is true as soon as any job reached that way returns true from childCancelled. It is
 * false when the chain of ChildHandleNode handles ends without one.
 */
package app.coroutine;

public class ParentJob extends JobSupport {
    public final boolean childCancelled;

    public ParentJob(Job parent) {
        super(true);
        initParentJob(parent);

        // walk up the parent chain and check each job's flag
        JobNode childNode = null;
        ChildHandle state = getParentHandle();
        if (state instanceof ChildHandleNode) {
            childNode = (ChildHandleNode) state;
        }
        if (childNode != null) {
            do {
                JobSupport job = childNode.getJob();
                if (job.childCancelled()) {
                    childCancelled = true;
                    return;
                }
                JobNode nextNode = null;
                ChildHandle obj = job.getParentHandle();
                if (obj instanceof ChildHandleNode) {
                    nextNode = (ChildHandleNode) obj;
                }
                childNode = nextNode;
            } while (childNode != null);
        }
        childCancelled = false;
    }

    @Override
    public final boolean handlesException() {
        return true;
    }

    @Override
    public final boolean childCancelled() {
        return childCancelled;
    }
}
