/*
 * Routes each value a coroutine flow emits to one of two sinks, chosen by kind: a callback
 * function, or the OAID LiveData of a welcome view model. emit never suspends and always returns
 * Unit.
 */
package app.network;

import com.garnevan.dkyqcl.viewmodel.WelcomeViewModel;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class EmitDispatcher implements FlowCollector {
    public final int kind;
    public final Object value;

    public EmitDispatcher(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object emitted, Continuation continuation) {
        // Kind 0 needs value to be a Function1; any other kind needs a WelcomeViewModel and String
        // emissions, or the casts throw.
        switch (this.kind) {
            case 0:
                Function1 function = (Function1) this.value;
                function.invoke(emitted);
                break;
            default:
                String oaid = (String) emitted;
                ((WelcomeViewModel) this.value).getOaidLiveData().setValue(oaid);
                break;
        }
        return Unit.INSTANCE;
    }
}
