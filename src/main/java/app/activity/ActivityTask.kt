/*
 * Runs one of two UI actions on its activity, chosen by type: 0 clears focus from the login phone
 * and code fields and anchors the logo's top to a guideline; any other value calls jump() on a
 * welcome activity.
 */
package app.activity

import androidx.constraintlayout.widget.ConstraintLayout
import app.ids.ConstraintIds
import com.garnevan.dkyqcl.activity.LoginActivity
import com.garnevan.dkyqcl.activity.WelcomeActivity
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.databinding.ActivityLoginBinding

class ActivityTask(val activity: BaseActivity<*>, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // A type that does not match the activity's class throws ClassCastException.
                val loginActivity = activity as LoginActivity
                val feature = LoginActivity
                val binding = loginActivity.binding as ActivityLoginBinding
                binding.etPhoneNumber.clearFocus()
                binding.etVerifyCode.clearFocus()
                val params =
                    binding.ivLogo.layoutParams as ConstraintLayout.LayoutParams
                params.topToTop = ConstraintIds.guideline2
                // Reassigning the params applies the new constraint.
                binding.ivLogo.layoutParams = params
            }
            else -> run {
                val welcomeActivity = activity as WelcomeActivity
                val initialIndex = WelcomeActivity.INITIAL_INDEX
                welcomeActivity.jump()
            }
        }
    }
}
