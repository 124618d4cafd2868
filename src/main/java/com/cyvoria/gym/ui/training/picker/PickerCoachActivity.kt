/*
 * Lets the user pick a replacement coach from a list and submit a change request with a written
 * reason. The start function launches the screen with the current coach's id, and onCreate closes
 * it at once unless that id is positive. Otherwise it builds the toolbar, the adapter and
 * pull-to-refresh, then loads the list. Tapping a row opens a reason dialog unless it is the
 * current coach. Saving a non-empty reason sends the old id, new id and reason through the view
 * model and closes the screen on success.
 */
package com.cyvoria.gym.ui.training.picker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onPreShow
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.data.Gender
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.exception.AppException
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.gym.CoachModel
import com.my.carey.model.gym.CoachStatusModel
import com.cyvoria.gym.R
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.GymViewModel
import kotlinx.android.synthetic.main.activity_cm_swipe_refresh_recycler.*

/**
 * 选择教练
 */
class PickerCoachActivity : BaseDaggerActivity() {

    companion object {
        const val ARG_OLD_COACH = "arg_old_coach"
        /**
         * Callers should pass a positive id, because onCreate finishes immediately for zero or
         * negative values.
         */
        fun start(activity: Activity, oldCoachId: Long) {
            activity.startActivity(Intent(activity, PickerCoachActivity::class.java).apply {
                putExtra(ARG_OLD_COACH, oldCoachId)
            })
        }
    }

    lateinit var gymViewModel: GymViewModel
    lateinit var coachAdapter: BaseQuickAdapter<CoachModel, BaseViewHolder>
    var oldCoachId: Long = 0L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields 0, which the check below rejects like any other non-positive id.
        oldCoachId = intent.getLongExtra(ARG_OLD_COACH, 0L)

        // Returning before setContentView leaves the lateinit view model and adapter unset, so
        // nothing below may run in this case.
        if (oldCoachId <= 0) {
            finish()
            return
        }

        setContentView(R.layout.activity_cm_swipe_refresh_recycler)
        gymViewModel = obtainViewModel(GymViewModel::class.java)
        lay_toolbar.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title = ""
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = "选择教练"
        setSupportActionBar(lay_toolbar.findViewById(R.id.toolbar))
        lay_toolbar.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
                .setNavigationOnClickListener { finish() }
        // initCoach must run before loadCoachList, because the load observer writes into
        // coachAdapter, which is lateinit.
        initCoach()
        swipeRefresh.setOnRefreshListener { loadCoachList() }
        loadCoachList()
    }


    private fun loadCoachList() {
        // Each call, including every pull-to-refresh, registers a new observer tied to this
        // activity's lifecycle. The observer stops the spinner and replaces the adapter's data
        // with the returned list.
        gymViewModel.loadCoachList()
                .observe(this, Observer {
                    swipeRefresh.isRefreshing = false
                    coachAdapter.setNewData(it as MutableList<CoachModel>?)
                })
    }

    private fun initCoach() {
        coachAdapter = object : BaseQuickAdapter<CoachModel, BaseViewHolder>(R.layout.item_coach, null) {
            override fun convert(holder: BaseViewHolder, coachModel: CoachModel) {
                GlideUtil.loadHeadPortrait(this@PickerCoachActivity, holder.getView<ImageView>(R.id.coachHead), coachModel.avatar)
                holder.setText(R.id.name, coachModel.realName)
                holder.setText(R.id.coachExpert, coachModel.position)
                holder.setText(R.id.coachProfile, coachModel.description)

                // Gender is compared against enum ordinals: Male's ordinal shows the male icon,
                // FeMale's shows the female icon, and any other value clears the image.
                val gender = coachModel.gender
                when {
                    gender == Gender.Male.ordinal -> holder.setImageResource(R.id.sex, R.mipmap.ic_male)
                    gender == Gender.FeMale.ordinal -> holder.setImageResource(R.id.sex, R.mipmap.ic_female)
                    else -> holder.setImageDrawable(R.id.sex, null)
                }
            }
        }
        coachAdapter.setOnItemClickListener { _, _, position ->
            val coachModel = coachAdapter.getItem(position)!!
            // Tapping the current coach (equal ids) only shows an error toast; any other row opens
            // the reason dialog with that coach's id.
            if (coachModel.id == oldCoachId) {
                Toasty.error(this, "该教练已经是您的教练")
            } else {
                showReasonDialog(coachModel.id)
            }
        }
        recyclerView.adapter = coachAdapter
        recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
    }

    private fun showReasonDialog(newCoachId: Long) {
        val dialog = MaterialDialog(this@PickerCoachActivity)
        dialog.customView(R.layout.dialog_reason)
        dialog.onPreShow {
            // The title view id comes from the com.cyvoria.ws resource class, not this app's R.
            it.findViewById<TextView>(com.cyvoria.ws.R.id.tv_title).text = "请输入更换原因"
        }
        dialog.onShow {
            // Button listeners are attached in onShow, once the custom view is part of the shown
            // dialog.
            val text = it.findViewById<EditText>(R.id.et_data)
            it.findViewById<Button>(R.id.btn_save).setOnClickListener {
                val reason = text.text.toString()
                // An empty reason keeps the dialog open with an error toast; text made only of
                // spaces is not empty and is sent.
                if (TextUtils.isEmpty(reason)) {
                    Toasty.error(this@PickerCoachActivity, "请输入更换原因")
                } else {
                    // The dialog is dismissed right after the request starts, not when the result
                    // arrives, so this observer reports the outcome after the dialog is gone.
                    gymViewModel.changeCoach(oldCoachId, newCoachId, reason).observe(this@PickerCoachActivity, Observer<OperateResult<CoachStatusModel>> { result ->
                        if (result.success) {
                            Toasty.success(this@PickerCoachActivity, "已提交更换申请，等待后台审核")
                            finish()
                        } else {
                            // If the result carries no message, one is derived from its code.
                            val msg = result.msg ?: AppException.parseMessage(result.code)
                            Toasty.error(this@PickerCoachActivity, "申请更换教练失败:$msg")
                        }
                    })
                    dialog.dismiss()
                }
            }
            // Cancel only dismisses the dialog; no request is made.
            it.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.show()
    }
}
