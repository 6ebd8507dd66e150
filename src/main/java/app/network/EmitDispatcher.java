package app.network;

import com.garnevan.dkyqcl.viewmodel.WelcomeViewModel;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class EmitDispatcher implements FlowCollector {
    public final int kind;
    public final Object value;

    public EmitDispatcher(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Function1 function = (Function1) this.value;
                function.invoke(obj);
                break;
            default:
                String str = (String) obj;
                ((WelcomeViewModel) this.value).getOaidLiveData().setValue(str);
                break;
        }
        return Unit.INSTANCE;
    }
}
