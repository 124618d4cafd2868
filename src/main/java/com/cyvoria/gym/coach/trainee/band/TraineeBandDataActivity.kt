/*
 * Shows one trainee's band readings to a coach as five cards: steps, sleep, heart rate, blood
 * pressure and food calorie intake. onCreate reads the member id and code from the launching
 * Intent, draws every card in its empty state, then starts a sync, and a pull-to-refresh repeats
 * it. Only once SquirrelBandCacheManager reports the history sync complete does refreshData query
 * the latest heart rate and blood pressure plus today's steps and sleep, and each callback fills
 * its own card. Food calories come from CoachTrainingViewModel at the same time, without waiting
 * for the band sync. Tapping a card opens its chart screen.
 */
package com.cyvoria.gym.coach.trainee.band

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.my.carey.band.SquirrelBandCacheManager
import com.my.carey.band.callback.DataCallback
import com.my.carey.band.callback.SyncDataCallback
import com.my.carey.band.constant.SleepStatus
import com.my.carey.band.model.BloodPressureModel
import com.my.carey.band.model.HeartRateModel
import com.my.carey.band.model.SleepModel
import com.my.carey.band.model.StepModel
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.ext.toTimeInSeconds
import com.my.carey.cm.ext.toTimeInMillis
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.device.chart.blood.pressure.BloodPressureChartActivity
import com.cyvoria.gym.ui.device.chart.heart.rate.HeartRateChartActivity
import com.cyvoria.gym.ui.device.chart.kcal.CalorieIntakeChartActivity
import com.cyvoria.gym.ui.device.chart.sleep.SleepChartActivity
import com.cyvoria.gym.ui.device.chart.step.StepChartActivity
import com.cyvoria.gym.viewmodel.CoachTrainingViewModel

import kotlinx.android.synthetic.main.activity_device_home.*
import kotlinx.android.synthetic.main.activity_device_home.view.*

class TraineeBandDataActivity : BaseDaggerActivity() {
    // Member whose band data is shown. It stays 0 until onCreate reads the extra, and a value of 0
    // or below closes the screen.
    var memberId: Long = 0

    // Member code used for the band sync and the food calorie query. onCreate sets it from the
    // Intent before any use, and a missing extra becomes empty, which closes the screen.
    lateinit var code: String

    // Assigned in onCreate after the layout is set. refreshFoodCalories observes the LiveData it
    // returns.
    lateinit var coachTrainingViewModel: CoachTrainingViewModel

    companion object {
        const val ARG_MEMBER_ID = "arg_member_id"
        const val ARG_MEMBER_CODE = "arg_member_code"

        /**
         * Puts memberId and code in the Intent under the two ARG_ keys that onCreate reads back.
         * onCreate rejects a memberId of 0 or less or an empty code.
         */
        fun start(activity: Activity, memberId: Long, code: String) {
            val intent = Intent(activity, TraineeBandDataActivity::class.java)
            intent.putExtra(ARG_MEMBER_ID, memberId)
            intent.putExtra(ARG_MEMBER_CODE, code)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        memberId = intent.getLongExtra(ARG_MEMBER_ID, 0)
        code = intent.getStringExtra(ARG_MEMBER_CODE) ?: ""
        // Checked before setContentView, so an invalid launch closes without touching any view.
        if (memberId <= 0 || code.isEmpty()) {
            finish()
            return
        }

        setContentView(R.layout.activity_device_home)

        coachTrainingViewModel = obtainViewModel(CoachTrainingViewModel::class.java)

        lay_toolbar.toolbar.title = ""
        lay_toolbar.toolbarTitle.text = "手环"
        setSupportActionBar(lay_toolbar.toolbar)
        lay_toolbar.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Each pull repeats the whole sync, including the food calorie request.
        swipeRefresh.setOnRefreshListener {
            syncBandData()
        }

        tv_no_connection_tips.visibility = View.GONE

        // Cards are put in their empty state first. The refreshData callbacks overwrite only the
        // parts they have data for, so a card with no data keeps these defaults.
        setUpSteps()
        setUpSleep()
        setUpHeartRate()
        setUpCalorieIntake()
        setUpBloodPressure()

        // The spinner is turned on by hand for the first sync because no swipe started it.
        // onSyncComplete turns it off.
        swipeRefresh.isRefreshing = true
        syncBandData()
    }

    // refreshData runs only from onSyncComplete, after the cache holds the synced history.
    // refreshFoodCalories starts right away and does not wait for the band.
    private fun syncBandData() {
        SquirrelBandCacheManager.getInstance(this, memberId).syncHistory(code, object :
            SyncDataCallback {
            override fun onSyncComplete() {
                swipeRefresh.isRefreshing = false
                refreshData()
            }

        })

        refreshFoodCalories()
    }

    private fun setUpSteps() {
        lay_steps.iv_icon.setImageResource(R.mipmap.ic_band_home_step)
        lay_steps.tv_time.text = System.currentTimeMillis().formatDate("MM-dd")
        lay_steps.tv_data.text = "步行:-/步"
        lay_steps.v_placeholder.setBackgroundResource(R.mipmap.img_band_data_empty)
        lay_steps.tv_tips.text = "暂无数据"
        lay_steps.pb_progress.visibility = View.INVISIBLE
        lay_steps.setOnClickListener {
            StepChartActivity.start(this, memberId)
        }
    }

    private fun setUpSleep() {
        lay_sleep.iv_icon.setImageResource(R.mipmap.ic_band_home_sleep)
        lay_sleep.tv_time.text = System.currentTimeMillis().formatDate("MM-dd")
        lay_sleep.tv_data.text = "睡眠:--小时--分钟"
        lay_sleep.v_placeholder.setBackgroundResource(R.mipmap.img_band_data_empty)
        lay_sleep.tv_tips.text = "暂无数据"
        lay_sleep.pb_progress.visibility = View.INVISIBLE
        lay_sleep.setOnClickListener {
            SleepChartActivity.start(this, memberId)
        }
    }

    private fun setUpCalorieIntake() {
        lay_calorie_intake.iv_icon.setImageResource(R.mipmap.ic_band_home_calorie_intake)
        lay_calorie_intake.tv_time.text = System.currentTimeMillis().formatDate("MM-dd")
        lay_calorie_intake.tv_data.text = "摄入热量:--cal"
        lay_calorie_intake.v_placeholder.setBackgroundResource(R.mipmap.img_band_data_section_disable)
        lay_calorie_intake.tv_tips.visibility = View.INVISIBLE
        lay_calorie_intake.pb_progress.visibility = View.INVISIBLE
        lay_calorie_intake.setOnClickListener {
            // This card passes the member code, while the other cards pass memberId.
            CalorieIntakeChartActivity.start(this, code)
        }
    }

    private fun setUpHeartRate() {
        // The heart rate and blood pressure cards get no date here. Their tv_time is filled only
        // when refreshData finds a reading.
        lay_heart_rate.iv_icon.setImageResource(R.mipmap.ic_band_home_heart_rate)
        lay_heart_rate.tv_data.text = "心率:--次/分钟"
        lay_heart_rate.v_placeholder.setBackgroundResource(R.mipmap.img_heart_rate_disable)
        lay_heart_rate.tv_tips.visibility = View.INVISIBLE
        lay_heart_rate.pb_progress.visibility = View.INVISIBLE
        lay_heart_rate.setOnClickListener {
            HeartRateChartActivity.start(this, memberId)
        }
    }

    private fun setUpBloodPressure() {
        lay_blood_pressure.iv_icon.setImageResource(R.mipmap.ic_band_home_blood_pr)
        lay_blood_pressure.tv_data.text = "血压:--mmhg"
        lay_blood_pressure.v_placeholder.setBackgroundResource(R.mipmap.img_band_data_section_disable)
        lay_blood_pressure.tv_tips.visibility = View.INVISIBLE
        lay_blood_pressure.pb_progress.visibility = View.INVISIBLE
        lay_blood_pressure.setOnClickListener {
            BloodPressureChartActivity.start(this, memberId)
        }
    }

    private fun refreshData() {
        // The current time goes through formatDate() and back through toTimeInSeconds(). The
        // result is the lower bound, in seconds, for the step and sleep queries.
        val todayTimeInSeconds =
            System.currentTimeMillis().formatDate().toTimeInSeconds()
        SquirrelBandCacheManager.getInstance(this, memberId)
            .getLastHeartRate(object : DataCallback<HeartRateModel?> {
                override fun onResult(data: HeartRateModel?) {
                    if (data != null) {
                        lay_heart_rate.tv_time.text = data.time.formatDate("MM-dd", second = true)
                        lay_blood_pressure.tv_time.text = System.currentTimeMillis()
                            .formatDate("MM-dd")
                        lay_heart_rate.v_placeholder.setBackgroundResource(R.mipmap.img_heart_rate_enable)
                        lay_heart_rate.tv_data.text = "心率:${data.heartRate}次/分钟"
                    }
                }
            })

        SquirrelBandCacheManager.getInstance(this, memberId)
            .getLastBloodPressure(object : DataCallback<BloodPressureModel?> {
                override fun onResult(data: BloodPressureModel?) {
                    if (data != null) {
                        lay_blood_pressure.tv_time.text =
                            data.time.formatDate("MM-dd", second = true)
                        lay_blood_pressure.v_placeholder.setBackgroundResource(R.mipmap.img_band_data_section_enable)
                        lay_blood_pressure.tv_data.text = "血压:${data.high}/${data.low}mmhg"
                    }
                }
            })

        // The upper bound is 24*60*60*1000/1000 - 1 = 86399 seconds after the start, so the window
        // spans 86400 seconds with an inclusive end.
        SquirrelBandCacheManager.getInstance(this, memberId)
            .getDayStepHistory(todayTimeInSeconds,
                todayTimeInSeconds + 24 * 60 * 60 * 1000 / 1000 - 1,
                object : DataCallback<List<StepModel>> {
                    override fun onResult(data: List<StepModel>) {
                        // This also runs for an empty list. The card then shows 0 steps with a
                        // full bar, because progress is fixed at 100 and is not tied to a goal.
                        var totalSteps = 0

                        data.forEach { stepModel ->
                            totalSteps += stepModel.steps
                            val calories = stepModel.calories
                            val distance = stepModel.distance
                        }
                        lay_steps.tv_data.text = "步行:${totalSteps}/步"
                        lay_steps.v_placeholder.visibility = View.INVISIBLE
                        lay_steps.pb_progress.visibility = View.VISIBLE
                        lay_steps.pb_progress.progress = 100
                        lay_steps.tv_tips.text = ""
                    }
                })

        SquirrelBandCacheManager.getInstance(this, memberId)
            .getDaySleepHistory(
                todayTimeInSeconds,
                todayTimeInSeconds + 24 * 60 * 60 * 1000 / 1000 - 1,
                object : DataCallback<List<SleepModel>> {
                    override fun onResult(data: List<SleepModel>) {
                        // An empty list leaves the sleep card in its empty state.
                        if (data.isNotEmpty()) {
                            var minutes = 0L
                            for (item in data) {
                                // Records with NONE or WAKE_UP status are left out of the total.
                                if (item.status == SleepStatus.NONE.status
                                    || item.status == SleepStatus.WAKE_UP.status
                                ) {
                                    continue
                                }

                                minutes += item.duration.toLong()
                            }
                            // Durations are treated as minutes. For example, 150 + 300 = 450 is
                            // shown as 7 hours 30 minutes.
                            lay_sleep.tv_data.text = "睡眠:${minutes / 60}小时${minutes % 60}分钟"
                            lay_sleep.v_placeholder.visibility = View.INVISIBLE
                            lay_sleep.tv_tips.text = ""
                            lay_sleep.pb_progress.visibility = View.VISIBLE
                            // Progress is the share of 8 hours (480 minutes). For example, 450
                            // minutes gives 450*100/480 = 93 after integer division.
                            lay_sleep.pb_progress.progress = (minutes * 100 / (8 * 60)).toInt()
                        }
                    }
                })
    }

    private fun refreshFoodCalories() {
        // Uses the same day start as refreshData, but in milliseconds. The end is one full day
        // (86400000 ms) later.
        val todayTimeInMillis =
            System.currentTimeMillis().formatDate().toTimeInMillis()
        coachTrainingViewModel.foodCaloriesEx(
            code,
            todayTimeInMillis,
            (todayTimeInMillis + 24 * 60 * 60 * 1000)
        ).observe(this, Observer { operateResult ->
            if (operateResult.success) {
                // A failed result or null data leaves the calorie card unchanged.
                if (operateResult.data != null) {
                    // Calories are summed as a Double and shown in Kotlin's default Double text,
                    // so 1200 appears as 1200.0.
                    var totalFoodCalories = 0.0
                    operateResult.data!!.forEach {
                        totalFoodCalories += it.calories
                    }
                    lay_calorie_intake.v_placeholder.setBackgroundResource(R.mipmap.img_band_data_section_enable)
                    lay_calorie_intake.tv_data.text = "摄入热量:${totalFoodCalories}卡路里"
                }
            }
        })
    }
}
