package kotlinx.coroutines.sync;

/**
 * The unlocked-or-locked state of a mutex with no waiters; locked holds the owner or a marker.
 */
public final class Empty {
    public Empty(Object locked) {
    }
}
