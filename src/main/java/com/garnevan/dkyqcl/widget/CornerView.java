package com.garnevan.dkyqcl.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import com.garnevan.dkyqcl.R;

/**
 * A container with rounded corners filled with one colour. cv_corner_radius sets all corners; the
 * cv_corner_radius_lt/rt/rb/lb attributes override single corners.
 */
public class CornerView extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();

    public CornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CornerView);
        float radius = a.getDimension(R.styleable.CornerView_cv_corner_radius, 0f);
        float lt = a.getDimension(R.styleable.CornerView_cv_corner_radius_lt, radius);
        float rt = a.getDimension(R.styleable.CornerView_cv_corner_radius_rt, radius);
        float rb = a.getDimension(R.styleable.CornerView_cv_corner_radius_rb, radius);
        float lb = a.getDimension(R.styleable.CornerView_cv_corner_radius_lb, radius);
        background.setCornerRadii(new float[]{lt, lt, rt, rt, rb, rb, lb, lb});
        background.setColor(a.getColor(R.styleable.CornerView_cv_bg_color, 0));
        a.recycle();
        setBackground(background);
    }

    public void setColorInt(@ColorInt int color) {
        background.setColor(color);
    }
}
