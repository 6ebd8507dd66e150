// Stand-in for the Toaster library's strategy (toast.ToastStrategy, not served here), under the
// name App.java makes it by. Own code, written from its callers.
package core;

import toast.ToastStrategy;
import toast.Toaster;

/** The toast strategy App makes at start; it becomes the one that shows every toast. */
public final class AppState extends ToastStrategy {

    public AppState() {
        Toaster.strategy = this;
    }
}
