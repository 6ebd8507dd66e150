package app.coroutine

import kotlin.coroutines.CoroutineContext

/**
 * Marks a context whose coroutine was started undispatched.
 */
object UndispatchedMarker : CoroutineContext.Element, CoroutineContext.Key<UndispatchedMarker> {
    override val key: CoroutineContext.Key<*>
        get() = this
}
