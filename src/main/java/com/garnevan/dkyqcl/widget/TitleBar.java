/*
 * Inflates layout_title_bar into this FrameLayout, keeps its toolbar and title view, and applies
 * tb_title from XML. getToolBar exposes the toolbar so callers can set it up themselves.
 */
package com.garnevan.dkyqcl.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.garnevan.dkyqcl.R;

/**
 * A toolbar with the back icon and a centred title (tb_title).
 */
public class TitleBar extends FrameLayout {
    private final Toolbar toolBar;
    private final AppCompatTextView titleView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before the findViewById calls below, since toolBar and tvBarTitle
        // exist only once layout_title_bar is attached to this view.
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this, true);
        toolBar = findViewById(R.id.toolBar);
        titleView = findViewById(R.id.tvBarTitle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // getString returns null when tb_title is unset; setText then shows empty text.
        setTitle(a.getString(R.styleable.TitleBar_tb_title));
        a.recycle();
    }

    public Toolbar getToolBar() {
        return toolBar;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
