// Stand-in for com.lihang.ShadowLayout (library not served here): a FrameLayout that paints a
// rounded background with a shadow, with another colour while selected. Own code, written from its
// callers (LandingPageContentAdapter and the layouts that hold one).
package com.lihang;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Rounded container. Its background is the GradientDrawable backgroundDrawable, filled with the
 * normal colour, or with selectedColor while selected (selectorType == 2). The shadow is the
 * platform's elevation shadow of that rounded outline. It reads no XML attributes.
 */
public class ShadowLayout extends FrameLayout {

    /** Selector mode that switches the colour with the selected state. */
    public static final int SELECTOR_SELECTED = 2;

    /** Selector mode: 2 switches the background colour with the selected state. */
    public int selectorType = SELECTOR_SELECTED;

    /** A drawable given as background in place of the colours; none is given here. */
    public Drawable layoutBackground;

    /** Background colour while selected. */
    public int selectedColor = Color.WHITE;

    /** Background colour while not selected. */
    private final int normalColor = Color.WHITE;

    /** The background that is painted. */
    public GradientDrawable backgroundDrawable;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setCornerRadius(8 * density);
        backgroundDrawable.setColors(new int[] {normalColor, normalColor});
        setBackground(backgroundDrawable);
        setElevation(2 * density);
    }

    /**
     * True when the shape is a dashed line, which takes no background colour; this one is a
     * rounded rectangle.
     */
    public boolean isDashLine() {
        return false;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (backgroundDrawable != null && selectorType == SELECTOR_SELECTED) {
            int color = selected ? selectedColor : normalColor;
            backgroundDrawable.setColors(new int[] {color, color});
        }
    }
}
