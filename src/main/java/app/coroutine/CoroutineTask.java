/*
 * Standalone coroutine whose body is created at construction but starts only when run is called.
 * The constructor builds an unintercepted continuation from block, with this object as both
 * receiver and completion. run resumes the intercepted form of that continuation with Unit through
 * cancellable dispatch.
 */
package app.coroutine;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.ResultKt;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CoroutineTask extends StandaloneCoroutine {
    public final Continuation continuation;

    public CoroutineTask(CoroutineContext coroutineContext, Function2 block) {
        super(coroutineContext, false);
        this.continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public final void run() {
        Continuation cont = continuation;
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(cont), Unit.INSTANCE, null);
        } catch (Throwable e) {
            // If dispatch throws, this coroutine is first completed with the failure, and the
            // exception still reaches run's caller.
            resumeWith(ResultKt.createFailure(e));
            throw e;
        }
    }
}
