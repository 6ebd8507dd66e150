/*
 * Abstract cancellation callback that receives the cause through invoke(Throwable).
 */
package app.coroutine;

import kotlin.jvm.functions.Function1;

public abstract class CancelHandler implements Marker, Function1 {

    public abstract void invoke(Throwable cause);
}
