/*
 * Shows the user's mall orders as five tabbed lists in a ViewPager, one OrderListFragment per
 * OrderStatus, and opens on the tab chosen by the caller. Confirmation dialogs run delete, cancel
 * and receipt requests through OrderViewModel. On success, the activity refreshes the lists whose
 * contents change, using fragmentMap to reach them. Payment callbacks and a local broadcast lead
 * to the same refresh methods, so changes made elsewhere also update these lists.
 */
package com.cyvoria.gym.ui.mall.order.list

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.constants.OrderStatus
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.mall.dialog.PaymentDialogFragment
import com.cyvoria.gym.ui.mall.order.BaseOrderActivity
import com.cyvoria.gym.ui.mall.viewmodel.OrderViewModel
import com.afollestad.materialdialogs.MaterialDialog

class OrderListActivity : BaseOrderActivity(), PaymentDialogFragment.PaymentCallback {

    companion object {
        const val ARG_ORDER_STATUS = "arg_order_status"

        /**
         * The status travels as its ordinal. onCreate matches it back against the tab statuses.
         */
        fun start(context: Context, orderStatus: OrderStatus) {
            val intent = Intent(context, OrderListActivity::class.java)
            intent.putExtra(ARG_ORDER_STATUS, orderStatus.ordinal)
            context.startActivity(intent)
        }
    }

    lateinit var orderViewModel: OrderViewModel

    /**
     * Maps each tab's status to its live fragment, filled by the adapter below. A status with no
     * created page has no entry, and its refresh call is skipped through the safe call.
     */
    val fragmentMap = HashMap<OrderStatus, OrderListFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_list)

        //toolbar导航设置
        val toolbar = findViewById<View>(R.id.lay_toolbar).findViewById<Toolbar>(R.id.toolbar)
        //设置app title
        toolbar.title = ""
        // The toolbar's own title is blanked above so that only this custom TextView shows a
        // title.
        findViewById<View>(R.id.lay_toolbar).findViewById<TextView>(R.id.toolbarTitle).text = "我的订单"
        setSupportActionBar(findViewById<View>(R.id.lay_toolbar).findViewById(R.id.toolbar))
        findViewById<View>(R.id.lay_toolbar).findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { view ->
            finish()
        }

        orderViewModel = obtainViewModel(OrderViewModel::class.java)

        // The tab order is fixed here, and getItem, getPageTitle and the initial tab selection all
        // index into this array.
        val orderStatuses = arrayOf(OrderStatus.All, OrderStatus.WaitPay, OrderStatus.WaitDelivery, OrderStatus.WaitReceipt, OrderStatus.Complete)
        // With this behaviour, only the visible page's fragment is resumed, and the other pages
        // stay started.
        findViewById<ViewPager>(R.id.view_pager).adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                // Reuses a fragment already stored for this status before creating a new one.
                var fragment = fragmentMap[orderStatuses[position]]
                if (fragment == null) {
                    fragment = OrderListFragment.newInstance(orderStatuses[position])
                    fragmentMap[orderStatuses[position]] = fragment
                }
                return fragment
            }

            // FragmentPagerAdapter may hand back a fragment the FragmentManager already holds,
            // such as after recreation, without calling getItem. Re-recording it here keeps the
            // map pointing at the attached instance rather than a stale or missing one.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val fragment = super.instantiateItem(container, position)
                if (fragment is OrderListFragment) {
                    fragmentMap[orderStatuses[position]] = fragment
                }
                return fragment
            }

            override fun getCount(): Int = orderStatuses.size

            override fun getPageTitle(position: Int): CharSequence? = orderStatuses[position].title

        }

        findViewById<TabLayout>(R.id.tab).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))

        // When the extra is missing, it defaults to All, which is tab 0.
        val orderStatus = intent.getIntExtra(ARG_ORDER_STATUS, OrderStatus.All.ordinal)

        // Selects the first tab whose status ordinal equals the requested one. If no tab matches,
        // nothing is selected and the pager stays on its first page.
        loop@ for (status in orderStatuses.withIndex()) {
            if (status.value.ordinal == orderStatus) {
                findViewById<TabLayout>(R.id.tab).getTabAt(status.index)?.select()
                break@loop
            }
        }

        // A limit of 4 keeps all five pages attached once created, so background tabs still get
        // their refresh calls.
        findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = orderStatuses.lastIndex

        val filter = IntentFilter()
        filter.addAction("com.my.xjyc.wallet.action.order.status.changed")
        // This registration is undone in onDestroy. The receiver property is initialised at
        // construction, so it already exists here.
        LocalBroadcastManager.getInstance(this).registerReceiver(orderChangeReceiver, filter)
    }

    fun showConfirmDeleteDialog(orderId: String) {
        val dialog = MaterialDialog(this)
        dialog.message(text = "确定要删除该订单吗？")
        dialog.positiveButton(text = "确定") {
            showLoading()
            // Shows the loading state, then observes the delete result. On true it shows a toast
            // and refreshes the affected lists. On false it only shows an error. The loading state
            // is dismissed in both cases.
            orderViewModel.deleteOrder(orderId).observe(this, Observer {
                if (it) {
                    Toasty.success(this@OrderListActivity, "删除订单成功")
                    onDeleteOrder()
                } else {
                    Toasty.error(this@OrderListActivity, "删除订单失败")
                }
                dismissLoading()
            })
        }
        dialog.negativeButton(text = "取消") {
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showConfirmCancelDialog(orderId: String) {
        val dialog = MaterialDialog(this)
        dialog.message(text = "确定要取消该订单吗？")
        dialog.positiveButton(text = "确定") {
            showLoading()
            orderViewModel.cancelOrder(orderId).observe(this, Observer {
                if (it) {
                    Toasty.success(this@OrderListActivity, "取消订单成功")
                    onCancelOrder()
                } else {
                    Toasty.error(this@OrderListActivity, "取消订单失败")
                }
                dismissLoading()
            })
        }
        dialog.negativeButton(text = "取消") {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Works like the delete and cancel dialogs, but on success it refreshes inline instead of
     * through a shared method.
     */
    fun showConfirmReceiptDialog(orderId: String) {
        val dialog = MaterialDialog(this)
        dialog.message(text = "我已收到货品，确认收货")
        dialog.positiveButton(text = "确认") {
            showLoading()
            orderViewModel.receiptOrder(orderId).observe(this, Observer {
                if (it) {
                    Toasty.success(this@OrderListActivity, "确认收货成功")
                    // A received order leaves WaitReceipt and moves to Complete, so those tabs and
                    // All are reloaded.
                    fragmentMap[OrderStatus.All]?.refresh()
                    fragmentMap[OrderStatus.WaitReceipt]?.refresh()
                    fragmentMap[OrderStatus.Complete]?.refresh()
                } else {
                    Toasty.error(this@OrderListActivity, "确认收货失败")
                }
                dismissLoading()
            })
        }
        dialog.negativeButton(text = "取消", click = ReceiptDialogDismissAction(dialog))
        dialog.show()
    }

    /**
     * A deleted order can only disappear from All, Complete or Cancel, so only those lists are
     * refreshed.
     */
    fun onDeleteOrder() {
        fragmentMap[OrderStatus.All]?.refresh()
        fragmentMap[OrderStatus.Complete]?.refresh()
        fragmentMap[OrderStatus.Cancel]?.refresh()
    }

    /**
     * Cancelling takes an order out of WaitPay and into Cancel. All shows it in both states.
     */
    fun onCancelOrder() {
        fragmentMap[OrderStatus.All]?.refresh()
        fragmentMap[OrderStatus.WaitPay]?.refresh()
        fragmentMap[OrderStatus.Cancel]?.refresh()
    }

    override fun onPaymentFailed(msg: String?) {
        // A null message adds nothing after the fixed text.
        Toasty.error(this@OrderListActivity, "订单未支付" + (msg ?: ""))
    }

    /**
     * A paid order moves from WaitPay to WaitDelivery, so those tabs and All are reloaded. This is
     * also called for broadcast type 3, so the toast shows then too.
     */
    override fun onPaymentSuccess() {
        Toasty.success(this@OrderListActivity, "订单支付成功")
        fragmentMap[OrderStatus.All]?.refresh()
        fragmentMap[OrderStatus.WaitPay]?.refresh()
        fragmentMap[OrderStatus.WaitDelivery]?.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(orderChangeReceiver)
    }

    /**
     * Refreshes lists when order changes are broadcast from other screens. It reuses the same
     * methods as the in-activity flows.
     */
    private val orderChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null || intent.action != "com.my.xjyc.wallet.action.order.status.changed") return
            // A missing extra gives 0. That value, like any value other than 1, 2 or 3, matches no
            // branch and is ignored.
            val orderChangeType = intent.getIntExtra("extra_change_type", 0)
            when (orderChangeType) {
                1 -> {
                    //删除订单
                    onDeleteOrder()
                }
                2 -> {
                    //取消订单
                    onCancelOrder()
                }
                3 -> {
                    //支付成功
                    onPaymentSuccess()
                }
            }
        }
    }
}
