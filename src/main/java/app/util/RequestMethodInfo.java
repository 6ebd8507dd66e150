/*
 * Pairs a reflected method with a read-only view of its parameter list, and prints both for
 * messages.
 */
package app.util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestMethodInfo {
    public final Method method;
    public final List parameters;

    public RequestMethodInfo(Method method, ArrayList arrayList) {
        this.method = method;
        // The list is an unmodifiable view, so later changes to the passed ArrayList still show
        // through it.
        this.parameters = Collections.unmodifiableList(arrayList);
    }

    @Override
    public final String toString() {
        Method method = this.method;
        // Prints the declaring class name, the method name with empty parentheses, and then the
        // list in its own toString form.
        return String.format("%s.%s() %s", method.getDeclaringClass().getName(), method.getName(), this.parameters);
    }
}
