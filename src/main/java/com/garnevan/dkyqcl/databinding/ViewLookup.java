package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The lookup the bindings' bind(view) share: a child view by id, or the exception that names the
 * missing id.
 */
final class ViewLookup {

    private ViewLookup() {
    }

    static <T extends View> T require(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
