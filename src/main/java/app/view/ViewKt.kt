/*
 * View extension helpers for debounced clicks through ViewClickListener, turning off focus,
 * trimming RecyclerView animations, hiding the soft keyboard and setting vertical-only padding.
 */
@file:JvmName("ViewKt")

package app.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

fun <T : View> T.setDebouncedClickListener(onClick: (T) -> Unit) {
    setOnClickListener(ViewClickListener(0, this, onClick))
}

fun View.disableFocus() {
    isFocusable = false
    isFocusableInTouchMode = false
}

fun RecyclerView.disableItemAnimations() {
    val itemAnimator = this.itemAnimator
    val defaultItemAnimator = itemAnimator as? DefaultItemAnimator
    // Only a DefaultItemAnimator loses change animations, but any animator gets 200 ms change and
    // move durations.
    defaultItemAnimator?.supportsChangeAnimations = false
    (this.itemAnimator)?.changeDuration = 200L
    (this.itemAnimator)?.moveDuration = 200L
}

fun View.hideKeyboard() {
    clearFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
    return
}

fun View.setPaddingVertical(top: Int = 0, bottom: Int = 0) {
    // Left and right padding are set to zero.
    setPadding(0, top, 0, bottom)
}
