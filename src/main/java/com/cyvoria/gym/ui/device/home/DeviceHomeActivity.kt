/*
 * Shows the band home screen: five cards (steps, sleep, heart rate, calorie intake, blood
 * pressure) that start in a "no data" state and are filled in as results arrive. Band readings
 * come from the SquirrelBandManager singleton: connecting or finishing a history sync triggers
 * refreshData, which asks for current heart rate, blood pressure, steps and today's sleep and
 * writes each result into its card. Calorie intake comes from TrainingViewModel instead and is
 * refreshed on creation and on pull-to-refresh. The activity registers itself for sync callbacks
 * at the end of onCreate and unregisters in onDestroy.
 */
package com.cyvoria.gym.ui.device.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import com.my.carey.band.SquirrelBandManager
import com.my.carey.band.callback.DataCallback
import com.my.carey.band.callback.SyncDataCallback
import com.my.carey.band.constant.BandConnection
import com.my.carey.band.constant.SleepStatus
import com.my.carey.band.model.BloodPressureModel
import com.my.carey.band.model.HeartRateModel
import com.my.carey.band.model.SleepModel
import com.my.carey.band.model.StepModel
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.ext.toTimeInMillis
import com.my.carey.cm.ext.toTimeInSeconds
import com.my.carey.cm.widget.Toasty
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.device.BaseDeviceActivity
import com.cyvoria.gym.ui.device.chart.blood.pressure.BloodPressureChartActivity
import com.cyvoria.gym.ui.device.chart.heart.rate.HeartRateChartActivity
import com.cyvoria.gym.ui.device.chart.kcal.CalorieIntakeChartActivity
import com.cyvoria.gym.ui.device.chart.sleep.SleepChartActivity
import com.cyvoria.gym.ui.device.chart.step.StepChartActivity
import com.cyvoria.gym.ui.device.connect.ConnManageActivity
import com.cyvoria.gym.ui.device.manage.DeviceManageActivity
import com.cyvoria.gym.viewmodel.TrainingViewModel
import kotlinx.android.synthetic.main.activity_device_home.*
import kotlinx.android.synthetic.main.activity_device_home.view.*

/**
 * 手环首页
 */
class DeviceHomeActivity : BaseDeviceActivity(), SyncDataCallback {
    // Assigned in onCreate before refreshFoodCalories first reads it, so it must stay ahead of
    // that call.
    lateinit var trainingViewModel: TrainingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_home)

        trainingViewModel = obtainViewModel(TrainingViewModel::class.java)

        // toolbar
        lay_toolbar.toolbar.title = ""
        lay_toolbar.toolbarTitle.text = "手环"
        setSupportActionBar(lay_toolbar.toolbar)
        lay_toolbar.toolbar.setNavigationOnClickListener { finish() }

        // Pull-to-refresh starts both the band sync and the server-side calorie query; only the
        // sync path turns the spinner off on success, through onSyncComplete.
        swipeRefresh.setOnRefreshListener { syncBandData(); refreshFoodCalories(); }

        // The tip is shown only while the band is not connected (see onConnectionChanged), so
        // tapping it leads to the connection screen.
        tv_no_connection_tips.setOnClickListener { ConnManageActivity.start(this) }
        setUpSteps()
        setUpSleep()
        setUpHeartRate()
        setUpCalorieIntake()
        setUpBloodPressure()

        // initialize data
        refreshFoodCalories()
        // Registered last, after every card is set up, because onConnectionChanged and
        // onSyncComplete write straight into those views.
        SquirrelBandManager.getInstance().registerSyncDataCallback(this, true)
    }

    // On CONNECTED the tip is hidden and live data is fetched at once; any other status only shows
    // the tip and leaves stale values on the cards.
    override fun onConnectionChanged(status: BandConnection) {
        if (status == BandConnection.CONNECTED) {
            tv_no_connection_tips.visibility = View.GONE
            refreshData()
        } else {
            tv_no_connection_tips.visibility = View.VISIBLE
        }
        // Forces the options menu to be rebuilt through onCreateOptionsMenu after each status
        // change.
        invalidateOptionsMenu()
    }


    /**
     * 同步手环数据
     */
    private fun syncBandData() {
        // Each failed check must clear the spinner itself, because no sync starts and
        // onSyncComplete will never be called to reset it.
        if (!SquirrelBandManager.getInstance().isBluetoothOpen()) {
            Toasty.error(this, "蓝牙未开启")
            swipeRefresh.isRefreshing = false
            return;
        } else if (!SquirrelBandManager.getInstance().isConnected()) {
            Toasty.error(this, "未连接设备")
            swipeRefresh.isRefreshing = false
            return
        }

        // 同步历史数据
        SquirrelBandManager.getInstance().syncLocalHistory()
    }


    /**
     * 步行
     */
    private fun setUpSteps() {
        // Every card starts with its placeholder image and a hidden progress bar; refreshData
        // later swaps these for real values.
        lay_steps.iv_icon.setImageResource(R.mipmap.ic_band_home_step)
        lay_steps.tv_time.text = System.currentTimeMillis().formatDate("MM-dd")
        lay_steps.tv_data.text = "步行:-/步"
        lay_steps.v_placeholder.setBackgroundResource(R.mipmap.img_band_data_empty)
        lay_steps.tv_tips.text = "暂无数据"
        lay_steps.pb_progress.visibility = View.INVISIBLE
        lay_steps.setOnClickListener {
            StepChartActivity.start(this)
        }
    }


    /**
     * 睡眠
     */
    private fun setUpSleep() {
        lay_sleep.iv_icon.setImageResource(R.mipmap.ic_band_home_sleep)
        lay_sleep.tv_time.text = System.currentTimeMillis().formatDate("MM-dd")
        lay_sleep.tv_data.text = "睡眠:--小时--分钟"
        lay_sleep.v_placeholder.setBackgroundResource(R.mipmap.img_band_data_empty)
        lay_sleep.tv_tips.text = "暂无数据"
        lay_sleep.pb_progress.visibility = View.INVISIBLE

        lay_sleep.setOnClickListener { SleepChartActivity.start(this) }
    }


    /**
     * 摄入热量
     */
    private fun setUpCalorieIntake() {
        lay_calorie_intake.iv_icon.setImageResource(R.mipmap.ic_band_home_calorie_intake)
        lay_calorie_intake.tv_time.text = System.currentTimeMillis().formatDate("MM-dd")
        lay_calorie_intake.tv_data.text = "摄入热量:--cal"
        lay_calorie_intake.v_placeholder.setBackgroundResource(R.mipmap.img_band_data_section_disable)
        lay_calorie_intake.tv_tips.visibility = View.INVISIBLE
        lay_calorie_intake.pb_progress.visibility = View.INVISIBLE

        lay_calorie_intake.setOnClickListener {
            CalorieIntakeChartActivity.start(this)
        }
    }


    /**
     * 心率
     */
    private fun setUpHeartRate() {
        lay_heart_rate.iv_icon.setImageResource(R.mipmap.ic_band_home_heart_rate)
        lay_heart_rate.tv_time.text = System.currentTimeMillis().formatDate("MM-dd")
        lay_heart_rate.tv_data.text = "心率:--次/分钟"
        // Heart rate and blood pressure start with "disable" images that are switched to "enable"
        // variants once a reading arrives, while steps and sleep hide the image and show the
        // progress bar instead.
        lay_heart_rate.v_placeholder.setBackgroundResource(R.mipmap.img_heart_rate_disable)
        lay_heart_rate.tv_tips.visibility = View.INVISIBLE
        lay_heart_rate.pb_progress.visibility = View.INVISIBLE

        lay_heart_rate.setOnClickListener { HeartRateChartActivity.start(this) }
    }

    /**
     * 血压
     */
    private fun setUpBloodPressure() {
        lay_blood_pressure.iv_icon.setImageResource(R.mipmap.ic_band_home_blood_pr)
        lay_blood_pressure.tv_time.text = System.currentTimeMillis().formatDate("MM-dd")
        lay_blood_pressure.tv_data.text = "血压:--mmhg"
        lay_blood_pressure.v_placeholder.setBackgroundResource(R.mipmap.img_band_data_section_disable)
        lay_blood_pressure.tv_tips.visibility = View.INVISIBLE
        lay_blood_pressure.pb_progress.visibility = View.INVISIBLE
        lay_blood_pressure.setOnClickListener { BloodPressureChartActivity.start(this) }
    }


    /**
     * 实时更新数据
     */
    private fun refreshData() {
        // 心率与血压是实时测量
        SquirrelBandManager.getInstance().getCurrentHeartRate(object : DataCallback<HeartRateModel> {
            // Runs whenever the band reports a heart rate; the card is updated in place with no
            // range check on the value.
            override fun onResult(data: HeartRateModel) {
                lay_heart_rate.v_placeholder.setBackgroundResource(R.mipmap.img_heart_rate_enable)
                lay_heart_rate.tv_data.text = "心率:" + data.heartRate + "次/分钟"
            }
        }, object : DataCallback<BloodPressureModel> {
            override fun onResult(data: BloodPressureModel) {
                lay_blood_pressure.v_placeholder.setBackgroundResource(R.mipmap.img_band_data_section_enable)
                lay_blood_pressure.tv_data.text = "血压:" + data.high + "/" + data.low + "mmhg"
            }
        })

        // 最近的步数，拉取今天的步数
        SquirrelBandManager.getInstance().getCurrentSteps(object : DataCallback<StepModel> {
            // Once steps arrive the placeholder is hidden and the progress bar shown; the card
            // never returns to the empty state after that.
            override fun onResult(data: StepModel) {
                // steps
                lay_steps.tv_data.text = "步行:" + data.steps + "/步"
                lay_steps.v_placeholder.visibility = View.INVISIBLE // 隐藏图片
                lay_steps.pb_progress.visibility = View.VISIBLE

                // 步行目标数最大值基于 8000 步
                lay_steps.pb_progress.progress = (1f * data.steps / 8000 * 100).toInt();
                lay_steps.tv_tips.text = ""
            }
        })

        // 最近的睡眠，拉取今日的睡眠数据
        val todayStartTime = System.currentTimeMillis().formatDate()
        val tst = todayStartTime.toTimeInSeconds()
        // The query window is given in seconds and ends one second before the next day, e.g. a
        // start of tst ends at tst + 86399, so both bounds are inclusive.
        SquirrelBandManager.getInstance().getDaySleepHistory(tst, tst + 24 * 3600 - 1, object : DataCallback<List<SleepModel>> {
            override fun onResult(data: List<SleepModel>) {
                // An empty list leaves the sleep card in its "no data" state.
                if (!data.isEmpty()) {
                    var durationInSecond: Long = 0
                    for (s in data) {
                        // 不计入无状态与清醒
                        if (s.status != SleepStatus.NONE.status && s.status != SleepStatus.WAKE_UP.status) {
                            durationInSecond += s.duration
                        }
                    }
                    // The text shows the sum divided by 60 and the remainder, e.g. a sum of 125 is
                    // shown as 2 and 5.
                    lay_sleep.tv_data.text = "睡眠:" + durationInSecond / 60 + "小时" + durationInSecond % 60 + "分钟"
                    lay_sleep.v_placeholder.visibility = View.INVISIBLE
                    lay_sleep.tv_tips.text = ""
                    lay_sleep.pb_progress.visibility = View.VISIBLE
                    // 以 8 小时为基准
                    lay_sleep.pb_progress.progress = (durationInSecond * 100 / (8 * 60)).toInt()
                }
            }
        })

    }


    /**
     * 更新今日摄入热量
     */
    private fun refreshFoodCalories() {
        val todayStartTimestamp = System.currentTimeMillis().formatDate()
        val startTimestamp = todayStartTimestamp.toTimeInMillis()
        // Unlike the sleep query, this window is in milliseconds and the end is the start plus a
        // full 86,400,000 ms.
        val endTimestamp = startTimestamp + 24 * 3600 * 1000
        // A failed result or null data leaves the card untouched, still showing the disabled
        // placeholder and "--".
        trainingViewModel.foodCalories(startTimestamp, endTimestamp).observe(this, Observer { result ->
            if (result.success) {
                if (result.data != null) {
                    var totalCalories = 0.0
                    for (i in result.data!!) {
                        // Calories are summed as a Double and shown unformatted, e.g. 300.0 and
                        // 150.5 give "450.5".
                        totalCalories += i.calories
                    }
                    lay_calorie_intake.v_placeholder.setBackgroundResource(R.mipmap.img_band_data_section_enable)
                    lay_calorie_intake.tv_data.text = "摄入热量:" + totalCalories + "卡路里"
                }
            }
        })
    }

    // menu
    // ------------------------------------------------------------------------------
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_device_home, menu)
        // The menu comes from menu_device_home; the call to super keeps the base class's menu
        // handling.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_device_manage -> DeviceManageActivity.start(this)
        }
        // Other items, including toolbar navigation, are passed on to the base class.
        return super.onOptionsItemSelected(item)
    }

    // callback
    // ------------------------------------------------------------------------------
    override fun onSyncComplete() {
        // Stops the spinner started by pull-to-refresh, then reloads the cards from the band now
        // that history is synced.
        swipeRefresh.isRefreshing = false
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters with false so the manager no longer calls back into this finished activity
        // and its views.
        SquirrelBandManager.getInstance().registerSyncDataCallback(this, false)
    }

    // start
    // ------------------------------------------------------------------------------
    companion object {
        /**
         * Uses the caller activity as context; no extras are passed, and the screen loads
         * everything itself.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, DeviceHomeActivity::class.java))
        }
    }
}
