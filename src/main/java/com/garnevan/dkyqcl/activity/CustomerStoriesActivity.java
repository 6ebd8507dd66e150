/*
 * Hosts the customer stories list. createBinding inflates a layout that must contain a frame
 * container and a title bar. initTitleBar puts a new CustomerStoriesFragment into that container
 * through the support fragment manager.
 */
package com.garnevan.dkyqcl.activity;

import app.ids.ConstraintIds;
import app.ids.LayoutIds;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnevan.dkyqcl.base.BaseActivity;
import com.garnevan.dkyqcl.databinding.ActivityCustomerStoriesBinding;
import com.garnevan.dkyqcl.fragment.CustomerStoriesFragment;
import com.garnevan.dkyqcl.widget.TitleBar;

import companion.ActivityCompanion;

public final class CustomerStoriesActivity extends BaseActivity<ActivityCustomerStoriesBinding> {
    public static final ActivityCompanion companion = new ActivityCompanion(17, 0);

    public static void start(Context context) {
        companion.start(context, CustomerStoriesActivity.class);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(LayoutIds.activity_customer_stories, null, false);
        int id = ConstraintIds.flContainer;
        if ((FrameLayout) ViewBindings.findChildViewById(view, id) != null) {
            id = ConstraintIds.titleBar;
            if ((TitleBar) ViewBindings.findChildViewById(view, id) != null) {
                // Neither checked view is kept; the binding wraps only the root layout.
                return new ActivityCustomerStoriesBinding((ConstraintLayout) view);
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initTitleBar() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The transaction uses add, not replace, so each call places another fragment instance in
        // the container. commit only schedules the change, so the fragment is not attached yet
        // when this method returns.
        supportFragmentManager.beginTransaction().add(ConstraintIds.flContainer, new CustomerStoriesFragment()).commit();
    }
}
