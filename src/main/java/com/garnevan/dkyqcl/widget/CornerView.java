/*
 * A FrameLayout whose background is one GradientDrawable, set up from XML attributes in the
 * constructor. setColorInt recolours that drawable later.
 */
package com.garnevan.dkyqcl.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import com.garnevan.dkyqcl.R;

/**
 * A container with rounded corners (cv_corner_radius) filled with one colour (cv_bg_color).
 */
public class CornerView extends FrameLayout {
    /**
     * The view keeps a single drawable for its whole life, so setColorInt recolours it in place
     * without calling setBackground again.
     */
    private final GradientDrawable background = new GradientDrawable();

    public CornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CornerView);
        // Both attributes default to zero: square corners and colour 0, which is fully
        // transparent.
        background.setCornerRadius(a.getDimension(R.styleable.CornerView_cv_corner_radius, 0f));
        background.setColor(a.getColor(R.styleable.CornerView_cv_bg_color, 0));
        a.recycle();
        setBackground(background);
    }

    public void setColorInt(@ColorInt int color) {
        background.setColor(color);
    }
}
