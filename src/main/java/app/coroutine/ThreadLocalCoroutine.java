/*
 * Scope coroutine that resumes its wrapped continuation with that continuation's thread context
 * installed, and can also restore a thread context saved at construction. The constructor adds
 * UndispatchedMarker when the context lacks it. When the interceptor is not a CoroutineDispatcher,
 * it also records the context together with its earlier thread value. afterResume restores and
 * drops that record before resuming uCont, while clearThreadContext only drops it.
 */
package app.coroutine;

import kotlinx.coroutines.CompletionStateKt;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;


/**
 * Stores the context and its earlier thread value per thread, so afterResume can put them back on
 * resume.
 */
public final class ThreadLocalCoroutine extends ScopeCoroutine {

    /**
     * Because this is a ThreadLocal, a saved pair is visible only to the thread that stored it;
     * afterResume running on another thread finds null and skips the restore.
     */
    public final ThreadLocal<Pair> threadLocal = new ThreadLocal<>();

    public ThreadLocalCoroutine(Continuation uCont, CoroutineContext context) {
        super(context.get(UndispatchedMarker.INSTANCE) != null
                ? context
                : context.plus(UndispatchedMarker.INSTANCE), uCont);

        // 检查上下文中的拦截器是否为 CoroutineDispatcher
        if (!(uCont.getContext().get(ContinuationInterceptor.Key) instanceof CoroutineDispatcher)) {
            // Updating and then at once restoring leaves the thread unchanged, but returns the
            // thread value that was current; that value is kept with the context.
            Object oldValue = ThreadContextKt.updateThreadContext(context, null);
            ThreadContextKt.restoreThreadContext(context, oldValue); // 恢复线程局部变量
            // Read and cleared by afterResume and clearThreadContext. It stays unset when the
            // interceptor check above fails.
            threadLocal.set(new Pair(context, oldValue));
        }
    }

    @Override
    public final void afterResume(Object result) {
        // 如果线程局部变量不为空，则恢复线程上下文
        Pair pair = threadLocal.get();
        if (pair != null) {
            ThreadContextKt.restoreThreadContext((CoroutineContext) pair.getFirst(), pair.getSecond());
            threadLocal.set(null);
        }

        // 继续执行协程
        Object unwrappedResult = CompletionStateKt.recoverResult(result, uCont);
        Continuation cont = uCont;
        CoroutineContext context = cont.getContext();
        // Installs uCont's context for the resume; prevValue is what the finally block restores.
        Object prevValue = ThreadContextKt.updateThreadContext(context, null);
        UndispatchedCoroutine coroutine = prevValue != ThreadContextKt.NO_THREAD_ELEMENTS
                ? CoroutineContextKt.updateUndispatchedCompletion(cont, context, prevValue)
                : null;

        try {
            cont.resumeWith(unwrappedResult);
        } finally {
            // The restore runs when no undispatched completion was found, or when that completion
            // still held saved state and has just cleared it. If the completion held no saved
            // state, the restore is skipped.
            if (coroutine == null || coroutine.clearThreadContext()) {
                ThreadContextKt.restoreThreadContext(context, prevValue);
            }
        }
    }

    /**
     * Returns true only when a saved pair was pending, and clears it; with nothing saved it
     * returns false and changes nothing.
     */
    public final boolean clearThreadContext() {
        if (threadLocal.get() == null) {
            return false;
        }
        threadLocal.set(null);
        return true;
    }
}
