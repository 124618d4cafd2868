/*
 * Shows the cart as a list of shops, each holding products, and keeps three levels of check state
 * in step: products, shops and the select-all box. Cart data comes from the app-scoped
 * ShoppingCartViewModel through a LiveData observer. Every check change mutates the models in
 * place, then calls calcTotal and updateAllCheck. This holds for the shop checkbox, for select-all
 * and for a product's ProductCheckListener. A manage toggle swaps the bottom bar between
 * settlement and delete.
 */
package com.cyvoria.gym.ui.mall.cart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.cm.ext.lastClickTime
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.mall.ShoppingCartModel
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.mall.viewmodel.OrderViewModel
import com.cyvoria.gym.viewmodel.ShoppingCartViewModel
import kotlinx.android.synthetic.main.activity_shopping_cart.*
import java.math.BigDecimal

class ShoppingCartActivity : BaseDaggerActivity() {

    lateinit var shoppingCartAdapter: BaseQuickAdapter<ShoppingCartModel, BaseViewHolder>

    lateinit var orderViewModel: OrderViewModel

    lateinit var shoppingCartViewModel: ShoppingCartViewModel

    /**
     * When false, the settlement button and total are shown; when true, the delete button replaces
     * them. onPrepareOptionsMenu reads it to title the menu item.
     */
    var manage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shopping_cart)
        orderViewModel = obtainViewModel(OrderViewModel::class.java)
        // Taken from the App rather than from obtainViewModel, so the cart state is shared
        // app-wide and outlives this screen.
        shoppingCartViewModel = App.instance.getAppScopeViewModel(ShoppingCartViewModel::class.java)

        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).title = ""
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = "购物车"
        setSupportActionBar(lay_toolbar.findViewById<Toolbar>(R.id.toolbar))
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        // Must run before the observer is registered, because the observer writes into
        // shoppingCartAdapter, which initView creates.
        initView()

        shoppingCartViewModel.shoppingCartLiveData.observe(this, shoppingCartLiveDataObserver)
        // The observer is registered first, so the refreshed cart reaches the list through
        // shoppingCartLiveDataObserver.
        shoppingCartViewModel.refreshShoppingCart()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.manage, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_manage -> {
                toggleManage()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 切换管理/完成状态
     */
    private fun toggleManage() {
        manage = !manage
        if (manage) {
            btn_delete.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the hidden views' space, so the bottom bar does not
            // reflow between modes.
            btn_settlement.visibility = View.INVISIBLE
            tv_total_price.visibility = View.INVISIBLE
            tv_total_price_title.visibility = View.INVISIBLE
        } else {
            btn_delete.visibility = View.INVISIBLE
            btn_settlement.visibility = View.VISIBLE
            tv_total_price.visibility = View.VISIBLE
            tv_total_price_title.visibility = View.VISIBLE
        }
        // Makes onPrepareOptionsMenu run again, so the menu item title follows the new mode.
        invalidateOptionsMenu()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_manage).title = if (manage) "完成" else "管理"
        return super.onPrepareOptionsMenu(menu)
    }

    private fun initView() {
        shoppingCartAdapter = ShoppingCartAdapter(this, R.layout.item_shopping_cart).apply {
            addChildClickViewIds(R.id.cb_shop)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                if (view.id == R.id.cb_shop) {
                    // 选中/取消选中 商铺
                    val isChecked = (view as CheckBox).isChecked
                    // 更新属性
                    item.checked = isChecked
                    // Cascades the shop's state to every product in it; for example, unchecking a
                    // shop with three checked products unchecks all three.
                    item.products.forEach { product ->
                        product.checked = isChecked
                    }
                    // Redraws only this shop row, so its product checkboxes show the cascaded
                    // state.
                    shoppingCartAdapter.notifyItemChanged(position)
                    // 刷新总价和计数
                    calcTotal()
                    // 判断是否是全选操作
                    updateAllCheck(isChecked)
                }
            }
        }
        rv_shopping_cart.layoutManager = LinearLayoutManager(this@ShoppingCartActivity)
        rv_shopping_cart.adapter = shoppingCartAdapter

        cb_select_all.setOnClickListener { v ->
            val isChecked = (v as CheckBox).isChecked
            // Sets every shop and product directly, so the totals then cover the whole cart or
            // nothing. An empty cart gives zero.
            shoppingCartAdapter.data.forEach { item ->
                item.checked = isChecked
                item.products.forEach { product ->
                    product.checked = isChecked
                }
            }
            // 刷新价格
            calcTotal()
            // 刷新数据
            shoppingCartAdapter.notifyDataSetChanged()
        }
        btn_settlement.setOnClickListener(SettlementClickListener(this))
        val deleteButton = btn_delete
        deleteButton.setOnClickListener {
            // 800毫秒内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - deleteButton.lastClickTime > 800L || deleteButton is Checkable) {
                // lastClickTime is stored on the button itself, so the 800 ms window is measured
                // from the last accepted click.
                deleteButton.lastClickTime = currentTimeMillis
                val shoppingCartProductSpecsIds = ArrayList<Long>()
                // Only product-level flags are collected, and a shop's own flag plays no part.
                // Specs ids identify what to delete.
                shoppingCartAdapter.data.forEach { item ->
                    item.products.forEach {
                        if (it.checked) {
                            shoppingCartProductSpecsIds.add(it.specsId)
                        }
                    }
                }
                if (shoppingCartProductSpecsIds.isEmpty()) {
                    Toasty.info(this@ShoppingCartActivity, "您还没有选择商品哦~")
                } else {
                    showConfirmDialog(shoppingCartProductSpecsIds)
                }
            }
        }
    }

    /**
     * 确认删除的对话框
     */
    private fun showConfirmDialog(shoppingCartProductSpecsIds: List<Long>) {
        MaterialDialog(this).show {
            message(text = "确定要删除这" + shoppingCartProductSpecsIds.size + "件商品吗")
            // Nothing is deleted if the dialog is cancelled.
            positiveButton(text = "确定", click = {
                DeleteCartConfirmAction(this@ShoppingCartActivity, shoppingCartProductSpecsIds).invoke(it)
            })
            negativeButton(text = "取消", click = {
                it.cancel()
            })
        }
    }

    /**
     * 更新全选的按钮
     */
    internal fun updateAllCheck(isChecked: Boolean) {
        // A check can only turn select-all on, and only when every product in the cart is checked.
        // An uncheck turns it off if it is set. The break leaves only the inner loop, but allCheck
        // stays false once cleared.
        if (isChecked) {
            // 选中状态进入,判断是否是全选
            var allCheck = true
            for (shoppingCart in shoppingCartAdapter.data) {
                for (product in shoppingCart.products) {
                    if (!product.checked) {
                        allCheck = false
                        break
                    }
                }
            }
            // With an empty cart the loops never run, so allCheck stays true and select-all is
            // turned on.
            if (allCheck) {
                cb_select_all.isChecked = (true)
            }
        } else {
            // 取消状态进入,判断是否有全选按钮
            if (cb_select_all.isChecked) {
                cb_select_all.isChecked = (false)
            }
        }
    }

    /**
     * 计算价格
     */
    internal fun calcTotal() {
        // Totals are rebuilt from scratch on each call, from product flags only.
        var total = BigDecimal.ZERO
        var totalCount = 0
        for (shoppingCart in shoppingCartAdapter.data) {
            for (product in shoppingCart.products) {
                // The price goes through its string form into BigDecimal, so the decimal digits
                // stay as printed. For example, price 19.9 with count 3 adds 59.7 to the total and
                // 3 to the count.
                if (product.checked) {
                    // 计数
                    totalCount += product.count
                    // 计算价格
                    total = total.add(BigDecimal(product.price.toString()).multiply(BigDecimal.valueOf(product.count.toLong())))
                }
            }
        }
        // Converted to double only for display formatting.
        tv_total_price.text = total.toDouble().formatMoneyWithCurrency()
        btn_settlement.text = "结算(" + totalCount + ")"// 同步刷新选中的商品个数
    }

    /**
     * A new cart list replaces the adapter data. Passing false unchecks select-all if it is set,
     * and totals are recomputed from the flags in the new models.
     */
    private val shoppingCartLiveDataObserver: Observer<List<ShoppingCartModel>> = Observer{
        shoppingCartAdapter.setNewData(it as MutableList<ShoppingCartModel>?)
        // 获取最新购物车重置全选按钮
        updateAllCheck(false)
        // 价格重新计算
        calcTotal()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ViewModel is app-scoped, so its LiveData outlives this activity; the observer is
        // detached here explicitly.
        shoppingCartViewModel.shoppingCartLiveData.removeObserver(shoppingCartLiveDataObserver)
    }

    companion object {

        /**
         * Launches the cart screen from any activity, with no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ShoppingCartActivity::class.java))
        }

    }
}
