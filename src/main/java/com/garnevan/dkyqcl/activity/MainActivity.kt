package com.garnevan.dkyqcl.activity

import android.content.Intent
import androidx.core.content.ContextCompat
import app.activity.LandingPageNavigator
import app.activity.MainActivityTask
import app.view.SpecialTabView
import com.garnevan.dkyqcl.R
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.base.BaseFragment
import com.garnevan.dkyqcl.bean.LandingPageResponse
import com.garnevan.dkyqcl.databinding.ActivityMainBinding
import com.garnevan.dkyqcl.fragment.HomeFragment
import com.garnevan.dkyqcl.fragment.MineFragment
import com.garnevan.dkyqcl.fragment.ServiceProcessFragment
import com.garnevan.dkyqcl.tabs.BottomRoundNavigation

/**
 * The three-tab main screen: home, service process and mine. All three fragments are made when it
 * opens; a tab tap shows its fragment and hides the others.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {
    private val mFragments: Array<BaseFragment<*>> = arrayOf(HomeFragment(), ServiceProcessFragment(), MineFragment())

    fun getFragments() = mFragments

    fun fragments() = mFragments

    override fun createBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun initView() {
        val transaction = supportFragmentManager.beginTransaction()
        mFragments.forEach { transaction.add(R.id.flContainer, it).hide(it) }
        transaction.commit()
        // Tab tags are the positions MainActivityTask looks for: 0 home, 1 service process, 2 mine
        TABS.forEachIndexed { index, (title, icon, selectedIcon) ->
            val tab = SpecialTabView(this)
            tab.tag = index
            tab.setTitle(title)
            tab.setDefaultDrawable(ContextCompat.getDrawable(this, icon)!!)
            tab.setSelectedDrawable(ContextCompat.getDrawable(this, selectedIcon)!!)
            binding.bottomNavigation.addTab(tab)
        }
        binding.bottomNavigation.onTabSelectedListener =
            BottomRoundNavigation.OnTabSelectedListener { position -> showFragment(position) }
        binding.bottomNavigation.selectTab(binding.bottomNavigation.getChildAt(0) as SpecialTabView)
    }

    private fun showFragment(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        mFragments.forEachIndexed { index, fragment ->
            if (index == position) transaction.show(fragment) else transaction.hide(fragment)
        }
        transaction.commit()
    }

    /**
     * 重试: refreshes the home fragment.
     */
    override fun onRetry() {
        MainActivityTask(this, 0).run()
    }

    companion object {
        private val TABS = listOf(
            Triple("首页", R.mipmap.icon_tab_home, R.mipmap.icon_tab_home_selected),
            Triple("服务流程", R.mipmap.icon_tab_service_process, R.mipmap.icon_tab_service_process_selected),
            Triple("我的", R.mipmap.icon_tab_mine, R.mipmap.icon_tab_mine_selected)
        )

        /**
         * Opens the main screen (the one already open, if any, comes back to the top) and then the
         * given landing page over it.
         */
        fun start(context: BaseActivity<*>, landingPage: LandingPageResponse?) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
            LandingPageNavigator.createIntent(null, context, null, landingPage, 2)?.let { context.startActivity(it) }
        }

        fun navigateToMain(context: BaseActivity<*>, landingPage: LandingPageResponse?) = start(context, landingPage)
    }
}
