/*
 * Shows the diet plan history as two tabs in a ViewPager2. Each tab holds a
 * DietPlanHistoryFragment: position 0 comes from newInstance() and position 1 from
 * newInstance(false). onCreate first reclaims any fragments the system restored, then builds the
 * toolbar, pager and tab labels. When a result with request code 122 comes back as RESULT_OK, both
 * fragments reload their data.
 */
package com.cyvoria.gym.ui.training.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.my.carey.cm.base.BaseDaggerActivity
import com.cyvoria.gym.R

class DietPlanHistoryActivity : BaseDaggerActivity() {

    lateinit var viewPager2: ViewPager2
    /**
     * These fields start as new instances but are replaced in onCreate when restored fragments
     * exist. This keeps refreshData aimed at the fragments the pager actually shows.
     */
    var allFragment = DietPlanHistoryFragment.newInstance()
    var toBeEvaluationFragment = DietPlanHistoryFragment.newInstance(false)

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, DietPlanHistoryActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (supportFragmentManager.findFragmentByTag("f0") as? DietPlanHistoryFragment)?.let { allFragment = it }
        (supportFragmentManager.findFragmentByTag("f1") as? DietPlanHistoryFragment)?.let { toBeEvaluationFragment = it }
        setContentView(R.layout.activity_plan_history)

        // The toolbar's own title is cleared so that only the custom toolbarTitle text is shown.
        findViewById<Toolbar>(R.id.toolbar).title = ""
        findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.diet_plan_history)
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        initView()
    }

    private fun initView() {

        viewPager2 = findViewById<ViewPager2>(R.id.viewPager)
        viewPager2.adapter = object : FragmentStateAdapter(this) {
            // The adapter calls this only for positions with no restored fragment, and it hands
            // back the held instance instead of creating a new one. Any position other than 0 gets
            // the second fragment.
            override fun createFragment(position: Int): Fragment {

                return when (position) {
                    0 -> allFragment
                    else -> toBeEvaluationFragment
                }
            }

            override fun getItemCount(): Int {
                // This count must match the two tab labels in the mediator below.
                return 2
            }
        }

        TabLayoutMediator(
            findViewById<TabLayout>(R.id.tabLayout), findViewById<ViewPager2>(R.id.viewPager)
        ) { tab, position ->
            when (position) {
                0 -> {
                    tab.setText(R.string.all)
                }
                else -> {
                    tab.setText(R.string.to_be_evaluated)
                }
            }
        }.attach()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Any other request code, or any result other than RESULT_OK, leaves both lists as
                // they are.
                122 -> {
                    allFragment.refreshData()
                    toBeEvaluationFragment.refreshData()
                }
            }
        }
    }
}
