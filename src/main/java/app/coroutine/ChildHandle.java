package app.coroutine;

/**
 * A child's link to its parent job.
 */
public interface ChildHandle extends DisposableHandle {
}
