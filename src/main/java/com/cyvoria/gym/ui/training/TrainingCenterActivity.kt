/*
 * Hosts a three-page ViewPager2 showing the injected booking, training and diet fragments, with
 * tab titles set by TrainingCenterTabConfigurationStrategy. Changing page shows or hides the
 * floating action button, which opens the add screen for the current page. Results from other
 * activities and booking callbacks from BookingFragmentDialog are sent to the matching fragment as
 * a refresh. Each refresh happens only when that fragment is attached and has a view.
 */
package com.cyvoria.gym.ui.training

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.singleClick
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.training.add.AddDietActivity
import com.cyvoria.gym.ui.training.add.AddTrainingActivity
import com.cyvoria.gym.ui.training.dialog.BookingFragmentDialog
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_training_center.*

class TrainingCenterActivity : BaseDaggerActivity(), BookingFragmentDialog.BookingCallback {
    @Inject
    lateinit var bookingFragment: BookingFragment

    @Inject
    lateinit var dietFragment: DietFragment

    @Inject
    lateinit var trainingFragment: TrainingFragment

    // Assigned in initView from the synthetic viewPager view, so it must not be read before
    // onCreate has run.
    lateinit var viewPager2: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_center)
        // The title is cleared before setSupportActionBar so the action bar does not show the
        // activity label.
        toolbar.title = ""
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })

        initView()
    }

    private fun initView() {
        viewPager2 = viewPager
        viewPager.adapter = object : FragmentStateAdapter(this) {
            // Positions follow the tab order in TrainingCenterTabConfigurationStrategy. Any
            // position past 2 falls back to the diet page, though getItemCount keeps positions
            // between 0 and 2.
            override fun createFragment(position: Int) = when (position) {
                0 -> {
                    bookingFragment
                }
                1 -> {
                    trainingFragment
                }
                2 -> {
                    dietFragment
                }
                else -> {
                    dietFragment
                }
            }

            override fun getItemCount() = 3
        }
        // attach() must come after the adapter is set, because the mediator reads the adapter to
        // build one tab per page.
        TabLayoutMediator(tabLayout, viewPager, TrainingCenterTabConfigurationStrategy).attach()
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The button is hidden on the booking page because the click handler below has no
                // action for position 0.
                if (position==0){
                    floatingAction.visibility = View.GONE
                }else {
                    floatingAction.visibility = View.VISIBLE
                }
            }
        })

        floatingAction.singleClick(800L) {
            when (viewPager.currentItem) {
                1 -> {
                    AddTrainingActivity.start(this)
                }
                2 -> {
                    AddDietActivity.start(this)
                }
            }
        }
    }

    // Only RESULT_OK results refresh anything. Code 123 always targets training and 124 always
    // targets diet. Code 122 refreshes whichever page is showing; with page 0 showing, the booking
    // list restarts from page 1.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                123 -> {
                    if (trainingFragment.hasView()) trainingFragment.refreshData()
                }
                124 -> {
                    if (dietFragment.hasView()) dietFragment.refreshData()
                }
                122 -> {
                    when(viewPager.currentItem){
                        0 -> {
                            // Every refresh is guarded so that a fragment the pager has not
                            // created yet, or one already detached, is skipped.
                            if (bookingFragment.hasView()) {
                                bookingFragment.page = 1L
                                bookingFragment.refreshBook()
                            }
                        }
                        1 -> {
                            if (trainingFragment.hasView()) trainingFragment.refreshData()
                        }
                        2 -> {
                            if (dietFragment.hasView()) dietFragment.refreshData()
                        }
                    }
                }
            }
        }
    }

    companion object {

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, TrainingCenterActivity::class.java))
        }
    }

    // True only when the fragment is attached and its view exists, which every refresh call in
    // this class checks first.
    private fun Fragment.hasView() = isAdded && view != null

    // Success and failure run the same steps: refresh coach status, then reload the booking list
    // from page 1.
    override fun onBookingSuccess() {
        if (!bookingFragment.hasView()) return
        bookingFragment.refreshCoachStatus()
        bookingFragment.page = 1L
        bookingFragment.refreshBook()
    }

    override fun onBookingFailed() {
        if (!bookingFragment.hasView()) return
        bookingFragment.refreshCoachStatus()
        bookingFragment.page = 1L
        bookingFragment.refreshBook()
    }
}
