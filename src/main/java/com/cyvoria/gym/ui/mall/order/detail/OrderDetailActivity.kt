/*
 * Shows one mall order's details: address, shop, products, amounts, a status line, the action
 * buttons allowed for that status, and a list of order attributes. The screen starts from either a
 * parceled order or just an order id. A parceled order is rendered at once. In both cases
 * loadOrder then observes the view model for that id and re-renders from each model it delivers,
 * replacing the held order. Buttons open confirmation or payment dialogs, and payment results
 * return through PaymentCallback. sendBroadcast announces a status change locally, then either
 * closes the screen or reloads the order.
 */
package com.cyvoria.gym.ui.mall.order.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.cm.ext.formatDateTime
import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.constants.OrderStatus
import com.my.carey.model.constants.StoreType
import com.my.carey.model.mall.OrderModel
import com.my.carey.model.mall.OrderProductModel
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.mall.dialog.PaymentDialogFragment
import com.cyvoria.gym.ui.mall.order.BaseOrderActivity
import com.cyvoria.gym.ui.mall.order.logistics.LogisticsActivity
import com.cyvoria.gym.ui.mall.viewmodel.OrderViewModel
import com.cyvoria.gym.utils.GlideUtil
import kotlinx.android.synthetic.main.activity_order_detail.*

class OrderDetailActivity : BaseOrderActivity(), PaymentDialogFragment.PaymentCallback {

    // Extra keys for the two start overloads; onCreate needs at least one of them to be present.
    companion object {
        private const val ARG_ORDER = "arg_order"
        private const val ARG_ORDER_ID = "arg_order_id"

        fun start(activity: Activity, order: OrderModel) {
            val intent = Intent(activity, OrderDetailActivity::class.java)
            intent.putExtra(ARG_ORDER, order)
            activity.startActivity(intent)
        }

        /**
         * Only the id is sent, so the order views stay unfilled until loadOrder's observer
         * receives a model.
         */
        fun start(activity: Activity, orderId: Long) {
            val intent = Intent(activity, OrderDetailActivity::class.java)
            //onCreate 以字符串读取订单ID
            intent.putExtra(ARG_ORDER_ID, orderId.toString())
            activity.startActivity(intent)
        }
    }

    // Assigned in onCreate only after the extras pass validation, so the early finish path never
    // touches it.
    lateinit var orderViewModel: OrderViewModel

    // Null when started by id until the first observed model arrives, and replaced by every later
    // one. The click listeners read it with !! at click time, after initOrder has run, which only
    // happens once this is set.
    var order: OrderModel? = null

    // Empty means no id was supplied. It is filled from the string extra or, when a parceled order
    // exists, from that order's id.
    var orderId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        order = intent.getParcelableExtra(ARG_ORDER)
        // A missing extra becomes an empty string so the check below can treat it the same as a
        // blank id.
        orderId = intent.getStringExtra(ARG_ORDER_ID)?:""
        //校验数据
        if (order == null && orderId.isEmpty()) {
            // Finishing before setContentView means none of the synthetic layout views are ever
            // accessed on this path.
            finish()
            return
        }

        setContentView(R.layout.activity_order_detail)
        orderViewModel = this.obtainViewModel(OrderViewModel::class.java)

        //初始化工具条
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).title = ""
        // The Toolbar's own title is blanked so that only the layout's centred TextView shows the
        // heading.
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = "订单详情"
        setSupportActionBar(lay_toolbar.findViewById<Toolbar>(R.id.toolbar))
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        // When both extras are present, the parceled order's id overwrites the string id, so
        // loadOrder queries the order being shown.
        order?.run {
            initOrder()
            this@OrderDetailActivity.orderId = this.id
        }

        // Runs on both start paths, so a parceled order is also refreshed from the view model.
        loadOrder()
    }

    // One name/value row in the attribute list built at the end of initOrder.
    private class OrderAttr(
        var name: String = "",
        var value: String = ""
    )

    /**
     * 初始化订单属性
     */
    private fun initOrderAttr(attrs: List<OrderAttr>) {
        /**
         * initOrder runs again for every observed model, so old rows are cleared here to avoid
         * duplicates.
         */
        lay_order_attr.removeAllViews()
        attrs.forEach {
            val layout = layoutInflater.inflate(
                R.layout.lay_order_attr,
                lay_order_attr,
                false
            )
            val tvAttrName = layout.findViewById<TextView>(R.id.tv_attr_name)
            val tvAttrValue = layout.findViewById<TextView>(R.id.tv_attr_value)
            tvAttrName.text = it.name
            tvAttrValue.text = it.value
            lay_order_attr.addView(layout)
        }
    }

    /**
     * 初始化订单
     */
    private fun initOrder() {
        order?.run {
            tv_address.text = this.orderPostage.fullAddress()
            tv_tel.text = this.orderPostage.tel
            tv_user.text = this.orderPostage.user
            tv_shop_name.text = this.shopName

            GlideUtil.loadImage(this@OrderDetailActivity, iv_shop_logo, this.shopName)
            //移除商品布局容器中所有的子View
            lay_product_container.removeAllViews()
            //添加商品布局
            this.products.forEach { productModel: OrderProductModel ->
                val orderProductLayout =
                    layoutInflater.inflate(
                        R.layout.item_order_product,
                        lay_product_container,
                        false
                    )
                val ivProductPicture = orderProductLayout.findViewById<ImageView>(R.id.iv_product_picture)
                val tvProductPrice = orderProductLayout.findViewById<TextView>(R.id.tv_product_price)
                val tvProductName = orderProductLayout.findViewById<TextView>(R.id.tv_product_name)
                val tvProductSpecs = orderProductLayout.findViewById<TextView>(R.id.tv_product_specs)
                val tvProductCount = orderProductLayout.findViewById<TextView>(R.id.tv_product_count)
                //初始化UI组件
                GlideUtil.loadImage(this@OrderDetailActivity, ivProductPicture, productModel.image)
                // Price is formatted by the shared money extension. A count of 3 is shown as "x3"
                // below.
                tvProductPrice.text = productModel.price.formatMoneyWithCurrency()
                tvProductName.text = productModel.name
                tvProductSpecs.text = productModel.specs
                tvProductCount.text = "x${productModel.count}"
                lay_product_container.addView(orderProductLayout)
            }

            //订单商品总金额
            tv_total_price.text = this.totalMoney.formatMoneyWithCurrency()
            //订单金额
            tv_order_price.text = this.money.formatMoneyWithCurrency()
            //邮费总额
            tv_postage.text = this.postage.formatMoneyWithCurrency()
            // Listeners are reattached on every render. They read orderId and order when clicked,
            // so they always act on the latest model.
            btn_cancel_order.setOnClickListener {
                showConfirmCancelDialog()
            }
            btn_delete.setOnClickListener {
                showConfirmDeleteDialog()
            }
            btn_payment.setOnClickListener {
                // Payment is requested for a one-element id list and this order's totalMoney.
                showPaymentDialog(arrayListOf(this@OrderDetailActivity.orderId), order!!.totalMoney)
            }
            btn_confirm_receipt.setOnClickListener {
                showConfirmReceiptDialog()
            }
            btn_logistics.setOnClickListener {
                LogisticsActivity.start(this@OrderDetailActivity, order!!.id)
            }
            // All five buttons are hidden first, so each status branch only shows what it allows.
            // Without this, a button from an earlier status would stay visible after a reload.
            btn_cancel_order.visibility = View.GONE
            btn_delete.visibility = View.GONE
            btn_payment.visibility = View.GONE
            btn_confirm_receipt.visibility = View.GONE
            btn_logistics.visibility = View.GONE
            // status and storeType are compared against enum ordinals. For example, WaitReceipt
            // with a Delivery store shows 配送中 and no button, while any other store type shows 待收货
            // with the confirm-receipt button. Any unmatched status blanks the status text and
            // leaves the description as it was.
            when {
                this.status == OrderStatus.WaitPay.ordinal -> {
                    tv_order_status.text = "等待买家付款"
                    tv_order_status_desc.text = ""
                    btn_cancel_order.visibility =
                        View.VISIBLE
                    btn_payment.visibility =
                        View.VISIBLE
                }
                this.status == OrderStatus.WaitDelivery.ordinal -> {
                    //待发货
                    tv_order_status_desc.text = ""
                    if (this.storeType == StoreType.Delivery.ordinal) {
                        tv_order_status.text = "待配送"
                    } else {
                        tv_order_status.text = "等待卖家发货"
                    }
                }
                this.status == OrderStatus.WaitReceipt.ordinal -> {
                    tv_order_status_desc.text = ""
                    if (this.storeType == StoreType.Delivery.ordinal) {
                        tv_order_status.text = "配送中"
                    } else {
                        btn_confirm_receipt.visibility =
                            View.VISIBLE
                        tv_order_status.text = "待收货"
                    }
                }
                this.status == OrderStatus.Complete.ordinal -> {
                    //已完成
                    tv_order_status.text = "已完成"
                    tv_order_status_desc.text = ""
                    btn_delete.visibility =
                        View.VISIBLE
                    // Logistics is offered only for completed orders whose store type is not
                    // Delivery.
                    if (this.storeType != StoreType.Delivery.ordinal) {
                        btn_logistics.visibility = View.VISIBLE
                    }
                }
                this.status == OrderStatus.Cancel.ordinal -> {
                    //已取消
                    tv_order_status.text = "已取消"
                    tv_order_status_desc.text = ""
                    btn_delete.visibility =
                        View.VISIBLE
                }
                this.status == OrderStatus.WaitAccept.ordinal -> {
                    //等待接单
                    tv_order_status.text = "等待商家接单"
                    tv_order_status_desc.text = ""
                }
                else -> {
                    tv_order_status.text = ""
                }
            }

            //订单属性
            val orderAttrList = arrayListOf<OrderAttr>()
            orderAttrList.add(
                OrderAttr(
                    "订单编号:",
                    this.id
                )
            )
            this.payId?.let {
                if (it.isNotEmpty())
                    orderAttrList.add(
                        OrderAttr(
                            "支付交易号:",
                            it
                        )
                    )
            }
            orderAttrList.add(
                OrderAttr(
                    "创建时间:",
                    this.creationDate.formatDateTime()
                )
            )
            if (this.payDate > 0) {
                orderAttrList.add(
                    OrderAttr(
                        "支付时间:",
                        this.payDate.formatDateTime()
                    )
                )
            }
            if (this.deliveryDate > 0) {
                orderAttrList.add(
                    OrderAttr(
                        "发货时间:",
                        this.deliveryDate.formatDateTime()
                    )
                )
            }
            if (this.cancelDate > 0) {
                orderAttrList.add(
                    OrderAttr(
                        "取消时间:",
                        this.cancelDate.formatDateTime()
                    )
                )
            }
            if (this.completeDate > 0) {
                orderAttrList.add(
                    OrderAttr(
                        "成交时间:",
                        this.completeDate.formatDateTime()
                    )
                )
            }
            initOrderAttr(orderAttrList)
        }
    }

    private fun loadOrder() {
        // A null model is ignored, so the screen keeps its last rendered state. Each non-null
        // model replaces order and triggers a full re-render.
        orderViewModel.order(orderId).observe(this, Observer<OrderModel> { orderModel ->
            orderModel?.run {
                order = this
                initOrder()
            }
        })
    }

    private fun showConfirmDeleteDialog() {
        MaterialDialog(this).show {
            message(text = "确定要删除该订单吗？")
            // Confirm handlers receive the activity so they can act on the order. Dismiss handlers
            // receive the dialog itself.
            positiveButton(text = "确定", click = DeleteOrderConfirmAction(this@OrderDetailActivity))
            negativeButton(text = "取消", click = DeleteOrderDismissAction(this))
        }
    }

    fun showConfirmCancelDialog() {
        MaterialDialog(this).show {
            message(text = "确定要取消该订单吗？")
            positiveButton(text = "确定", click = CancelOrderConfirmAction(this@OrderDetailActivity))
            negativeButton(text = "取消", click = CancelOrderDismissAction(this))
        }
    }

    fun showConfirmReceiptDialog() {
        MaterialDialog(this).show {
            message(text = "我已收到货品，确认收货")
            positiveButton(text = "确认", click = ReceiptOrderConfirmAction(this@OrderDetailActivity))
            negativeButton(text = "取消", click = ReceiptOrderDismissAction(this))
        }
    }

    override fun onPaymentFailed(msg: String?) {
        // The failure message is appended directly after the fixed text, and a null message adds
        // nothing.
        Toasty.error(this, "订单未支付${msg ?: ""}")
    }

    override fun onPaymentSuccess() {
        Toasty.success(this, "订单支付成功")
        // Type 3 is not 1, so after the broadcast the order is reloaded to show its new status.
        sendBroadcast(3)
    }

    internal fun sendBroadcast(type: Int) {
        // Listeners must register for this exact action string and read the type from
        // "extra_change_type". The broadcast stays within the app through LocalBroadcastManager.
        val intent = Intent("com.my.xjyc.wallet.action.order.status.changed")
        intent.putExtra("extra_change_type", type)
        val localBroadcastManager = LocalBroadcastManager.getInstance(this@OrderDetailActivity)
        localBroadcastManager.sendBroadcast(intent)
        // Type 1 closes the screen. Any other type reloads the order through loadOrder.
        if (type == 1) {
            finish()
        } else {
            loadOrder()
        }
    }
}
