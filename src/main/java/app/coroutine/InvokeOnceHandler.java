/*
 * Job-cancelling node that passes the cancellation cause to a wrapped function at most once. An
 * atomic flag decides which invoke call runs the handler. The Object overload adapts the Function1
 * call and returns Unit.
 */
package app.coroutine;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class InvokeOnceHandler extends JobCancellingNode {

    public final Function1 handler;
    private volatile int _invoked;  // 使用 int 来代替 boolean

    /**
     * The updater finds the volatile int field "_invoked" by name, so renaming that field makes
     * class initialization fail.
     */
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked");

    public InvokeOnceHandler(Function1 handler) {
        this.handler = handler;
        this._invoked = 0; // 初始值：0 代表未调用
    }

    @Override
    public final void invoke(Throwable cause) {
        // 使用 CAS 确保 operation 只会执行一次
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            handler.invoke(cause);  // 调用 handler
        }
    }

    @Override
    public final Object invoke(Object cause) {
        this.invoke((Throwable) cause);
        return Unit.INSTANCE;
    }
}
