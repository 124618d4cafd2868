/*
 * Shows a coach's personal page, where menu rows open wallet, album, profile, trainee, profit and
 * invite-code screens, and a confirmation dialog logs the coach out. Avatar, nickname, gender icon
 * and cover image are drawn from the app-scope AppCacheViewModel, whose member and coach LiveData
 * are observed while the view exists. The cover can be changed: tapping it opens a bottom sheet,
 * and onActivityResult takes the first image returned for request 113. replaceCover uploads it
 * through SystemViewModel, hands the returned string to GymViewModel.editCoach, and only when that
 * succeeds does updateCover redraw the cover.
 */
package com.cyvoria.gym.coach.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onPreShow
import com.afollestad.materialdialogs.customview.customView
import com.makeramen.roundedimageview.RoundedImageView
import com.my.carey.cm.base.BaseDaggerActivity
import dagger.android.support.DaggerFragment
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.Gender
import com.my.carey.cm.di.ActivityScoped
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.view.OperatorItemView
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.gym.CoachModel
import com.netease.nim.uikit.common.media.model.GLImage
import com.netease.nimlib.core.user.UserInfoImpl
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.coach.album.CoachAlbumActivity
import com.cyvoria.gym.coach.invite.code.InviteCodeDialogFragment
import com.cyvoria.gym.coach.profile.EditProfileActivity
import com.cyvoria.gym.coach.trainee.list.TraineeListActivity
import com.cyvoria.gym.ui.account.WalletActivity
import com.cyvoria.gym.ui.account.profit.MyProfitActivity
import com.cyvoria.gym.ui.main.MainActivity
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.GymViewModel
import com.cyvoria.gym.viewmodel.SystemViewModel

import javax.inject.Inject

/**
 * Built by Dagger through the injected no-argument constructor and scoped to the host activity's
 * component.
 */
@ActivityScoped
class MeFragment
@Inject
constructor() : DaggerFragment() {

    private lateinit var gymViewModel: GymViewModel
    // Assigned in onCreateView; refreshCoach, refreshMember and updateCover read it, so calling
    // them before the view is inflated throws UninitializedPropertyAccessException.
    lateinit var rootView: View
    private lateinit var appCacheViewModel: AppCacheViewModel
    private lateinit var systemViewModel: SystemViewModel
    // Held as a field so onDestroyView can remove this exact instance.
    private val coachLiveDataObservable = object : Observer<CoachModel?> {
        override fun onChanged(coach: CoachModel?) {
            refreshCoach(coach)
        }
    }
    private val memberLiveDataObservable = object : Observer<UserInfoImpl?> {
        override fun onChanged(user: UserInfoImpl?) {
            refreshMember(user)
        }
    }

    // The three view models are assigned before any listener or observer is set up, because the
    // observers and click paths rely on them.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_coach_me, container, false)
        appCacheViewModel = App.getInstance().getAppScopeViewModel(AppCacheViewModel::class.java)
        systemViewModel = App.getInstance().getAppScopeViewModel(SystemViewModel::class.java)
        // The host must be a BaseDaggerActivity; any other host makes this cast throw
        // ClassCastException.
        gymViewModel = (activity as BaseDaggerActivity).obtainViewModel(GymViewModel::class.java)
        rootView.findViewById<OperatorItemView>(R.id.oiv_my_acorn).setOnClickListener {
            WalletActivity.start(activity!!)
        }
        // Logout runs only after the positive button; the negative button just closes the dialog.
        rootView.findViewById<TextView>(R.id.tv_logout).setOnClickListener {
            MaterialDialog(activity!!).show {
                message(text = "确定要退出登录吗？")
                positiveButton(text = "确定") {
                    dismiss()
                    CoachMainActivity.logout(activity!!, true)
                }
                negativeButton(text = "取消") {
                    dismiss()
                }
            }
        }
        rootView.findViewById<OperatorItemView>(R.id.oiv_album).setOnClickListener {
            CoachAlbumActivity.start(activity!!)
        }
        // The host is finished after MainActivity starts, so pressing back does not return to this
        // screen.
        rootView.findViewById<OperatorItemView>(R.id.oiv_switch_status).setOnClickListener {
            MainActivity.start(activity!!)
            activity!!.finish()
        }
        rootView.findViewById<OperatorItemView>(R.id.oiv_profile).setOnClickListener {
            EditProfileActivity.start(activity!!)
        }
        rootView.findViewById<OperatorItemView>(R.id.oiv_trainees).setOnClickListener {
            TraineeListActivity.start(activity!!)
        }
        rootView.findViewById<OperatorItemView>(R.id.oiv_invite_code).setOnClickListener {
            // Shown through childFragmentManager, which ties the dialog to this fragment rather
            // than to the activity.
            InviteCodeDialogFragment.newInstance().show(childFragmentManager, "InviteCodeDialogFragment")
        }
        rootView.findViewById<ImageView>(R.id.iv_cover).setOnClickListener {
            showReplaceCoverDialog()
        }
        rootView.findViewById<OperatorItemView>(R.id.oiv_my_profit).setOnClickListener {
            MyProfitActivity.start(activity!!)
        }
        // Bound to viewLifecycleOwner, so updates arrive only while this view is started and stop
        // when it is destroyed.
        appCacheViewModel.memberLiveData.observe(viewLifecycleOwner, memberLiveDataObservable)
        appCacheViewModel.coachLiveData.observe(viewLifecycleOwner, coachLiveDataObservable)
        return rootView
    }

    // Removes the same observer instances registered in onCreateView, so no callback reaches a
    // rootView that has been torn down.
    override fun onDestroyView() {
        super.onDestroyView()
        appCacheViewModel.memberLiveData.removeObserver(memberLiveDataObservable)
        appCacheViewModel.coachLiveData.removeObserver(coachLiveDataObservable)
    }

    // A null coach leaves the current cover untouched. Otherwise coach.background is loaded, and
    // def_coach_background serves as the placeholder.
    private fun refreshCoach(coach: CoachModel?) {
        if (coach != null) {
            GlideUtil.loadImage(this, rootView.findViewById(R.id.iv_cover), coach.background, R.mipmap.def_coach_background)
        }
    }

    // A null member leaves the avatar, nickname and gender icon as they were.
    private fun refreshMember(member: UserInfoImpl?) {
        if (member != null) {
            GlideUtil.loadHeadPortrait(this, rootView.findViewById<RoundedImageView>(R.id.riv_avatar), member.avatar)
            rootView.findViewById<TextView>(R.id.tv_nick).text = member.nick
            // Gender is an Int compared with Gender enum ordinals. A value equal to Male.ordinal
            // shows ic_male, FeMale.ordinal shows ic_female, and any other value shows
            // ic_sex_unknow.
            val gender = member.gender
            rootView.findViewById<ImageView>(R.id.iv_sex).setImageResource(if (gender == Gender.Male.ordinal) {
                R.mipmap.ic_male
            } else if (gender == Gender.FeMale.ordinal) {
                R.mipmap.ic_female
            } else {
                R.mipmap.ic_sex_unknow
            })
        }
    }

    private fun showReplaceCoverDialog() {
        MaterialDialog(activity!!, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customView(R.layout.dialog_bottom_sheet_operator, noVerticalPadding = true)
            // ReplaceCoverDialogHandler is given both the dialog and this fragment before the
            // sheet is shown.
            onPreShow(ReplaceCoverDialogHandler(this, this@MeFragment))
        }
    }

    private fun replaceCover(path: String) {
        systemViewModel.upload(path, object : CmCallback<String>() {
            override fun fail(code: Int, msg: String?) {
                // The upload may finish after the view is destroyed; a null view means no toast is
                // shown.
                if (view == null) return
                Toasty.error(activity!!, "上传封面出错,修改失败")
            }

            override fun success(data: String?) {
                if (view == null) return
                // A successful upload with no returned string is treated as a failure, and
                // editCoach is not called.
                if (data == null) {
                    Toasty.error(activity!!, "上传封面出错,修改失败")
                    return
                }
                // The uploaded string is saved as the coach's cover. The screen changes only when
                // the edit result reports success.
                gymViewModel.editCoach(data).observe(viewLifecycleOwner, Observer {
                    if (it.success) {
                        updateCover(data)
                    } else {
                        Toasty.error(activity!!, "修改封面失败")
                    }
                })
            }
        })
    }

    fun updateCover(url: String) {
        // Loads with the activity as the Glide context. The null last argument is passed straight
        // to GlideUtil.
        GlideUtil.loadImage(activity!!, rootView.findViewById(R.id.iv_cover), url, R.mipmap.def_coach_background, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored. Request 113 is the only code handled.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // cover image picked from camera or album
                113 -> {
                    // A missing "extra_result_items" extra shows picker_image_error and leaves the
                    // method without uploading.
                    val list = data?.getSerializableExtra("extra_result_items") as ArrayList<GLImage>? ?: run {
                        Toasty.error(activity!!, R.string.picker_image_error)
                        return
                    }
                    // Only the first returned image is used as the new cover.
                    val path = list[0].path
                    replaceCover(path)
                }
            }
        }
    }

}
