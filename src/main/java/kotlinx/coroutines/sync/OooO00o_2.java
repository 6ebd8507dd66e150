package kotlinx.coroutines.sync;

/**
 * The unlocked-or-locked state of a mutex with no waiters; locked holds the owner or a marker.
 */
public final class OooO00o_2 {
    public OooO00o_2(Object locked) {
    }
}
