/*
 * Shows the confirmation screen for a takeout order before payment. It receives order ids and an
 * optional address through its Intent, loads the orders through OrderViewModel and displays only
 * the first one. The address block comes from the passed address or from the user's address list.
 * Product rows are inflated into a container and capped at three until the expand control is
 * tapped. Address and remark results come back through onActivityResult, and both payment
 * callbacks open the order detail screen and close this one.
 */
package com.cyvoria.gym.ui.healthy.meal.order.confirm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.cm.ext.lastClickTime
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.AddressModel
import com.my.carey.model.mall.OrderModel
import com.my.carey.model.mall.OrderProductModel
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.healthy.meal.order.detai.TakeoutOrderDetailActivity
import com.cyvoria.gym.ui.mall.address.manage.AddressManageActivity
import com.cyvoria.gym.ui.mall.dialog.PaymentDialogFragment
import com.cyvoria.gym.ui.mall.order.BaseOrderActivity
import com.cyvoria.gym.ui.mall.viewmodel.AddressViewModel
import com.cyvoria.gym.ui.mall.viewmodel.OrderViewModel
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.ShoppingCartViewModel
import kotlinx.android.synthetic.main.activity_takeout_confirm_order.*

/**
 *
 *    desc   : 外卖订单确认订单
 */
class TakeoutConfirmOrderActivity : BaseOrderActivity(), PaymentDialogFragment.PaymentCallback {

    lateinit var orderViewModel: OrderViewModel
    lateinit var shoppingCartViewModel: ShoppingCartViewModel
    lateinit var addressViewModel: AddressViewModel

    // First order returned for the passed ids; it stays null until that load succeeds, and the
    // payment callbacks dereference it with !!.
    var order: OrderModel? = null
    // Address shown in the address block: taken from the Intent, picked from the fetched list, or
    // replaced by the address-manage result; initAddress renders whatever it holds, including
    // null.
    var defaultAddress: AddressModel? = null

    companion object {
        private const val ARG_ORDER_IDS = "arg_order_ids"
        private const val ARG_ADDRESS = "arg_address"
        /**
         * Launches with request code 120; address may be omitted, in which case onCreate looks up
         * the default address itself.
         */
        fun startForResult(activity: Activity, orderIds: ArrayList<String>, address: AddressModel? = null) {
            val i = Intent(activity, TakeoutConfirmOrderActivity::class.java)
            i.putStringArrayListExtra(ARG_ORDER_IDS, orderIds)
            i.putExtra(ARG_ADDRESS, address)
            activity.startActivityForResult(i, 120)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_takeout_confirm_order)
        this.orderViewModel = obtainViewModel(OrderViewModel::class.java)
        this.addressViewModel = obtainViewModel(AddressViewModel::class.java)
        this.shoppingCartViewModel = App.getInstance().getAppScopeViewModel(ShoppingCartViewModel::class.java)
        toolbar.title = ""
        toolbarTitle.text = "确认订单"
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        val orderIds = intent.getStringArrayListExtra(ARG_ORDER_IDS)
        this.defaultAddress = intent.getParcelableExtra(ARG_ADDRESS)
        //参数错误
        if (orderIds.isNullOrEmpty()) {
            // The return is required because finish() does not stop onCreate; without it the
            // observers below would run with a null or empty id list.
            finish()
            return
        }
        //加载订单
        orderViewModel.orders(orderIds).observe(this, Observer {
            // A null or empty list only shows an error toast, so order stays null and the
            // place-order listener is never attached.
            if (!it.isNullOrEmpty()) {
                this.order = it[0]
                initOrder()
            } else {
                Toasty.error(this@TakeoutConfirmOrderActivity, R.string.err_load_order_fail)
            }
        })
        //加载默认地址
        if (defaultAddress != null) {
            initAddress()
        } else {
            // Only the first address flagged isDefault is used; a failed request or a list with no
            // default leaves the field null, and initAddress still runs so the choose-address
            // prompt appears.
            addressViewModel.addresses().observe(this, Observer { result ->
                if (result.success) {
                    defaultAddress = result.data?.firstOrNull { it.isDefault }
                }
                initAddress()
            })
        }
        // Both listeners get the same 800 ms interval used by the other click handlers here.
        addressContainer.setOnClickListener(ChooseAddressClickListener(addressContainer, 800L, this))
        remark.setOnClickListener(EditRemarkClickListener(remark, 800L, this))
    }

    @Suppress("DEPRECATION")
    private fun initOrder() {
        val order = order
        if (null != order) {
            val products = order.products
            // With more than three products the expand control appears; for five products, three
            // rows show first and all five after one tap, which also hides the control.
            if (products.size > 3) {
                expandMore.visibility = View.VISIBLE
                expandMore.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val now = System.currentTimeMillis()
                        // Clicks within 800 ms of the last one recorded on this view are ignored,
                        // except for Checkable views, which always pass.
                        if (now - (v.lastClickTime) > 800 || v is Checkable) {
                            v.lastClickTime = now
                            expandMore.visibility = View.GONE
                            initProducts(products, true)
                        }
                    }
                })
            } else {
                expandMore.visibility = View.GONE
            }
            // The first render is always collapsed: at most three rows.
            initProducts(products)
            // The to-be-paid and total fields both show totalMoney, while postage only appears on
            // its own line and is not added to either.
            toBePaidPrice.text = order.totalMoney.formatMoneyWithCurrency()
            deliveryFee.text = order.postage.formatMoneyWithCurrency()
            totalPrice.text = order.totalMoney.formatMoneyWithCurrency()
            // The listener captures this order instance, so it is attached only once the order has
            // loaded.
            placeOrder.setOnClickListener(PlaceOrderClickListener(placeOrder, 800L, order, this))
        }
    }

    internal fun initProducts(products: List<OrderProductModel>, expand: Boolean = false) {
        // Clearing first keeps the expand re-render from appending a second copy of the rows
        // already shown.
        productContainer.removeAllViews()
        for ((i, product) in products.withIndex()) {
            // When collapsed the loop breaks at index 3, since every later product would be
            // skipped anyway.
            if (expand || i < 3) {
                val productItemView = layoutInflater.inflate(R.layout.item_takeout_order_product, productContainer, false)
                val productImage = productItemView.findViewById<ImageView>(R.id.productImage)
                val productPrice = productItemView.findViewById<TextView>(R.id.productPrice)
                val productName = productItemView.findViewById<TextView>(R.id.productName)
                val productSpecs = productItemView.findViewById<TextView>(R.id.productSpecs)
                val productCount = productItemView.findViewById<TextView>(R.id.productCount)
                GlideUtil.loadImage(this, productImage, product.image)
                productPrice.text = product.price.formatMoneyWithCurrency()
                productName.text = product.name
                productSpecs.text = product.specs
                productCount.text = "x${product.count}"
                productContainer.addView(productItemView)
            } else {
                break
            }
        }
    }

    private fun initAddress() {
        // With no address, the contact-name field holds the prompt string and the other two fields
        // are cleared.
        if (null != defaultAddress) {
            address.text = this.defaultAddress?.fullAddress
            contactName.text = this.defaultAddress?.user
            contactTel.text = this.defaultAddress?.tel
        } else {
            contactName.text = getString(R.string.opt_address)
            contactTel.text = ""
            address.text = ""
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            111 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A RESULT_OK with no parsable address leaves the current address
                        // unchanged.
                        val address = AddressManageActivity.getResult(data)
                        if (null != address) {
                            this.defaultAddress = address
                            initAddress()
                        }
                    }
                    // On cancel, the address list is fetched again and the current choice is
                    // re-matched by id. For example, if the shown address has id 7 and id 7 is
                    // gone, the flagged default is used, or null if none is flagged.
                    Activity.RESULT_CANCELED -> {
                        // Every outcome of the observer below calls dismissLoading, which balances
                        // this call.
                        showLoading()
                        addressViewModel.addresses().observe(this, Observer {
                            dismissLoading()
                            if (it.success) {
                                if (it.data != null) {
                                    if (defaultAddress == null) {
                                        defaultAddress = it.data!!.firstOrNull { it.isDefault }
                                    } else {
                                        defaultAddress = it.data!!.firstOrNull { it.id == defaultAddress!!.id }
                                                ?: it.data!!.firstOrNull { it.isDefault }
                                    }
                                } else {
                                    // A successful response with no data clears the address, just
                                    // as a failed request does.
                                    this.defaultAddress = null
                                }
                            } else {
                                this.defaultAddress = null
                            }
                            initAddress()
                        })
                    }
                }
            }
            119 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Only a RESULT_OK replaces the remark text; a cancel keeps the previous
                        // remark.
                        val result = RemarkActivity.getResult(data)
                        remark.text = result
                    }
                }
            }
        }
    }

    // Success and failure both lead to the detail screen for the same order id; only the toast
    // differs.
    override fun onPaymentSuccess() {
        Toasty.success(this, "订单支付成功")
        TakeoutOrderDetailActivity.start(this, order!!.id)
        finish()
    }

    override fun onPaymentFailed(msg: String?) {
        // A null message is shown as an empty suffix.
        Toasty.error(this, "订单支付失败 ${msg ?: ""}")
        TakeoutOrderDetailActivity.start(this, order!!.id)
        finish()
    }

    // Fetches the payable amount for the ids and passes it to the two-argument showPaymentDialog
    // overload. The cast requires ids to be an ArrayList at runtime. dismissLoading runs even when
    // the amount is null, in which case no dialog is shown.
    internal fun showPaymentDialog(ids: List<String>) {
        this.orderViewModel.orderMoney(ids).observe(this, Observer {
            if (it != null) {
                showPaymentDialog(ids as ArrayList<String>, it)
            }
            dismissLoading()
        })
    }
}
