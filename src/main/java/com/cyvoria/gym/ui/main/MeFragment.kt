/*
 * The "me" tab screen: it inflates a profile layout, wires each menu row to open another screen,
 * and mirrors two cached values from an app-level view model into the view. Member data fills the
 * avatar, nickname and signature and decides whether the distribution row shows, while the
 * identity result decides whether the switch-to-coach row shows. Observers are attached in
 * onCreateView before a coach status refresh is requested, and removed in onDestroyView. Each
 * click handler that opens a screen reaches the host through activity!!, so it expects the
 * fragment to be attached when tapped.
 */
package com.cyvoria.gym.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.di.ActivityScoped
import com.my.carey.cm.view.OperatorItemView
import com.my.carey.model.coach.IsCoachModel
import com.my.carey.model.constants.OrderStatus
import com.my.carey.model.constants.RoleType
import com.netease.nimlib.core.user.UserInfoImpl
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.coach.main.CoachMainActivity
import com.cyvoria.gym.ui.about.AboutActivity
import com.cyvoria.gym.ui.account.WalletActivity
import com.cyvoria.gym.ui.account.profit.MyProfitActivity
import com.cyvoria.gym.ui.dist.product.DistProductListActivity
import com.cyvoria.gym.ui.mall.address.manage.AddressManageActivity
import com.cyvoria.gym.ui.mall.order.list.OrderListActivity
import com.cyvoria.gym.ui.member.EditMemberActivity
import com.cyvoria.gym.ui.member.body.data.BodyDataActivity
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import dagger.android.support.DaggerFragment
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject

@ActivityScoped
class MeFragment @Inject constructor() : DaggerFragment() {

    lateinit var rootView: View
    private lateinit var appCacheViewModel: AppCacheViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_me, container, false)
        // The view model is obtained through App.instance rather than from this fragment, so its
        // LiveData values are not created by this fragment.
        appCacheViewModel = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)
        rootView.findViewById<CircleImageView>(R.id.civ_head_portrait).setOnClickListener {
            // Profile editing opens only when checkLogin returns true; otherwise the tap does
            // nothing here.
            if (App.instance.checkLogin()) EditMemberActivity.start(activity!!)
        }
        rootView.findViewById<OperatorItemView>(R.id.oiv_body_data).setOnClickListener {
            BodyDataActivity.start(activity!!)
        }
        rootView.findViewById<OperatorItemView>(R.id.oiv_address_manage).setOnClickListener {
            AddressManageActivity.start(activity!!)
        }
        rootView.findViewById<OperatorItemView>(R.id.oiv_my_order).setOnClickListener {
            OrderListActivity.start(activity!!, OrderStatus.All)
        }
        rootView.findViewById<OperatorItemView>(R.id.oiv_my_acorn).setOnClickListener {
            WalletActivity.start(activity!!)
        }
        rootView.findViewById<OperatorItemView>(R.id.oiv_my_profit).setOnClickListener {
            MyProfitActivity.start(activity!!)
        }
        rootView.findViewById<OperatorItemView>(R.id.oiv_about_us).setOnClickListener {
            AboutActivity.start(activity!!)
        }
        rootView.findViewById<TextView>(R.id.tv_logout).setOnClickListener {
            // Logout asks for confirmation first: the positive button calls MainActivity.logout
            // with true and then dismisses, while the negative button only dismisses.
            MaterialDialog(activity!!).show {
                message(text = "确定要退出登录吗？")
                positiveButton(text = "确定") {
                    MainActivity.logout(activity!!, true)
                    dismiss()
                }
                negativeButton(text = "取消") {
                    dismiss()
                }
            }
        }
        rootView.findViewById<OperatorItemView>(R.id.oiv_dist_product).setOnClickListener {
            DistProductListActivity.start(activity!!)
        }
        rootView.findViewById<OperatorItemView>(R.id.oiv_switch_status).setOnClickListener {
            CoachMainActivity.start(activity!!)
            // Finishing the current activity after starting the coach screen removes it from the
            // back stack, so Back does not return to it.
            activity!!.finish()
        }
        // Both observers are bound to viewLifecycleOwner, so updates arrive only while the view
        // exists, and each one reads views from the current rootView.
        appCacheViewModel.memberLiveData.observe(viewLifecycleOwner, memberLiveDataObservable)
        appCacheViewModel.gymIdentityLiveData.observe(viewLifecycleOwner, coachLiveDataObservable)
        // The refresh is requested after both observers are attached, so its result can reach
        // coachLiveDataObservable.
        appCacheViewModel.refreshCoachStatus()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        appCacheViewModel.memberLiveData.removeObserver(memberLiveDataObservable)
        appCacheViewModel.gymIdentityLiveData.removeObserver(coachLiveDataObservable)
    }


    /**
     * This property is initialized at construction, before onCreateView runs, so it is non-null
     * when passed to observe.
     */
    private val memberLiveDataObservable: Observer<UserInfoImpl?> =
        Observer<UserInfoImpl?> { member -> refreshMember(member) }

    /**
     * The row shows only when the result, its data and isCoach are all present and true; a null
     * result, null data or isCoach false hides it.
     */
    private val coachLiveDataObservable: Observer<OperateResult<IsCoachModel?>> =
        Observer<OperateResult<IsCoachModel?>> { result ->
            rootView.findViewById<OperatorItemView>(R.id.oiv_switch_status).visibility =
                if (result?.data != null && result.data!!.isCoach) View.VISIBLE else View.GONE
        }

    private fun refreshMember(member: UserInfoImpl?) {
        // A null member leaves the previous avatar, text and row visibility unchanged.
        if (member != null) {
            GlideUtil.loadHeadPortrait(
                this,
                rootView.findViewById<CircleImageView>(R.id.civ_head_portrait),
                member.avatar
            )
            rootView.findViewById<TextView>(R.id.tv_nick_name).text = member.nick
            rootView.findViewById<TextView>(R.id.tv_sign).text = member.signature
            // The distribution row is shown only when sysRoleId equals RoleType.fx.value, and this
            // is rechecked on every non-null member update.
            if (App.instance.sysRoleId == RoleType.fx.value) {
                rootView.findViewById<OperatorItemView>(R.id.oiv_dist_product).visibility =
                    View.VISIBLE
            } else {
                rootView.findViewById<OperatorItemView>(R.id.oiv_dist_product).visibility =
                    View.GONE
            }

        }
    }
}
