package app.activity;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.OooO0o_2;
import com.garnevan.dkyqcl.activity.CalculatorActivity;
import com.garnevan.dkyqcl.databinding.ActivityCalculatorBinding;

import java.util.Date;

import app.coroutine.o000OO_2;

/**
 * Bound to one text view. A picked date is stored as start or end millis only when that view is
 * the binding's tvStartDate or tvEndDate.
 */
public final class DateTextUpdater {
    public final AppCompatTextView appCompatTextView;

    public final CalculatorActivity activity;

    public final void onDateSelected(Date date) {
        String dateText = null;
        // A null date leaves both stored millis and both texts unchanged.
        if (date == null) {
            return;
        }
        CalculatorActivity calculatorActivity = this.activity;
        if (o000OO_2.OooO0Oo(this.appCompatTextView, CalculatorActivity.bindingOf(calculatorActivity).tvStartDate)) {
            calculatorActivity.startDateMillis = date.getTime();
            AppCompatTextView appCompatTextView = ((ActivityCalculatorBinding) calculatorActivity.getBinding()).tvStartDate;
            String formatted = OooO0o_2.OooO0oO(calculatorActivity.startDateMillis);
            // A null from the formatter leaves dateText null, so the view shows empty text. The
            // millis field is still updated.
            if (formatted != null) {
                dateText = formatted;
            }
            appCompatTextView.setText(dateText);
            return;
        }
        // A view that matches neither date field stores nothing and changes no text.
        if (o000OO_2.OooO0Oo(this.appCompatTextView, ((ActivityCalculatorBinding) calculatorActivity.getBinding()).tvEndDate)) {
            calculatorActivity.endDateMillis = date.getTime();
            AppCompatTextView appCompatTextView2 = ((ActivityCalculatorBinding) calculatorActivity.getBinding()).tvEndDate;
            String formatted2 = OooO0o_2.OooO0oO(calculatorActivity.endDateMillis);
            if (formatted2 != null) {
                dateText = formatted2;
            }
            appCompatTextView2.setText(dateText);
        }
    }

    public DateTextUpdater(AppCompatTextView appCompatTextView, CalculatorActivity calculatorActivity) {
        this.appCompatTextView = appCompatTextView;
        this.activity = calculatorActivity;
    }
}
