/*
 * Gives typed access to the web screen layout. inflate builds R.layout.activity_web with no
 * parent, and bind casts the root to LinearLayout and fetches the TitleBar and webContainer by id.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.garnevan.dkyqcl.R;
import com.garnevan.dkyqcl.widget.TitleBar;

/**
 * Holds the web screen: the title bar and the container the web view goes into.
 */
public final class ActivityWebBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TitleBar titleBar;
    /**
     * The binding holds no web view field, only this container that a web view can be added into.
     */
    public final LinearLayout webContainer;

    public ActivityWebBinding(LinearLayout rootLayout, TitleBar titleBar, LinearLayout webContainer) {
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.webContainer = webContainer;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_web, null, false));
    }

    public static ActivityWebBinding bind(View view) {
        return new ActivityWebBinding((LinearLayout) view,
                ViewLookup.<TitleBar>require(view, R.id.titleBar),
                ViewLookup.<LinearLayout>require(view, R.id.webContainer));
    }
}
