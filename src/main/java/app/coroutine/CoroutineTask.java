package app.coroutine;

import com.bumptech.glide.OooOO0_2;

import kotlin.OooO00o_2;

import kotlinx.coroutines.internal.Oooo000_2;

import coroutines.Continuation;
import coroutines.CoroutineContext;

import functions.Function2;

import lang.Unit;

/**
 * The block is bound to this coroutine at construction, and run starts it.
 */
public final class CoroutineTask extends StandaloneCoroutine {
    public final Continuation continuation;

    public CoroutineTask(CoroutineContext coroutineContext, Function2 block) {
        super(coroutineContext, false);
        this.continuation = OooOO0_2.OooO00o(this, this, block);
    }

    @Override
    public final void run() {
        Continuation cont = continuation;
        try {
            Oooo000_2.OooO0OO(OooOO0_2.OooOO0o(cont), Unit.INSTANCE, null);
        } catch (Throwable e) {
            // The coroutine is completed with the failure first, and then the exception goes on to
            // run's caller.
            resumeWith(OooO00o_2.OooO0O0(e));
            throw e;
        }
    }
}
