// Stand-in for the Toaster library's Kotlin toast.showToast (not served here): shows text as a
// toast through app.util.GlideHelper.showToast, where the toasts are shown. Own code.
@file:JvmName("Toasts")

package toast

import app.util.GlideHelper

fun showToast(text: String?) {
    GlideHelper.showToast(text)
}
