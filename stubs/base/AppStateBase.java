// Stand-in for the Toaster library's strategy type (toast.*, not served here), under the name
// App.java uses for it. Own code, written from its callers (App, core.AppHolder).
package base;

/** What shows the toasts: core.AppHolder.state holds one, toast.ToastStrategy is the one there is. */
public abstract class AppStateBase {
}
