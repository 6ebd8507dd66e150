// Stand-in for the Toaster library's toast.Toaster (not served here): the toasts' shared state,
// read by GlideHelper.showToast. Own code, written from its callers.
package toast;

import base.AppStateBase;
import core.AppHolder;

/**
 * The application (inherited from core.AppHolder, which App fills), the strategy that shows the
 * toasts (core.AppState puts itself here when App makes it), the interceptor and the cached
 * debuggable flag.
 */
public class Toaster extends AppHolder {

    public static AppStateBase strategy;

    public static ToastComponent interceptor;

    public static Boolean debugMode;
}
