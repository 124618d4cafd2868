/*
 * Shows one takeout order, with a status-specific set of actions. The screen is started with
 * either a parcelled order or just an order id. A parcelled order is drawn at once. In both cases
 * the order is then fetched by id through OrderViewModel, and each non-null result redraws the
 * whole screen through initOrder. initOrder maps the status to labels, a progress value and
 * visible buttons, and hands this activity to each click listener. The dialog, product-list and
 * broadcast methods are not private, so code outside this class can reach them.
 */
package com.cyvoria.gym.ui.healthy.meal.order.detai

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.cm.ext.formatDateTime
import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.constants.OrderStatus
import com.my.carey.model.mall.OrderModel
import com.my.carey.model.mall.OrderProductModel
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.mall.dialog.PaymentDialogFragment
import com.cyvoria.gym.ui.mall.order.BaseOrderActivity
import com.cyvoria.gym.ui.mall.viewmodel.OrderViewModel
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.ShoppingCartViewModel
import kotlinx.android.synthetic.main.activity_takeout_order_detail.*

class TakeoutOrderDetailActivity : BaseOrderActivity(), PaymentDialogFragment.PaymentCallback {

    // Order currently on screen; null until a parcelled order or the first load result arrives,
    // then replaced by every non-null load result.
    var order: OrderModel? = null
    lateinit var orderViewModel: OrderViewModel
    // Obtained in onCreate from the App instance rather than through obtainViewModel.
    lateinit var shoppingCartViewModel: ShoppingCartViewModel

    // Id used by every load; it stays empty when only an order was passed until onCreate copies
    // order.id into it.
    var orderId: String = ""

    companion object {
        private const val ARG_ORDER = "arg_order"
        private const val ARG_ORDER_ID = "arg_order_id"

        /**
         * Puts only the whole order into the intent, so orderId starts empty and is later taken
         * from the order.
         */
        fun start(activity: Activity, order: OrderModel) {
            val intent = Intent(activity, TakeoutOrderDetailActivity::class.java)
            intent.putExtra(ARG_ORDER, order)
            activity.startActivity(intent)
        }

        /**
         * Puts only the id into the intent, so the first drawing waits for loadOrder.
         */
        fun start(activity: Activity, orderId: String) {
            val intent = Intent(activity, TakeoutOrderDetailActivity::class.java)
            intent.putExtra(ARG_ORDER_ID, orderId)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        order = intent.getParcelableExtra<OrderModel>(ARG_ORDER)
        orderId = intent.getStringExtra(ARG_ORDER_ID) ?: ""
        // With neither extra the activity finishes before setContentView; the return stops the
        // code below from touching views that were never inflated.
        if (order == null && orderId.isEmpty()) {
            finish(); return
        }
        setContentView(R.layout.activity_takeout_order_detail)

        orderViewModel = obtainViewModel(OrderViewModel::class.java)
        shoppingCartViewModel =
            App.getInstance().getAppScopeViewModel(ShoppingCartViewModel::class.java)

        toolbar.run {
            title = ""
            toolbarTitle.text = getString(R.string.order_detail)
            setSupportActionBar(toolbar)
            setNavigationOnClickListener {
                finish()
            }
        }

        // A passed order is drawn at once, and orderId must be copied from it before loadOrder,
        // which reads only orderId.
        if (order != null) {
            initOrder()
            orderId = order!!.id
        }
        loadOrder()
    }

    private fun initOrder() {
        // Every status-dependent view is reset first because initOrder runs again on each load;
        // without this, buttons from an earlier status would stay visible.
        cancelOrder.visibility = View.GONE
        paymentNow.visibility = View.GONE
        deleteOrder.visibility = View.GONE
        oneMoreOrder.visibility = View.GONE
        confirmReceipt.visibility = View.GONE
        orderAcceptedPoint.isEnabled = false
        orderCompletePoint.isEnabled = false
        toBePaid.text = getString(R.string.to_be_paid)
        contactRiderLayout.visibility = View.GONE
        order?.let { order ->
            when (order.status) {
                OrderStatus.WaitPay.ordinal -> {
                    orderStatus.text = getString(R.string.to_be_paid)
                    cancelOrder.visibility = View.VISIBLE
                    paymentNow.visibility = View.VISIBLE
                    orderStatusMsg.text = getString(R.string.order_status_msg_wait_pay)
                    // Progress moves in steps 0, 25, 50, 75, 100 from waiting for payment to
                    // complete; a cancelled order shows 0.
                    orderStatusProgress.progress = 0
                }

                OrderStatus.WaitAccept.ordinal -> {
                    orderStatus.text = getString(R.string.waiting_store_accept)
                    orderStatusProgress.progress = 25
                    orderStatusMsg.text = getString(R.string.order_status_msg_wait_accept)
                }

                OrderStatus.WaitDelivery.ordinal -> {
                    orderStatus.text = getString(R.string.takeout_order_accepted)
                    orderStatusProgress.progress = 50
                    orderAcceptedPoint.isEnabled = true
                    orderStatusMsg.text = getString(R.string.order_status_msg_wait_delivery)
                }

                OrderStatus.WaitReceipt.ordinal -> {
                    orderStatus.text = getString(R.string.delivering)
                    orderStatusMsg.text = getString(R.string.order_status_msg_delivering)
                    orderStatusProgress.progress = 75
                    confirmReceipt.visibility = View.VISIBLE
                    orderAcceptedPoint.isEnabled = true
                    orderAcceptedPoint.isEnabled = true
                    contactRiderLayout.visibility = View.VISIBLE
                }

                OrderStatus.Complete.ordinal -> {
                    orderStatus.text = getString(R.string.takeout_order_complete)
                    orderStatusMsg.text = getString(R.string.order_status_msg_complete)
                    orderStatusProgress.progress = 100
                    oneMoreOrder.visibility = View.VISIBLE
                    deleteOrder.visibility = View.VISIBLE
                    orderAcceptedPoint.isEnabled = true
                    orderCompletePoint.isEnabled = true
                    contactRiderLayout.visibility = View.VISIBLE
                }

                // Cancel sets toBePaid to the cancelled text; every other status keeps the
                // to-be-paid text set during the reset.
                OrderStatus.Cancel.ordinal -> {
                    toBePaid.text = getString(R.string.order_canceled)
                    deleteOrder.visibility = View.VISIBLE
                    oneMoreOrder.visibility = View.VISIBLE
                    orderStatusProgress.progress = 0
                    orderStatus.text = getString(R.string.order_canceled)
                    orderStatusMsg.text = getString(R.string.order_status_msg_canceled)
                }

                else -> {
                    orderStatus.text = ""
                    orderStatusMsg.text = ""
                }
            }

            // Each listener is given the view, 800L and this activity, and is built anew on every
            // redraw, replacing the previous one.
            contactStore.setOnClickListener(CallShopClickListener(contactStore, 800L, order, this))

            riderCall.setOnClickListener(CallRiderClickListener(riderCall, 800L, order, this))

            cancelOrder.setOnClickListener(CancelOrderClickListener(cancelOrder, 800L, this))

            deleteOrder.setOnClickListener(DeleteOrderClickListener(deleteOrder, 800L, this))

            paymentNow.setOnClickListener(PayOrderClickListener(paymentNow, 800L, this))

            confirmReceipt.setOnClickListener(ReceiptOrderClickListener(confirmReceipt, 800L, this))
            val products = order.products

            // The expand control appears only above three products: 5 products show 3 rows plus
            // the control, while exactly 3 show all rows and no control.
            if (products.size > 3) {
                expandMore.visibility = View.VISIBLE
                expandMore.setOnClickListener(ExpandProductsClickListener(expandMore, 800L, products, this))
            } else {
                expandMore.visibility = View.GONE
            }

            initProducts(products)

            oneMoreOrder.setOnClickListener(OrderAgainClickListener(oneMoreOrder, 800L, products, order, this))

            deliveryFee.text = order.postage.formatMoneyWithCurrency()
            totalPrice.text = order.totalMoney.formatMoneyWithCurrency()
            orderNumber.text = order.id
            // A positive payDate selects the paid-time label; zero or a negative value falls back
            // to the creation date.
            if (order.payDate > 0) {
                orderTimeTitle.text = getString(R.string.order_paid_time_with_colon)
                orderTime.text = order.payDate.formatDateTime("yyyy-MM-dd HH:mm")
            } else {
                orderTimeTitle.text = getString(R.string.order_create_time_with_colon)
                orderTime.text = order.creationDate.formatDateTime("yyyy-MM-dd HH:mm")
            }
            contactAddress.text = order.orderPostage.fullAddress()
            contactName.text = order.orderPostage.user
            contactTel.text = order.orderPostage.tel
            remark.text = order.remarks
        }
    }

    private fun loadOrder() {
        // A null result is ignored, so the order already on screen stays visible.
        orderViewModel.order(orderId).observe(this, Observer<OrderModel> {
            if (it != null) {
                order = it
                initOrder()
            }
        })
    }

    // All rows are removed before rebuilding, so repeated calls from reloads or expanding never
    // append duplicates.
    internal fun initProducts(products: List<OrderProductModel>, expand: Boolean = false) {
        productContainer.removeAllViews()
        // The return inside this inline forEachIndexed exits initProducts itself, so without
        // expand only indices 0 to 2 get rows.
        products.forEachIndexed { index, orderProductModel ->
            if (!expand && index >= 3) return
            val product = orderProductModel
            val productView = layoutInflater.inflate(R.layout.item_takeout_order_product, productContainer, false)

            val productImage = productView.findViewById<ImageView>(R.id.productImage)
            val productPrice = productView.findViewById<TextView>(R.id.productPrice)
            val productName = productView.findViewById<TextView>(R.id.productName)
            val productSpecs = productView.findViewById<TextView>(R.id.productSpecs)
            val productCount = productView.findViewById<TextView>(R.id.productCount)

            GlideUtil.loadImage(this, productImage, product.image)

            productPrice.text = product.price.formatMoneyWithCurrency()
            productName.text = product.name
            productSpecs.text = product.specs
            // The count is prefixed with x, so a count of 2 reads x2.
            productCount.text = "x${product.count}"

            productContainer.addView(productView)
        }
    }

    // The positive listener receives the activity while the negative listener receives the dialog
    // itself.
    internal fun showConfirmDeleteDialog() {
        MaterialDialog(this).apply {
            message(text = "确定要删除该订单吗？")
            positiveButton(text = "确定", click = DeleteOrderConfirmListener(this@TakeoutOrderDetailActivity))
            negativeButton(text = "取消", click = DeleteOrderDismissListener(this))
            show()
        }
    }

    fun showConfirmCancelDialog() {
        MaterialDialog(this).apply {
            message(text = "确定要取消该订单吗？")
            positiveButton(text = "确定", click = CancelOrderConfirmListener(this@TakeoutOrderDetailActivity))
            negativeButton(text = "取消", click = CancelOrderDismissListener(this))
            show()
        }
    }

    fun showConfirmReceiptDialog() {
        MaterialDialog(this).apply {
            message(text = "我已收到货品，确认收货")
            positiveButton(text = "确认", click = ReceiptOrderConfirmListener(this@TakeoutOrderDetailActivity))
            negativeButton(text = "取消", click = ReceiptOrderDismissListener(this))
            show()
        }
    }

    override fun onPaymentFailed(msg: String?) {
        // A null msg adds nothing, so only the fixed text is shown.
        Toasty.error(this, "订单未支付${msg ?: ""}")
    }

    override fun onPaymentSuccess() {
        Toasty.success(this, "订单支付成功")
        // Type 3 is not 1, so after a successful payment the screen stays open and reloads the
        // order.
        sendBroadcast(3)
    }

    internal fun sendBroadcast(type: Int) {
        // Sent through LocalBroadcastManager, so it reaches only receivers in this process that
        // registered for this action.
        val intent = Intent("com.my.xjyc.wallet.action.order.status.changed")
        intent.putExtra("extra_change_type", type)
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(intent)
        // Change type 1 closes the screen; any other type reloads the order.
        if (type == 1) {
            finish()
        } else {
            loadOrder()
        }
    }
}
