package app.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A coloured link in a text: a click hands its index to onIndexClick, or goes to the click
 * listener; underline draws the link underlined.
 */
class LinkSpan private constructor(
    private val onIndexClick: ((Int) -> Unit)?,
    private val index: Int,
    private val clickListener: View.OnClickListener?,
    private val color: Int,
    private val underline: Boolean
) : ClickableSpan() {

    constructor(onIndexClick: (Int) -> Unit, index: Int, color: Int, underline: Boolean) :
            this(onIndexClick, index, null, color, underline)

    constructor(clickListener: View.OnClickListener, color: Int, underline: Boolean) :
            this(null, 0, clickListener, color, underline)

    override fun onClick(widget: View) {
        onIndexClick?.invoke(index)
        clickListener?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = underline
    }
}
