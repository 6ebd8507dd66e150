package app.coroutine;

/**
 * A node that is called as soon as its job starts cancelling.
 */
public abstract class JobCancellingNode extends JobNode {
}
