/*
 * Screen with a start and an end date field. Tapping either field opens a dialog with a
 * DatePicker. Confirm builds a Calendar date from the picker and hands it, with the tapped field,
 * to a new DateTextUpdater. The companion object starts the screen from any Context and gives Java
 * code access to the binding.
 */
package com.garnevan.dkyqcl.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatTextView
import app.activity.DateTextUpdater
import app.view.setDebouncedClickListener
import com.garnevan.dkyqcl.R
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.databinding.ActivityCalculatorBinding
import java.util.Calendar

/**
 * Two date fields; a tap on either opens a date picker, and the picked date goes through
 * DateTextUpdater into that field and its millis.
 */
class CalculatorActivity : BaseActivity<ActivityCalculatorBinding>() {
    /**
     * Zero until set; JvmField exposes it as a plain public field without a getter.
     */
    @JvmField
    var startDateMillis = 0L

    @JvmField
    var endDateMillis = 0L

    override fun createBinding() = ActivityCalculatorBinding.inflate(layoutInflater)

    override fun initListener() {
        binding.tvStartDate.setDebouncedClickListener { showDatePicker(it) }
        binding.tvEndDate.setDebouncedClickListener { showDatePicker(it) }
    }

    private fun showDatePicker(textView: AppCompatTextView) {
        val dialog = Dialog(this, R.style.base_dialog)
        dialog.setContentView(R.layout.dialog_time_picker)
        // The !! operator throws if the dialog layout has no view with this id, and the same holds
        // for the two buttons below.
        val picker = dialog.findViewById<DatePicker>(R.id.datePicker)!!
        dialog.findViewById<View>(R.id.tvCancel)!!.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.tvConfirm)!!.setOnClickListener {
            val calendar = Calendar.getInstance()
            // clear() unsets every field, so after set() the hour, minutes and seconds are zero
            // and the date is midnight of the picked day in the default time zone.
            calendar.clear()
            // picker.month is zero-based like Calendar's month, so it passes through unchanged.
            calendar.set(picker.year, picker.month, picker.dayOfMonth)
            DateTextUpdater(textView, this).onDateSelected(calendar.time)
            dialog.dismiss()
        }
        dialog.show()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CalculatorActivity::class.java))
        }

        /**
         * Lets Java callers reach the binding as a static call.
         */
        @JvmStatic
        fun bindingOf(activity: CalculatorActivity) = activity.binding
    }
}
