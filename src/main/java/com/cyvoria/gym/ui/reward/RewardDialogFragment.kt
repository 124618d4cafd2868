/*
 * Shows a bottom sheet where the user picks one gift from a four-column grid and sends it to the
 * member whose id came in the fragment arguments. The gift list and the wallet balance arrive as
 * LiveData from two view models fetched from App: the list fills the adapter, and the balance
 * fills tv_balance while the dialog is started. Selection lives in each item's checked flag; a
 * click moves it, and the send button reads it back. A successful send refreshes the wallet and
 * closes the dialog, while result code 402 opens RechargeActivity instead.
 */
package com.cyvoria.gym.ui.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.ext.formatMoney
import com.my.carey.cm.exception.AppException
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.constants.PaymentChanel
import com.my.carey.model.constants.WalletType
import com.my.carey.model.reward.RewardProductModel
import com.my.carey.model.wallet.WalletModel
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.account.RechargeActivity
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.RewardViewModel
import com.cyvoria.gym.viewmodel.WalletViewModel

/**
 * 打赏界面
 */
class RewardDialogFragment : BottomSheetDialogFragment() {

    companion object {
        private var ARG_TO_MEMBER_ID = "arg_to_member_id"

        /**
         * The id is put in the arguments Bundle so that initView can read it back when the
         * fragment is recreated.
         */
        fun newInstance(toMemberId: Long): RewardDialogFragment {
            return RewardDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_TO_MEMBER_ID, toMemberId)
                }
            }
        }
    }

    lateinit var walletViewModel: WalletViewModel
    lateinit var rewardViewModel: RewardViewModel
    lateinit var rootView: View
    /**
     * Any value of zero or below makes initView close the dialog.
     */
    var toMemberId: Long = 0L

    lateinit var giftsAdapter: BaseQuickAdapter<RewardProductModel, BaseViewHolder>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.dialog_reward, container, false)
        // Both view models come from App, not from a provider tied to this fragment.
        walletViewModel = App.getInstance().getAppScopeViewModel(WalletViewModel::class.java)
        rewardViewModel = App.getInstance().getAppScopeViewModel(RewardViewModel::class.java)

        initView()
        // This is registered after initView because the callback writes into giftsAdapter, which
        // initView creates; on failure the dialog shows a toast and closes.
        rewardViewModel.rewardProducts().observe(viewLifecycleOwner, Observer {
            if (it.success) {
                giftsAdapter.setNewData(it.data as MutableList<RewardProductModel>)
            } else {
                Toasty.error(context!!, "获取礼物列表失败")
                dismiss()
            }
        })
        return rootView
    }

    private fun initView() {
        // getLong gives 0 when the key is absent, and the elvis operator covers null arguments, so
        // both cases fall into the check below.
        toMemberId = arguments?.getLong(ARG_TO_MEMBER_ID) ?: 0L
        if (toMemberId <= 0L) {
            dismiss()
            return
        }

        giftsAdapter = object : BaseQuickAdapter<RewardProductModel, BaseViewHolder>(R.layout.item_gift) {
            override fun convert(helper: BaseViewHolder, item: RewardProductModel) {
                GlideUtil.loadImage(this@RewardDialogFragment, helper.getView(R.id.iv_gift_image), item.image)
                // The checked flag alone decides the highlighted background, so each change to it
                // must be followed by notifyItemChanged.
                if (item.checked) {
                    helper.setBackgroundResource(R.id.cl_root, R.drawable.bg_order_button_border_light)
                } else {
                    //未选中的背景为透明色
                    helper.setBackgroundResource(R.id.cl_root, R.drawable.transparent)
                }
                helper.setText(R.id.tv_gift_title, item.name)
                helper.setText(R.id.tv_gift_amount_unit, "${item.price.formatMoney()}${getString(R.string.gift_unit)}")
            }
        }.apply {
            setOnItemClickListener { _, _, i ->
                val currentGift = giftsAdapter.getItem(i)!!

                // A click on the selected gift returns early, so a selection can be moved but
                // never cleared.
                if (currentGift.checked) {
                    //点击的是自己，不处理
                    return@setOnItemClickListener
                }

                //先将其他item置为未选中状态
                for (item in giftsAdapter.data.withIndex()) {
                    // At most one item is checked at a time, so the loop stops at the first match.
                    // For example, if item 2 is checked and item 5 is clicked, only rows 2 and 5
                    // are rebound.
                    if (item.value.checked) {
                        item.value.checked = false
                        giftsAdapter.notifyItemChanged(item.index)
                        break
                    }
                }

                //将点击的item设置为选中状态
                currentGift.checked = true
                giftsAdapter.notifyItemChanged(i)
            }
        }

        rootView.findViewById<RecyclerView>(R.id.rv_gifts).adapter = giftsAdapter
        rootView.findViewById<RecyclerView>(R.id.rv_gifts)
            .layoutManager = GridLayoutManager(context, 4)

        rootView.findViewById<Button>(R.id.btn_send).setOnClickListener {
            // The selection is read from the adapter data itself, so no separate field has to be
            // kept in sync.
            val currentGift = giftsAdapter.data.firstOrNull { it.checked }

            if (currentGift == null) {
                Toasty.error(context!!, "请选择要打赏礼物")
                return@setOnClickListener
            }

            // A new observer is attached for each send and reports that send's result.
            rewardViewModel.send(toMemberId, PaymentChanel.APP, currentGift.id).observe(viewLifecycleOwner, Observer<OperateResult<Void?>> { result ->
                if (result.success) {
                    // The message uses the unit and name of the gift that was checked when the
                    // button was pressed.
                    Toasty.success(context!!, "你成功打赏了一${currentGift.unit}${currentGift.name}")
                    walletViewModel.refreshWallet()
                    dismiss()
                } else {
                    // In the 402 branch, the code shows a balance message, opens recharge and
                    // closes the dialog.
                    if (result.code == 402) {
                        // 余额不足，跳转充值
                        Toasty.error(context!!, "余额不足")
                        RechargeActivity.start(activity!!)
                        dismiss()
                    } else {
                        // Other failures are mapped through AppException.parseMessage, and the
                        // dialog stays open so the user can try again.
                        Toasty.error(context!!, "打赏失败:" + AppException.parseMessage(result.code))
                    }
                }
            })
        }
    }

    /**
     * The observer is kept in a field so the same instance can be removed in onStop.
     */
    private val walletLiveDataObserver: Observer<WalletModel> = object : Observer<WalletModel> {
        override fun onChanged(model: WalletModel?) {
            // A null model sets the text to null, which clears the balance.
            rootView.findViewById<TextView>(R.id.tv_balance).text = model?.let { it.balance.formatMoney() }
        }
    }

    override fun onStart() {
        super.onStart()
        // The balance is observed only between onStart and onStop, and each start asks for a fresh
        // recharge-wallet value.
        walletViewModel.rechargeWalletLevelData.observe(viewLifecycleOwner, walletLiveDataObserver)
        walletViewModel.refreshWallet(WalletType.Recharge)
    }

    override fun onStop() {
        super.onStop()
        // This pairs with the observe call in onStart.
        walletViewModel.rechargeWalletLevelData.removeObserver(walletLiveDataObserver)
    }

}
