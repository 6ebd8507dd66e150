// Stand-in for the Toaster library's small parts (toast.*, not served here) that the callers make
// by kind: 0 is the interceptor GlideHelper.showToast sets in Toaster. Own code, written from its
// callers.
package toast;

/** A toast part of the given kind; nothing reads its kind or state. */
public final class ToastComponent {

    public ToastComponent(int kind) {
    }
}
