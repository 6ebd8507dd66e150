/*
 * Gives typed access to the calculator layout. inflate builds the tree from
 * R.layout.activity_calculator, and bind casts its root to ConstraintLayout and fetches the start
 * and end date text views by id through ViewLookup.require.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.garnevan.dkyqcl.R;

/**
 * Holds the calculator screen's two date fields under a title bar.
 */
public final class ActivityCalculatorBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView tvStartDate;
    public final AppCompatTextView tvEndDate;

    public ActivityCalculatorBinding(ConstraintLayout rootLayout, AppCompatTextView tvStartDate, AppCompatTextView tvEndDate) {
        this.rootLayout = rootLayout;
        this.tvStartDate = tvStartDate;
        this.tvEndDate = tvEndDate;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * With a null parent the root's layout_ attributes are not turned into layout params at this
     * point.
     */
    public static ActivityCalculatorBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_calculator, null, false));
    }

    /**
     * The root must be a ConstraintLayout, or the cast throws ClassCastException, and both
     * children are looked up under the view passed in.
     */
    public static ActivityCalculatorBinding bind(View view) {
        return new ActivityCalculatorBinding((ConstraintLayout) view,
                ViewLookup.<AppCompatTextView>require(view, R.id.tvStartDate),
                ViewLookup.<AppCompatTextView>require(view, R.id.tvEndDate));
    }
}
