/*
 * Shows one gym's details, fetched by the id passed through startForResult, and lets a logged-in
 * member join it. onCreate reads the id, sets up the toolbar and calls loadGym, whose observer
 * stores each TeamModel in teamModel and redraws the screen through initGym. The join button first
 * reads the cached member: a member with no real name gets the certification dialog, and a
 * successful edit there leads into joinGym. joinGym saves the new team id in App and shared
 * preferences, refreshes the app cache, hands the gym back to the caller for getResult and
 * finishes.
 */
package com.cyvoria.gym.ui.gym

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onPreShow
import com.afollestad.materialdialogs.customview.customView
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.images
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.utils.SpUtils
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.gym.TeamModel
import com.netease.nimlib.core.user.UserInfoImpl
import com.cyvoria.gym.R
import com.cyvoria.gym.adapter.BannerImageAdapter
import com.cyvoria.gym.base.App
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.GymViewModel
import com.cyvoria.gym.viewmodel.MemberViewModel
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

class GymDetailActivity : BaseDaggerActivity() {

    private lateinit var gymViewModel: GymViewModel
    private lateinit var memberViewModel: MemberViewModel
    private lateinit var appCacheViewModel: AppCacheViewModel

    /**
     * Zero means no id was passed, and onCreate then closes the screen at once.
     */
    var gymId: Long = 0

    /**
     * Built on the first non-null team update and then reused, so later updates only replace the
     * banner data instead of setting up the Banner again.
     */
    var bannerAdapter: BannerImageAdapter<String>? = null

    /**
     * Latest team delivered by loadGym; initGym draws from it and joinGym returns it as the
     * result.
     */
    var teamModel: TeamModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra reads as 0, so the activity finishes before inflating the layout or
        // creating the view models, and those lateinit fields stay unset.
        gymId = intent.getLongExtra(ARG_GYM_ID, 0)
        if (gymId == 0L) {
            finish()
            return
        }
        setContentView(R.layout.activity_gym_detail)
        gymViewModel = obtainViewModel(GymViewModel::class.java)
        memberViewModel = obtainViewModel(MemberViewModel::class.java)
        // Comes from App rather than this activity, so its member data and gym cache are shared
        // beyond this screen.
        appCacheViewModel = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)

        initToolbar()

        loadGym()
    }

    private fun initToolbar() {
        val toolbarLayout = findViewById<View>(R.id.lay_toolbar)
        // Emptied so that only the toolbarTitle text view shows a title.
        toolbarLayout.findViewById<Toolbar>(R.id.toolbar).title = ""
        toolbarLayout.findViewById<TextView>(R.id.toolbarTitle).text = "健身房"
        setSupportActionBar(toolbarLayout.findViewById<Toolbar>(R.id.toolbar))
        toolbarLayout.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
    }

    private fun loadGym() {
        // The observer runs for every value the LiveData emits, so initGym may run several times
        // and must stay safe to repeat.
        gymViewModel.loadTeam(gymId).observe(this, object : Observer<TeamModel> {
            override fun onChanged(model: TeamModel?) {
                teamModel = model
                initGym()
            }
        })
    }

    private fun initGym() {
        // A null model leaves the screen as it is.
        teamModel?.let {
            if (bannerAdapter == null) {
                bannerAdapter = object : BannerImageAdapter<String>() {
                    // Each banner item is already the image URL, so it is returned unchanged.
                    override fun getImageUrl(data: String): String {
                        return data
                    }
                }
                findViewById<Banner<String, BannerImageAdapter<String>>>(R.id.cb_gym_images)
                        .addBannerLifecycleObserver(this)
                        .setAdapter(bannerAdapter!!)
                        .setIndicator(CircleIndicator(this))
                        .start()
            }
            // The images field goes through the images() extension to become the banner list; when
            // the field is null, null is passed to setDatas.
            bannerAdapter?.setDatas(it.images?.images())

            findViewById<TextView>(R.id.tv_gym_location).text = it.address
            findViewById<TextView>(R.id.tv_gym_info).text = it.description
            val toolbarLayout = findViewById<View>(R.id.lay_toolbar)
            GlideUtil.loadImage(this, toolbarLayout.findViewById<ImageView>(R.id.toolbarIcon), it.logo)
            toolbarLayout.findViewById<TextView>(R.id.toolbarTitle).text = it.name

            // The user already belongs to this gym, so the join button is hidden instead of being
            // wired.
            if (App.instance.teamId == gymId) {
                findViewById<Button>(R.id.btn_join_gym).visibility = View.GONE
            } else {
                findViewById<Button>(R.id.btn_join_gym).setOnClickListener {
                    // When checkLogin returns false, the tap does nothing further here.
                    if (App.instance.checkLogin()) {
                        appCacheViewModel.memberLiveData.observe(this, object : Observer<UserInfoImpl?> {
                            override fun onChanged(impl: UserInfoImpl?) {
                                // Answers this tap only, so taps do not pile up observers that each join again on a member update
                                appCacheViewModel.memberLiveData.removeObserver(this)
                                // Members without a real name must complete certification before joining
                                if (impl?.realName.isNullOrEmpty()) {
                                    showCertificationDialog()
                                } else {
                                    joinGym()
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    fun showCertificationDialog() {
        val dialog = MaterialDialog(this)
        dialog.customView(R.layout.dialog_certification, noVerticalPadding = true)
        // The dialog views are looked up and wired in onPreShow, before the dialog is shown.
        dialog.onPreShow { dialogInstance ->
            val realNameEdit = dialogInstance.findViewById<EditText>(R.id.et_real_name)
            val idNumberEdit = dialogInstance.findViewById<EditText>(R.id.et_id_number)
            dialogInstance.findViewById<ImageButton>(R.id.ib_close).setOnClickListener {
                dialog.dismiss()
            }
            dialogInstance.findViewById<Button>(R.id.btn_submit).setOnClickListener {
                val realName = realNameEdit.text.toString()
                // Only emptiness is checked; text made only of spaces passes.
                if (realName.isEmpty()) {
                    Toasty.error(this@GymDetailActivity, "请输入真实姓名")
                    return@setOnClickListener
                }
                val idNumber = idNumberEdit.text.toString()
                if (idNumber.isEmpty()) {
                    Toasty.error(this@GymDetailActivity, "请输入身份证号码")
                    return@setOnClickListener
                }
                // Only a true result joins the gym and closes the dialog; false or null leaves it
                // open so the user can submit again.
                memberViewModel.editMember(realName = realName, idNumber = idNumber)
                        .observe(this@GymDetailActivity, object : Observer<Boolean> {
                            override fun onChanged(bool: Boolean?) {
                                if (bool == true) {
                                    joinGym()
                                    dialog.dismiss()
                                }
                            }
                        })
            }
        }
        dialog.show()
    }

    fun joinGym() {
        gymViewModel.joinTeam(gymId).observe(this, object : Observer<Boolean> {
            override fun onChanged(bool: Boolean?) {
                if (bool == true) {
                    Toasty.success(this@GymDetailActivity, "加入健身房成功")
                    // The new membership is kept in memory and under the sp_team_id preference
                    // key, so the join button stays hidden the next time this screen opens for
                    // this gym.
                    App.instance.teamId = gymId
                    SpUtils.putLong(App.instance.sp, "sp_team_id", gymId)
                    appCacheViewModel.loadGym()
                    // The caller reads this gym back through getResult.
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_GYM, teamModel))
                    finish()
                }
            }
        })
    }

    companion object {
        private const val ARG_GYM_ID = "arg_gym_id"
        private const val EXTRA_GYM = "extra_gym"
        /**
         * The result comes back to the calling activity's onActivityResult with this request code.
         */
        fun startForResult(activity: Activity, gymId: Long) {
            val intent = Intent(activity, GymDetailActivity::class.java)
            intent.putExtra(ARG_GYM_ID, gymId)
            activity.startActivityForResult(intent, 112)
        }

        fun getResult(data: Intent?): TeamModel? {
            // Returns null when no intent came back or it has no gym, for example when the user
            // leaves by the navigation button without joining.
            return data?.getParcelableExtra(EXTRA_GYM)
        }
    }
}
