/*
 * Shows a training plan history screen with two swipeable tabs, each backed by a
 * TrainingPlanHistoryFragment: one from newInstance() and one from newInstance(false). onCreate
 * sets up the toolbar, rebinds the two fragment fields to any fragments restored after recreation,
 * then wires the pager adapter and tab labels. A result with RESULT_OK and request code 122 makes
 * both fragments reload their data.
 */
package com.cyvoria.gym.ui.training.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.my.carey.cm.base.BaseDaggerActivity
import com.cyvoria.gym.R
import kotlinx.android.synthetic.main.activity_plan_history.*

class TrainingPlanHistoryActivity : BaseDaggerActivity() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, TrainingPlanHistoryActivity::class.java))
        }
    }

    lateinit var viewPager2: ViewPager2

    /** 全部 */
    var allFragment = TrainingPlanHistoryFragment.newInstance()

    /** 待评价 */
    var toBeEvaluationFragment = TrainingPlanHistoryFragment.newInstance(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plan_history)

        // set toolbar
        toolbar.title = ""
        toolbarTitle.text = getString(R.string.training_plan_history)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        // reuse the fragments that the pager adapter restored
        if (savedInstanceState != null) {
            (supportFragmentManager.findFragmentByTag("f0") as? TrainingPlanHistoryFragment)?.let { allFragment = it }
            (supportFragmentManager.findFragmentByTag("f1") as? TrainingPlanHistoryFragment)?.let { toBeEvaluationFragment = it }
        }

        initView()
    }

    private fun initView() {
        viewPager2 = viewPager
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            // Returns the activity's own field instances, so the fields and the pages refer to the
            // same fragments. After recreation, onCreate has already rebound the fields to the
            // restored fragments tagged f0 and f1, so refreshData in onActivityResult still
            // reaches the pages being shown.
            override fun createFragment(position: Int): Fragment {
                return if (position == 0) allFragment else toBeEvaluationFragment
            }
        }
        // Position 0 gets the "all" label and any other position gets the to-be-evaluated label.
        // With two items, that is only position 1.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.all)
                else -> tab.setText(R.string.to_be_evaluated)
            }
        }.attach()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both tabs reload, not only the visible one.
        if (resultCode == Activity.RESULT_OK && requestCode == 122) {
            allFragment.refreshData()
            toBeEvaluationFragment.refreshData()
        }
    }
}
