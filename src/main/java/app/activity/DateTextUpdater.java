/*
 * Handles a date picked for one of CalculatorActivity's two date fields. The updater is built with
 * the text view that opened the picker, and onDateSelected matches that view against the
 * activity's tvStartDate or tvEndDate binding. The matching branch writes the date's epoch
 * milliseconds into the activity's startDateMillis or endDateMillis field, then shows that value
 * through formatDate, so the stored value and the visible text stay in step.
 */
package app.activity;

import androidx.appcompat.widget.AppCompatTextView;

import com.garnevan.dkyqcl.activity.CalculatorActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.coroutine.Preconditions;

public final class DateTextUpdater {
    public final AppCompatTextView appCompatTextView;

    public final CalculatorActivity activity;

    /**
     * A null date changes nothing, and so does a view that matches neither field. The millis field
     * is assigned before formatting because formatDate reads the value back from the activity.
     */
    public final void onDateSelected(Date date) {
        String dateText = null;
        if (date == null) {
            return;
        }
        CalculatorActivity calculatorActivity = this.activity;
        if (Preconditions.areEqual(this.appCompatTextView, CalculatorActivity.bindingOf(calculatorActivity).tvStartDate)) {
            calculatorActivity.startDateMillis = date.getTime();
            AppCompatTextView appCompatTextView = calculatorActivity.getBinding().tvStartDate;
            String formatted = formatDate(calculatorActivity.startDateMillis);
            if (formatted != null) {
                dateText = formatted;
            }
            appCompatTextView.setText(dateText);
            return;
        }
        if (Preconditions.areEqual(this.appCompatTextView, calculatorActivity.getBinding().tvEndDate)) {
            calculatorActivity.endDateMillis = date.getTime();
            AppCompatTextView appCompatTextView2 = calculatorActivity.getBinding().tvEndDate;
            String formatted2 = formatDate(calculatorActivity.endDateMillis);
            if (formatted2 != null) {
                dateText = formatted2;
            }
            appCompatTextView2.setText(dateText);
        }
    }

    /**
     * The date of the given milliseconds as the date fields show it, e.g. "2024-05-01".
     */
    private static String formatDate(long millis) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // callers.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    public DateTextUpdater(AppCompatTextView appCompatTextView, CalculatorActivity calculatorActivity) {
        this.appCompatTextView = appCompatTextView;
        this.activity = calculatorActivity;
    }
}
