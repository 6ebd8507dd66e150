package app.coroutine;

/**
 * A job as JobNode and ParentJob see it.
 */
public interface Job {
}
