/*
 * Shows a paged list of mall orders filtered by one status, inside a swipe-to-refresh
 * RecyclerView. The status ordinal comes in through the argument bundle built by newInstance, is
 * read in onCreate, and is sent to the activity-scoped OrderViewModel on every load. onCreateView
 * builds an adapter that draws each order's products and action buttons from its status and store
 * type, then starts the first load. Pull-to-refresh resets page to 1 and load-more increments it.
 * Cancel, delete, receipt and pay buttons go to the hosting OrderListActivity, while row taps and
 * the logistics button open other screens directly.
 */
package com.cyvoria.gym.ui.mall.order.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.model.constants.OrderStatus
import com.my.carey.model.constants.StoreType
import com.my.carey.model.mall.OrderModel
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.healthy.meal.order.detai.TakeoutOrderDetailActivity
import com.cyvoria.gym.ui.mall.order.detail.OrderDetailActivity
import com.cyvoria.gym.ui.mall.order.logistics.LogisticsActivity
import com.cyvoria.gym.ui.mall.viewmodel.OrderViewModel
import com.cyvoria.gym.utils.GlideUtil

class OrderListFragment : Fragment() {
    /**
     * Set only while attached to an OrderListActivity. Under any other host it stays null, and the
     * cancel, delete, receipt and pay buttons then do nothing.
     */
    internal var orderListActivity: OrderListActivity? = null

    lateinit var rootView: View
    /**
     * Holds an OrderStatus ordinal, not the enum, and onCreate overwrites it from the arguments.
     */
    var orderStatus = OrderStatus.All.ordinal
    /**
     * The 1-based page for the next request. Load-more increments it, refresh resets it, and a
     * failed later page rolls it back.
     */
    var page = 1
    lateinit var orderViewModel: OrderViewModel
    lateinit var orderAdapter: BaseQuickAdapter<OrderModel, BaseViewHolder>

    companion object {
        const val ARG_ORDER_STATUS = "arg_order_status"

        // Stores the ordinal rather than the enum so the value fits in the Bundle as an Int, and
        // onCreate reads it back.
        fun newInstance(orderStatus: OrderStatus): OrderListFragment {
            val fragment = OrderListFragment()
            val args = Bundle()
            args.putInt(ARG_ORDER_STATUS, orderStatus.ordinal)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OrderListActivity) {
            orderListActivity = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        orderListActivity = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs the arguments to be set, which means creating the fragment through newInstance. A
        // fragment built with the bare constructor throws here.
        orderStatus = arguments!!.getInt(ARG_ORDER_STATUS, OrderStatus.All.ordinal)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_swipe_refresh_recycler, container, false);
        // Scoped to the activity, so every fragment in the same host gets the same OrderViewModel
        // instance.
        orderViewModel = ViewModelProvider(activity!!).get(OrderViewModel::class.java)
        // The LoadMoreModule mix-in provides the loadMoreModule used by the load-more listener and
        // by loadOrders.
        orderAdapter = object : BaseQuickAdapter<OrderModel, BaseViewHolder>(R.layout.item_order_list), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, order: OrderModel) {
                holder.setText(R.id.tv_shop_name, order.shopName)
                val orderProductContainer = holder.getView<LinearLayout>(R.id.ll_order_product_container)
                // Rows are recycled, so product views left from an order bound earlier must be
                // removed before this order's products are added.
                orderProductContainer.removeAllViews()
                // Adds up product quantities rather than counting product lines. Two products with
                // counts 2 and 3 show 共5件.
                var totalCount = 0
                order.products.forEach {
                    totalCount += it.count
                    val productView = layoutInflater.inflate(R.layout.item_order_product, orderProductContainer, false)
                    val ivProductPicture = productView.findViewById<ImageView>(R.id.iv_product_picture)
                    val tvPrice = productView.findViewById<TextView>(R.id.tv_product_price)
                    val tvProductName = productView.findViewById<TextView>(R.id.tv_product_name)
                    val tvProductSpecs = productView.findViewById<TextView>(R.id.tv_product_specs)
                    val tvProductCount = productView.findViewById<TextView>(R.id.tv_product_count)

                    GlideUtil.loadImage(this@OrderListFragment, ivProductPicture, it.image)
                    tvPrice.text = it.price.formatMoneyWithCurrency()
                    tvProductName.text = it.name
                    tvProductSpecs.text = it.specs
                    tvProductCount.text = "x${it.count}"
                    orderProductContainer.addView(productView)
                }
                holder.setText(R.id.tv_total_count, "共${totalCount}件")
                holder.setText(R.id.tv_price, order.totalMoney.formatMoneyWithCurrency())
                // All five action buttons are hidden first so a recycled row never keeps another
                // order's buttons. The when below shows only the buttons that apply.
                holder.setGone(R.id.tv_cancel, true)
                holder.setGone(R.id.tv_delete, true)
                holder.setGone(R.id.tv_pay, true)
                holder.setGone(R.id.tv_receipt, true)
                holder.setGone(R.id.tv_logistic, true)
                // Store type changes the wording and the buttons. Delivery orders never get
                // receipt or logistics buttons. Other orders get receipt and logistics while
                // awaiting receipt, and logistics once complete. An unlisted status gets an empty
                // label and no buttons.
                when (order.status) {
                    OrderStatus.WaitPay.ordinal -> {
                        holder.setText(R.id.tv_order_status, "等待买家付款")
                        holder.setGone(R.id.tv_cancel, false)
                        holder.setGone(R.id.tv_pay, false)
                    }
                    OrderStatus.WaitAccept.ordinal -> holder.setText(R.id.tv_order_status, "等待商家接单")
                    OrderStatus.WaitDelivery.ordinal -> {

                        if (order.storeType == StoreType.Delivery.ordinal) {
                            holder.setText(R.id.tv_order_status, "待配送")
                        } else {
                            holder.setText(R.id.tv_order_status, "等待卖家发货")
                        }
                    }
                    OrderStatus.WaitReceipt.ordinal -> {
                        if (order.storeType == StoreType.Delivery.ordinal) {
                            holder.setText(R.id.tv_order_status, "配送中")
                        } else {
                            holder.setText(R.id.tv_order_status, "待收货")
                            holder.setGone(R.id.tv_receipt, false)
                            holder.setGone(R.id.tv_logistic, false)
                        }
                    }
                    OrderStatus.Complete.ordinal -> {
                        holder.setText(R.id.tv_order_status, "已完成")
                        if (order.storeType != StoreType.Delivery.ordinal) {
                            holder.setGone(R.id.tv_logistic, false)
                        }
                    }
                    OrderStatus.Cancel.ordinal -> {
                        holder.setText(R.id.tv_order_status, "已取消")
                        holder.setGone(R.id.tv_delete, false)
                    }
                    else -> holder.setText(R.id.tv_order_status, "")
                }
            }
        }.apply {
            // Only clicks on these ids reach the child click listener below.
            addChildClickViewIds(
                    R.id.tv_cancel,
                    R.id.tv_delete,
                    R.id.tv_pay,
                    R.id.tv_receipt,
                    R.id.tv_logistic
            )
            setOnItemChildClickListener { _, view, position ->
                val orderModel = data[position]
                when (view.id) {
                    R.id.tv_cancel -> orderListActivity?.showConfirmCancelDialog(orderModel.id)
                    R.id.tv_delete -> orderListActivity?.showConfirmDeleteDialog(orderModel.id)
                    R.id.tv_receipt -> orderListActivity?.showConfirmReceiptDialog(orderModel.id)
                    // Payment takes a list of order ids, so a single row pays for one order at its
                    // total amount.
                    R.id.tv_pay -> orderListActivity?.showPaymentDialog(arrayListOf(orderModel.id), orderModel.totalMoney)
                    R.id.tv_logistic -> {
                        LogisticsActivity.start(activity!!, orderModel.id)
                    }
                }
            }
            // Delivery store type opens the takeout order detail, and every other type opens the
            // mall order detail.
            setOnItemClickListener { adapter, _, position ->
                val orderModel = adapter.getItem(position) as OrderModel
                if (orderModel.storeType == StoreType.Delivery.ordinal) {
                    TakeoutOrderDetailActivity.start(activity!!, orderModel)
                } else {
                    OrderDetailActivity.start(activity!!, orderModel)
                }
            }
            // Moves the page forward before loading. If the request fails, loadOrders moves it
            // back.
            loadMoreModule?.setOnLoadMoreListener {
                ++page
                loadOrders()
            }
        }
        rootView.findViewById<RecyclerView>(R.id.recyclerView).let {
            it.layoutManager = LinearLayoutManager(activity!!)
            it.adapter = orderAdapter
            it.isNestedScrollingEnabled = false
        }
        rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            refresh()
        }
        loadOrders()
        return rootView
    }

    fun refresh() {
        page = 1
        loadOrders()
    }

    private fun loadOrders() {
        // Turns the spinner on for every load, load-more included. The observer turns it off when
        // the result arrives.
        rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
        // null requests orders of every status
        val orderStatusParams =
                if (orderStatus == OrderStatus.All.ordinal) {
                    null
                } else {
                    orderStatus
                }
        // Captured so the observer acts on the page this request asked for, even if page changes
        // before the response comes back.
        val requestedPage = page
        // Each call adds a new observer tied to viewLifecycleOwner, so it stops receiving results
        // once the view is destroyed.
        orderViewModel.orders(orderStatusParams, requestedPage).observe(viewLifecycleOwner, Observer {
            rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            if (it.success) {
                val orders = it.data
                // Page 1 replaces the whole list, which covers the first load and refresh. Later
                // pages append, and an empty or null later page marks the end of the data.
                if (requestedPage == 1) {
                    orderAdapter.setNewData(orders as MutableList<OrderModel>?)
                } else {
                    if (orders.isNullOrEmpty()) {
                        orderAdapter.loadMoreModule?.loadMoreEnd()
                    } else {
                        orderAdapter.addData(orders)
                        orderAdapter.loadMoreModule?.loadMoreComplete()
                    }

                }
            } else {
                // Rolls back only if no newer load has changed page in the meantime. If page 3
                // fails while page is still 3, page becomes 2, so the next load-more asks for 3
                // again. A refresh that has already set page to 1 is left alone.
                if (requestedPage > 1 && page == requestedPage) {
                    page--
                }
                // Also runs when page 1 fails, which puts the load-more footer in its failed
                // state.
                orderAdapter.loadMoreModule?.loadMoreFail()
            }
        })
    }
}
