// Stand-in for the Toaster library's small parts (toast.*, not served here) that the callers make
// by kind: 0 is the interceptor GlideHelper.showToast sets in Toaster. Own code, written from its
// callers.
package toast;

/** A toast part of the given kind; it holds no other state. */
public final class ToastComponent {

    public final int kind;

    public ToastComponent(int kind) {
        this.kind = kind;
    }
}
