/*
 * Shows the signed-in member's profile and lets the user change the avatar, nickname, signature,
 * gender and birthday. The screen never reads the profile directly: it observes memberLiveData on
 * the app-scoped AppCacheViewModel and redraws whenever that emits. Every change goes through
 * doEdit to MemberViewModel.editMember, and once that emits, the cache is refreshed, so the new
 * values reach the screen through the same observer. An avatar change first passes through the
 * image picker and SystemViewModel.upload. Nickname and signature edits come back from their
 * editor activities through onActivityResult, while gender and birthday use in-place pickers.
 */
package com.cyvoria.gym.ui.member

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onPreShow
import com.afollestad.materialdialogs.customview.customView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.Gender
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption
import com.netease.nim.uikit.common.media.model.GLImage
import com.netease.nimlib.core.user.UserInfoImpl
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.member.edit.EditNickActivity
import com.cyvoria.gym.ui.member.edit.EditSignatureActivity
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.MemberViewModel
import com.cyvoria.gym.viewmodel.SystemViewModel
import kotlinx.android.synthetic.main.activity_edit_member.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EditMemberActivity : BaseDaggerActivity() {

    /**
     * Latest member from the cache. It is null until the first emission, and while it is null
     * refreshMember leaves the views untouched.
     */
    private var member: UserInfoImpl? = null
    lateinit var memberViewModel: MemberViewModel
    lateinit var systemViewModel: SystemViewModel
    lateinit var appCacheViewModel: AppCacheViewModel
    private var friendId:Long = 0

    companion object {
        /**
         * Passes no extras, because the profile comes from the shared cache rather than from the
         * intent.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, EditMemberActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Kept as a field so that onDestroy can remove the same instance that onCreate registered.
     */
    private val memberLiveDataObservable = Observer<UserInfoImpl?> {
        member = it
        refreshMember()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_member)
        // These two view models are app-scoped and shared with other screens, so refreshing the
        // cache here also updates those screens; memberViewModel belongs to this activity only.
        systemViewModel = App.getInstance().getAppScopeViewModel(SystemViewModel::class.java)
        appCacheViewModel = App.getInstance().getAppScopeViewModel(AppCacheViewModel::class.java)
        memberViewModel = obtainViewModel(MemberViewModel::class.java)
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).title = ""
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = "个人资料"
        setSupportActionBar(lay_toolbar.findViewById<Toolbar>(R.id.toolbar))
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        lay_head_portrait.setOnClickListener {
            showPickerImageDialog()
        }
        lay_sex.setOnClickListener {
            showPickerSexDialog()
        }
        lay_birthday.setOnClickListener {
            showPickerTimeDialog()
        }
        lay_nick_name.setOnClickListener { EditNickActivity.startForResult(this,"")}
        lay_signature.setOnClickListener { EditSignatureActivity.startForResult(this,"") }

        // If the cache already holds a member, LiveData delivers it on registration, so the fields
        // are filled at once.
        appCacheViewModel.memberLiveData.observe(this, memberLiveDataObservable)


    }

    override fun onDestroy() {
        super.onDestroy()
        appCacheViewModel.memberLiveData.removeObserver(memberLiveDataObservable)
    }

    private fun refreshMember() {
        member?.also {
            GlideUtil.loadHeadPortrait(this, civ_head_portrait, it.avatar)
            tv_nickname.text = it.nick
            // The stored gender is an int compared with Gender ordinals; any value other than the
            // female or male ordinal is shown as undisclosed.
            tv_sex.text = when(it.gender){
                Gender.FeMale.ordinal -> "女"
                Gender.Male.ordinal -> "男"
                else -> "保密"
            }
            tv_birthday.text = it.birthday.formatDate()
            tv_signature.text = it.signature
        }
    }

    private fun showPickerImageDialog() {
        // Bottom sheet with one action and a cancel button. onPreShow wires the custom view's
        // buttons before the sheet is shown.
        val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.customView(viewRes = R.layout.dialog_bottom_sheet_operator, noVerticalPadding = true)
        dialog.onPreShow {
                it.findViewById<TextView>(R.id.tv_operator_cancel).setOnClickListener { dialog.dismiss() }
                it.findViewById<TextView>(R.id.tv_operator_first).apply {
                    setText(R.string.replace_avatar)
                    setOnClickListener {
                        // Cropping is on, and the picker allows one image and offers the camera.
                        // The chosen image comes back to onActivityResult under request code 105.
                        val option = DefaultImagePickerOption.getInstance().setCrop(true)
                        option.setPickType(ImagePickerOption.PickType.Image)
                            .setMultiMode(false)
                            .setSelectMax(1)
                            .setShowCamera(true)
                        ImagePickerLauncher.selectImage(
                            this@EditMemberActivity,
                            105,
                            option
                        )
                        dialog.dismiss()
                    }
                }
            }
        dialog.show()
    }

    /**
     * Uploads the local file first, then submits the string the upload returns as the new avatar.
     * If the upload fails, the user sees a toast and the profile is left as it was.
     */
    private fun updateHeadPortrait(path: String) {
        systemViewModel.upload(path, object : CmCallback<String>() {
            override fun success(data: String?) {
                doEdit(avatarUrl = data)
            }

            override fun fail(code: Int, msg: String?) {
                Toasty.error(this@EditMemberActivity, "头像上传失败")
            }
        })
    }

    /**
     * All parameters default to null, and each caller passes exactly one, so each call carries one
     * changed field.
     */
    private fun doEdit(
        avatarUrl: String? = null, nick: String? = null,
        gender: Int? = null, birthday: Long? = null,
        signature: String? = null
    ) {
        memberViewModel.editMember(
            avatarUrl = avatarUrl,
            nick = nick,
            gender = gender,
            birthday = birthday,
            signature = signature
        ).observe(this, Observer {
            // The emitted value is ignored: on any emission the IM user info for the current
            // member is reloaded and the cached member is refreshed, which sends the new profile
            // to refreshMember.
            NimUIKit.getUserInfoProvider().getUserInfoAsync(App.getInstance().memberId,null)
            appCacheViewModel.refreshMember()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results without data, are dropped for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // image picker
            105 -> {
                // Picked images arrive as a serialized list under this key. Only the first is
                // used, matching the single-selection setting.
                val images = data.getSerializableExtra("extra_result_items") as ArrayList<*>?
                if (images == null) {
                    Toasty.error(this, "图片获取错误")
                    return
                }
                updateHeadPortrait((images[0] as GLImage).path)
            }
            // nickname editor
            108 -> {
                EditNickActivity.getResult(data)?.also {
                    doEdit(nick = it)
                }
            }
            // signature editor
            109 ->{
                EditSignatureActivity.getResult(data)?.also {
                    doEdit(signature = it)
                }
            }
        }
    }

    private fun showPickerTimeDialog() {
        val ca = Calendar.getInstance()
        // DatePickerDialog reports a zero-based month, so one is added before formatting. For
        // example, picking 5 March 2001 gives year 2001, month 2 and day 5, which become
        // "2001-03-05".
        val dateListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val monthStr = (if (month <= 9) {
                "0"+(month + 1)
            } else {
                (month + 1).toString()
            })
            val day = (if (dayOfMonth <= 9) {
                "0"+dayOfMonth
            } else {
                dayOfMonth.toString()
            })
            // The date is parsed in the device's default time zone, so the birthday sent is
            // midnight local time in epoch milliseconds. If parsing fails, the stack trace is
            // printed and no edit is sent.
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
            try {
                val dt = formatter.parse("$year-$monthStr-$day")
                doEdit(birthday = dt.time)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The picker opens on today's date, not on the member's stored birthday.
        val datePickerDialog = DatePickerDialog(
            this,
            AlertDialog.THEME_DEVICE_DEFAULT_LIGHT,
            dateListener,
            ca.get(Calendar.YEAR),
            ca.get(Calendar.MONTH),
            ca.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }

    private fun showPickerSexDialog() {
        val items = arrayListOf("保密", "男", "女")
        val pvOptions =
            OptionsPickerBuilder(this,OnOptionsSelectListener { options1, option2, options3, v ->
                val setGender = Gender.values()[options1]
                doEdit(gender = setGender.ordinal)
            }).build<String>()
        pvOptions.setPicker(items)
        pvOptions.show()
    }

}
