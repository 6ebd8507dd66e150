/*
 * Waits until the landing page's ConstraintLayout has been measured, then places the activity's
 * guideline 220dp below the layout's top. The fraction is stored in the activity's
 * guidelinePercent field before it is applied to the binding.
 */
package app.activity;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnevan.dkyqcl.activity.LandingPageActivity;

import app.permission.AppPermissions;

public final class GuidelineLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View constraintLayout;

    public final LandingPageActivity landingPageActivity;

    public final void onGlobalLayout() {
        if (this.constraintLayout.getMeasuredWidth() > 0 && this.constraintLayout.getMeasuredHeight() > 0) {
            // Removing the listener here makes the work run only once. Earlier layout passes with
            // a zero measured size are skipped, and the listener stays registered for the next
            // pass. For example, 660px over a 2200px height gives 0.3; the 1.0f factor keeps the
            // division in floating point.
            this.constraintLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // Place the guideline 220dp down, as a fraction of the layout height
            this.landingPageActivity.guidelinePercent = (AppPermissions.dpToPx(this.landingPageActivity, 220.0f) * 1.0f) / ((ConstraintLayout) this.constraintLayout).getHeight();
            this.landingPageActivity.getBinding().guideline.setGuidelinePercent(this.landingPageActivity.guidelinePercent);
        }
    }

    public GuidelineLayoutListener(ConstraintLayout constraintLayout, LandingPageActivity landingPageActivity) {
        this.constraintLayout = constraintLayout;
        this.landingPageActivity = landingPageActivity;
    }
}
