package app.coroutine;

/**
 * The state of a job that is completing and waits for its children.
 */
public final class FinishingState {
}
