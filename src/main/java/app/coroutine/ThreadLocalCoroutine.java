package app.coroutine;

import com.bumptech.glide.OooO_2;

import kotlin.Pair;

import kotlinx.coroutines.OooO00o_2;
import kotlinx.coroutines.internal.o00O0O_2;
import kotlinx.coroutines.internal.oo000o_2;

import coroutines.Continuation;
import coroutines.CoroutineContext;

import app.util.GlideHelper;

/**
 * Stores the context and its earlier thread value per thread, so OooOO0 can put them back on
 * resume.
 */
public final class ThreadLocalCoroutine extends o00O0O_2 {

    public final ThreadLocal<Pair> threadLocal = new ThreadLocal<>();

    public ThreadLocalCoroutine(Continuation uCont, CoroutineContext context) {
        // The undispatched marker is added only when the context lacks it.
        super(uCont, context.get(UndispatchedMarker.INSTANCE) != null
                ? context
                : context.plus(UndispatchedMarker.INSTANCE));

        // 检查上下文中的拦截器是否为 kotlinx.coroutines.OooO0OO_2
        if (!(uCont.getContext().get(GlideHelper.INSTANCE_4) instanceof kotlinx.coroutines.OooO0OO_2)) {
            Object oldValue = oo000o_2.OooO0OO(context, null);
            oo000o_2.OooO00o(context, oldValue); // 恢复线程局部变量
            // Read and cleared by OooOO0 and clearThreadContext. It stays unset when the
            // interceptor check above fails.
            threadLocal.set(new Pair(context, oldValue));
        }
    }

    @Override
    public final void OooOO0(Object result) {
        // 如果线程局部变量不为空，则恢复线程上下文
        Pair pair = (Pair) threadLocal.get();
        if (pair != null) {
            oo000o_2.OooO00o((CoroutineContext) pair.OooOOOO, pair.OooOOOo);
            threadLocal.set(null);
        }

        // 继续执行协程
        Object unwrappedResult = OooO_2.OooOo0(result);
        Continuation cont = OooOOo0;
        CoroutineContext context = cont.getContext();
        Object prevValue = oo000o_2.OooO0OO(context, null);
        ThreadLocalCoroutine coroutine = prevValue != oo000o_2.OooO00o
                ? OooO00o_2.OooO0OO(cont, context, prevValue)
                : null;

        try {
            cont.resumeWith(unwrappedResult);
        } finally {
            // Restores prevValue when no coroutine was returned, or when that coroutine still held
            // saved state, which is dropped here.
            if (coroutine == null || coroutine.clearThreadContext()) {
                oo000o_2.OooO00o(context, prevValue);
            }
        }
    }

    /**
     * Gives true and clears only if a pair was saved. A second call gives false.
     */
    public final boolean clearThreadContext() {
        if (threadLocal.get() == null) {
            return false;
        }
        threadLocal.set(null);
        return true;
    }
}
