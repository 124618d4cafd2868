/*
 * Shows the wallet balance, lets the user pick a recharge amount from a grid of levels or type a
 * custom one, then pays through Alipay or WeChat. The app-scoped WalletViewModel supplies the
 * balance, the levels and the payment calls. The level list gets an extra "other" entry and a
 * preselected default. A single checked flag, moved by the click listener, decides which amount
 * the pay button charges. A shared TextWatcher writes typed amounts into the "other" item.
 * recordId carries the WeChat record from the payment request to the success callback.
 */
package com.cyvoria.gym.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.formatMoney
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.constants.WalletType
import com.my.carey.model.wallet.RechargeProductModel
import com.my.carey.model.wallet.WalletModel
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.viewmodel.WalletViewModel
import kotlinx.android.synthetic.main.activity_recharge.*

class RechargeActivity : BaseDaggerActivity() {
    lateinit var walletViewModel: WalletViewModel

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, RechargeActivity::class.java))
        }
    }

    // Rewrites the balance label each time the view model publishes a wallet.
    private val walletLiveDataObserver = object : Observer<WalletModel> {
        override fun onChanged(walletModel: WalletModel?) {
            tv_balance.text = "${walletModel?.balance?.formatMoney()} 橡果"
        }
    }

    lateinit var rechargeProductAdapter: BaseQuickAdapter<RechargeProductModel, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recharge)
        walletViewModel = App.instance.getAppScopeViewModel(WalletViewModel::class.java)
        // The view model keeps a PayTask built on this activity, so it is set here before any
        // aliRecharge call can run.
        walletViewModel.alipayTask = PayTask(this)
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).title = ""
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = "充值"
        setSupportActionBar(lay_toolbar.findViewById<Toolbar>(R.id.toolbar))
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        walletViewModel.rechargeWalletLevelData.observe(this, walletLiveDataObserver)
        walletViewModel.refreshWallet(WalletType.Recharge)

        // Must run before the level observer below, because that observer calls setNewData on the
        // lateinit adapter.
        initRechargeLevel()

        walletViewModel.rechargeLevel().observe(this, object : Observer<List<RechargeProductModel>> {
            override fun onChanged(data: List<RechargeProductModel>) {
                // Copies the emitted list so that appending the "other" entry leaves the view
                // model's data untouched.
                val rechargeProducts = ArrayList<RechargeProductModel>()
                rechargeProducts.addAll(data)
                // 添加其它项
                val other = RechargeProductModel().apply { other = true }
                rechargeProducts.add(other)
                // 默认选中第二项
                if (rechargeProducts.size > 1) {
                    val defaultProduct = rechargeProducts[1]
                    defaultProduct.checked = true
                    updateRechargeButton(defaultProduct.amount)
                }
                rechargeProductAdapter.setNewData(rechargeProducts)
            }
        })

        val rechargeCallback = object : WalletViewModel.RechargeCallback{
            override fun rechargeFail(msg: String?) {
                Toasty.error(this@RechargeActivity, "支付失败$msg")
            }

            override fun rechargeSuccess() {
                // The let block ends in an assignment and yields Unit, so the elvis branch runs
                // only when recordId was null. WeChat payments are notified with their record;
                // other payments refresh the wallet.
                recordId?.let {
                    walletViewModel.wxNotify(it)
                    recordId = null
                } ?: walletViewModel.refreshWallet()
                finish()
            }
        }

        btn_payment_now.setOnClickListener {
            // The click listener keeps at most one item checked, so find returns that item or
            // null.
            val recharge = rechargeProductAdapter.data.find { it.checked }
            if (recharge == null) {
                Toasty.error(this, "请选择需要充值的数量")
            } else if (recharge.amount <= 0){
                Toasty.error(this, "充值数量不能为0")
            }else {
                if (rdo_alipay.isChecked) {
                    // Clears any WeChat record left over from an earlier attempt so that success
                    // takes the refresh path.
                    recordId = null
                    walletViewModel.aliRecharge(recharge.amount, rechargeCallback)
                } else if (rdo_wxpay.isChecked) {
                    // The trailing lambda receives the record id, which rechargeSuccess later
                    // passes to wxNotify.
                    walletViewModel.wxRecharge(recharge.amount, rechargeCallback) {
                        recordId = it
                    }
                } else {
                    Toasty.error(this, "不支持该支付方式")
                }
            }
        }
    }

    // Set only by the WeChat flow and cleared after use or when Alipay is chosen.
    var recordId: String? = null
    private fun initRechargeLevel() {
        rechargeProductAdapter = object :
            BaseQuickAdapter<RechargeProductModel, BaseViewHolder>(R.layout.item_recharge_level) {
            override fun convert(helper: BaseViewHolder, item: RechargeProductModel) {
                val et = helper.getView<EditText>(R.id.et_amount)
                // Detaches the shared watcher before setText so that rebinding cannot write into
                // the item's amount. It is reattached only for a checked "other" cell.
                et.removeTextChangedListener(watcher)
                // tv_amount
                if (item.other) {
                    helper.setText(R.id.tv_amount, "其它数量")
                    helper.setText(R.id.et_amount, "")
                } else {
                    helper.setText(R.id.tv_amount, item.amount.formatMoney())
                }
                // Default layout shows the label and unit and hides the input. A checked "other"
                // cell swaps the label for the input.
                helper.setGone(R.id.et_amount, true)
                helper.setGone(R.id.tv_unit, false)
                helper.setGone(R.id.tv_amount, false)
                if (item.checked) {
                    helper.setBackgroundResource(R.id.tv_amount, R.drawable.bg_order_button_border_light)
                    helper.setTextColorRes(R.id.et_amount, R.color.colorAccent)
                    helper.setTextColorRes(R.id.tv_amount, R.color.colorAccent)
                    helper.setTextColorRes(R.id.tv_unit, R.color.colorAccent)
                    if (item.other) {
                        helper.setGone(R.id.et_amount, false)
                        helper.setGone(R.id.tv_amount, true)
                        // The single watcher instance is pointed at whichever "other" item was
                        // bound last.
                        watcher.item = item
                        et.addTextChangedListener(watcher)
                        showKeyboardDelayed(et)
                    }
                } else {
                    helper.setBackgroundResource(R.id.tv_amount, R.drawable.bg_order_button_border_dark)
                    helper.setTextColorRes(R.id.et_amount, R.color.textColorTertiary)
                    helper.setTextColorRes(R.id.tv_amount, R.color.textColorTertiary)
                    helper.setTextColorRes(R.id.tv_unit, R.color.textColorTertiary)
                    if (item.other) {
                        // An unchecked "other" cell shows only its label, without a unit.
                        helper.setGone(R.id.tv_unit, true)
                    }
                }
            }
        }
        rechargeProductAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = rechargeProductAdapter.getItem(position)
                // Tapping the already checked item does nothing. Otherwise the first checked item
                // is cleared before the tapped one is marked.
                if (item?.checked == false) {
                    for (indexedValue in rechargeProductAdapter.data.withIndex()) {
                        if (indexedValue.value.checked) {
                            indexedValue.value.checked = false
                            break
                        }
                    }
                    item?.checked = true
                    if (item?.other == true) {
                        // The button shows 0 until the user types an amount.
                        item?.amount = 0.0
                    } else {
                        showKeyboard(false)
                    }
                    updateRechargeButton(item.amount)
                    // A full redraw rebinds both the old and the new checked cells.
                    rechargeProductAdapter.notifyDataSetChanged()
                }
            }
        })
        rv_recharge_level.adapter = rechargeProductAdapter
        // Lays the levels out three per row.
        rv_recharge_level.layoutManager = GridLayoutManager(this, 3)
    }

    private val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                // Empty text counts as 0. Text that is not a valid Int, such as too many digits,
                // gives null and leaves the amount and button unchanged. Typing "50" sets the
                // amount to 50.0.
                val toIntOrNull = if (s.isEmpty()) 0 else s.toString().toIntOrNull()
                toIntOrNull?.let {
                    item.amount = it.toDouble()
                    updateRechargeButton(item.amount)
                }
            }
        }

        // Assigned in convert just before the watcher is attached, so afterTextChanged never reads
        // it uninitialized.
        lateinit var item: RechargeProductModel

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    private fun updateRechargeButton(amount: Double) {
        btn_payment_now.text = "立即支付${amount.formatMoney()}元"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the balance observer from the app-scoped LiveData when the screen is destroyed.
        walletViewModel.rechargeWalletLevelData.removeObserver(walletLiveDataObserver)
    }
}
