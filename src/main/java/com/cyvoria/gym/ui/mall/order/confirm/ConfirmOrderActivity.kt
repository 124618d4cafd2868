/*
 * Shows a confirmation screen for the orders whose ids arrive in the launching intent, listing
 * each order's products, postage, editable remark and total, plus a delivery address and a grand
 * total. onCreate gets the view models, builds the adapter and click handlers in initView, then
 * observes the order and address LiveData. Address results land in defaultAddress, which
 * initAddress renders. Coming back from the address manager under request code 111 either applies
 * the picked address or, on cancel, reloads addresses so the shown one is still valid. Payment
 * results come back through the PaymentCallback methods, and both open the order list.
 */
package com.cyvoria.gym.ui.mall.order.confirm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.AddressModel
import com.my.carey.model.constants.OrderStatus
import com.my.carey.model.mall.OrderModel
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.mall.address.manage.AddressManageActivity
import com.cyvoria.gym.ui.mall.dialog.PaymentDialogFragment
import com.cyvoria.gym.ui.mall.order.BaseOrderActivity
import com.cyvoria.gym.ui.mall.order.list.OrderListActivity
import com.cyvoria.gym.ui.mall.viewmodel.AddressViewModel
import com.cyvoria.gym.ui.mall.viewmodel.OrderViewModel
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.ShoppingCartViewModel
import kotlinx.android.synthetic.main.activity_confirm_order.*
import java.math.BigDecimal

/**
 * 确认订单
 */
class ConfirmOrderActivity : BaseOrderActivity(), PaymentDialogFragment.PaymentCallback {

    companion object {

        private const val ARG_ORDER_IDS = "arg_order_ids"

        /**
         * Puts the ids under ARG_ORDER_IDS; onCreate closes the screen at once when that extra is
         * missing or empty.
         */
        fun start(activity: Activity, orderIds: ArrayList<String>) {
            val starter = Intent(activity, ConfirmOrderActivity::class.java)
            starter.putStringArrayListExtra(ARG_ORDER_IDS, orderIds)
            activity.startActivity(starter)
        }

    }

    lateinit var orderViewModel: OrderViewModel

    lateinit var addressViewModel: AddressViewModel

    lateinit var shoppingCartViewModel: ShoppingCartViewModel

    lateinit var orderAdapter: BaseQuickAdapter<OrderModel, BaseViewHolder>

    /**
     * The address now on screen: filled from the default address on load, replaced by a picked
     * address, and null when there is none, which shows the prompt text.
     */
    var defaultAddress: AddressModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_order)

        orderViewModel = obtainViewModel(OrderViewModel::class.java)
        addressViewModel = obtainViewModel(AddressViewModel::class.java)
        shoppingCartViewModel = App.instance.getAppScopeViewModel(ShoppingCartViewModel::class.java)

        // The toolbar's own title is cleared so only the toolbarTitle text view shows a heading.
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).title = ""
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = "确认订单"
        setSupportActionBar(lay_toolbar.findViewById<Toolbar>(R.id.toolbar))
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        // Must run before the orders observer is registered, because that observer uses the
        // lateinit orderAdapter.
        initView()

        val orderIds = intent.getStringArrayListExtra(ARG_ORDER_IDS)
        if (orderIds.isNullOrEmpty()) {
            finish()
            return
        }
        orderViewModel.orders(orderIds).observe(this, Observer {
            orderAdapter.setNewData(it as MutableList<OrderModel>?)
            // Each total is turned into a BigDecimal through its string form, so 0.1 and 0.2 add
            // to exactly 0.3 rather than 0.30000000000000004. A null list leaves the sum at zero.
            var orderTotalPrice = BigDecimal.ZERO
            if (it != null) {
                for (order in it) {
                    orderTotalPrice += BigDecimal(order.totalMoney.toString())
                }
            }
            tv_total_price.text = orderTotalPrice.toDouble().formatMoneyWithCurrency()
        })

        // When the fetch fails, defaultAddress keeps its earlier value, but initAddress still
        // runs, so the prompt shows on first load.
        addressViewModel.addresses().observe(this, Observer { result ->
            if (result.success) {
                val addresses = result.data
                defaultAddress =
                        addresses?.find { address -> address.isDefault }
            }

            initAddress()
        })

    }

    private fun initView() {
        orderAdapter = object : BaseQuickAdapter<OrderModel, BaseViewHolder>(R.layout.item_confirm_order) {

            override fun convert(helper: BaseViewHolder, item: OrderModel) {
                helper.setText(R.id.tv_shop_name, item.shopName)
                helper.setText(R.id.tv_postage, item.postage.formatMoneyWithCurrency())

                val productLayout: LinearLayout = helper.getView(R.id.lay_products)
                // Rows are reused, so the product views of an order shown earlier are cleared
                // before this order's products are added.
                productLayout.removeAllViews()

                // Adds up the quantities, not the number of lines: products with counts 2 and 3
                // show "共5件".
                var allProductCount = 0
                for (product in item.products) {
                    allProductCount += product.count

                    val container = layoutInflater.inflate(R.layout.item_order_product, productLayout, false)

                    val productPicture = container.findViewById<ImageView>(R.id.iv_product_picture)
                    val productPrice = container.findViewById<TextView>(R.id.tv_product_price)
                    val productName = container.findViewById<TextView>(R.id.tv_product_name)
                    val productSpecs = container.findViewById<TextView>(R.id.tv_product_specs)
                    val productCount = container.findViewById<TextView>(R.id.tv_product_count)


                    GlideUtil.loadImage(
                            this@ConfirmOrderActivity,
                            productPicture, product.image
                    )
                    productPrice.text = product.price.formatMoneyWithCurrency()
                    productName.text = product.name
                    productSpecs.text = product.specs
                    productCount.text = "x${product.count}"

                    productLayout.addView(container)
                }
                helper.setText(R.id.tv_total_count, "共${allProductCount}件")
                helper.setText(R.id.tv_total_money, item.totalMoney.formatMoneyWithCurrency())

                val remarkView = helper.getView<TextView>(R.id.et_remark)
                (remarkView.getTag(R.id.et_remark) as? TextWatcher)?.let { remarkView.removeTextChangedListener(it) }
                remarkView.text = item.remark
                remarkView.setTag(R.id.et_remark, remarkView.doAfterTextChanged {
                    // Edits are written straight into the OrderModel held by the adapter, so the
                    // remark stays with the order data; a null Editable stores an empty string.
                    item.remark = it?.toString() ?: ""
                })
            }
        }
        rv_orders.layoutManager = LinearLayoutManager(this)
        rv_orders.adapter = orderAdapter

        btn_submit_order.setOnClickListener(SubmitOrderClickListener(this))

        lay_address.setOnClickListener {
            // The reply is handled in onActivityResult under request code 111.
            AddressManageActivity.startForResult(this)
        }
    }


    private fun initAddress() {
        // run returns the Unit of its last assignment, which is not null, so the branch after ?:
        // runs only when defaultAddress is null.
        defaultAddress?.run {
            tv_user.text = this.user
            tv_tel.text = this.tel
            tv_address.text = this.fullAddress

        } ?: run {
            tv_user.text = "请选择收货地址"
            tv_tel.text = ""
            tv_address.text = ""

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                // A null result leaves the current address as it was.
                val selectedAddress = AddressManageActivity.getResult(data)
                if (selectedAddress != null) {
                    this.defaultAddress = selectedAddress
                    initAddress()
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // After a cancel, the addresses may have been edited or deleted in the manager, so
                // they are fetched again. The loading indicator is dismissed inside the observer.
                showLoading()
                addressViewModel.addresses().observe(this, Observer { result ->
                    dismissLoading()

                    if (result.success) {
                        val addresses = result.data

                        if (addresses != null) {
                            // With no address picked yet, the default address is used, or null if
                            // none is marked default.
                            if (defaultAddress == null) {
                                defaultAddress = addresses.find { it.isDefault }

                            } else {
                                // has address
                                val old = addresses.find {
                                    // Keeps the refreshed copy of the address with the same id. If
                                    // it was deleted, this falls back to the default; if neither
                                    // exists, defaultAddress becomes null.
                                    it.id == defaultAddress!!.id
                                } ?: addresses.find { it.isDefault }
                                defaultAddress = old
                            }

                        } else {
                            // 没有收货地址
                            defaultAddress = null
                        }

                    } else {
                        // A failed reload clears the address, so the prompt text is shown.
                        defaultAddress = null
                    }

                    initAddress()
                })

            }
        }
    }

    override fun onPaymentSuccess() {
        Toasty.success(this, "订单支付成功")
        // Opens the order list with all statuses, then closes this screen so it cannot be paid
        // again from here.
        OrderListActivity.start(this, OrderStatus.All)
        finish()
    }

    override fun onPaymentFailed(msg: String?) {
        // A null message adds nothing to the text. This screen stays open, unlike after a
        // successful payment.
        Toasty.error(this, "订单未支付${msg ?: ""}")
        OrderListActivity.start(this, OrderStatus.All)
    }

    fun showPaymentDialog(orderIds: List<String>) {
        // Fetches the amount to pay for these orders, then passes it to the two-argument
        // showPaymentDialog. When the amount is null no dialog opens, but loading is dismissed in
        // either case.
        orderViewModel.orderMoney(orderIds)
                .observe(this, Observer<Double> {
                    if (it != null) {
                        showPaymentDialog(
                                orderIds as ArrayList<String>,
                                it
                        )
                    }
                    dismissLoading()
                })
    }

}
