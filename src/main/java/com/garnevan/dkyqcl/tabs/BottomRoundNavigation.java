package com.garnevan.dkyqcl.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.garnevan.dkyqcl.R;

import app.listeners.DispatchClickListener;
import app.view.SpecialTabView;

/**
 * The bottom tab bar: a row of SpecialTabView tabs of which one is checked. brn_background_color
 * fills the bar and brn_tab_height sets its height.
 */
public class BottomRoundNavigation extends LinearLayout {
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * Position of the checked tab among the bar's children; -1 before any tab is selected.
     */
    public int selectedPosition = -1;

    public OnTabSelectedListener onTabSelectedListener;

    public BottomRoundNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomRoundNavigation);
        setBackgroundColor(a.getColor(R.styleable.BottomRoundNavigation_brn_background_color, 0xffffffff));
        setMinimumHeight(a.getDimensionPixelSize(R.styleable.BottomRoundNavigation_brn_tab_height, 0));
        a.recycle();
    }

    /**
     * Adds a tab that shares the bar's width equally with the others; a tap selects it.
     */
    public void addTab(SpecialTabView tab) {
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tab.setOnClickListener(new DispatchClickListener(this, 1));
    }

    /**
     * Checks the given tab, unchecks the others and tells the listener the tab's position.
     */
    public void selectTab(SpecialTabView tab) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof SpecialTabView) {
                ((SpecialTabView) getChildAt(i)).setChecked(getChildAt(i) == tab);
            }
        }
        selectedPosition = indexOfChild(tab);
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(selectedPosition);
        }
    }
}
