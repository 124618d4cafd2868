/*
 * Shows the takeout shopping cart as a bottom-anchored dialog that mirrors cart state held in the
 * host activity's TakeoutViewModel. onCreateView gets the activity-scoped view models, sets up the
 * list and buttons, then observes shoppingCartLiveData. Each emission stores the model and calls
 * updateShoppingCart, which refreshes the list, totals and settlement button, or dismisses the
 * dialog when there is no product list. onStart sizes the window, and onAttach/onDetach hold the
 * host activity reference only while attached.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.ext.formatMoney
import com.my.carey.model.mall.ShoppingCartModel
import com.my.carey.model.mall.ShoppingCartProductModel
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopActivity
import com.cyvoria.gym.viewmodel.ShoppingCartViewModel
import com.cyvoria.gym.viewmodel.TakeoutViewModel

import kotlinx.android.synthetic.main.dialog_shopping_cart.view.*

class ShoppingCartFragmentDialog : DialogFragment() {

    // Set in onAttach only when the host is a TakeoutShopActivity and cleared in onDetach, so it
    // is null for any other host.
    var takeoutShopActivity: TakeoutShopActivity? = null
    lateinit var shoppingCartAdapter: BaseQuickAdapter<ShoppingCartProductModel, BaseViewHolder>
    var shoppingCartModel: ShoppingCartModel? = null
    lateinit var shoppingCartViewModel: ShoppingCartViewModel
    lateinit var takeoutViewModel: TakeoutViewModel

    lateinit var rootView: View
    private val shoppingCartLiveDataObserver = object : Observer<ShoppingCartModel?> {
        override fun onChanged(data: ShoppingCartModel?) {
            // The model is stored before refreshing because updateShoppingCart reads this field
            // rather than taking a parameter.
            shoppingCartModel = data
            updateShoppingCart()
        }
    }


    companion object {
        fun newInstance(): ShoppingCartFragmentDialog {
            return ShoppingCartFragmentDialog().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.dialog_shopping_cart, container, false)
        // Scoping to the activity makes the dialog share view model instances with its host; the
        // activity!! call throws if the fragment is not attached.
        takeoutViewModel = ViewModelProvider(activity!!).get(TakeoutViewModel::class.java)
        shoppingCartViewModel = ViewModelProvider(activity!!).get(ShoppingCartViewModel::class.java)
        initView()
        // Observation starts only after initView, because the first emission runs
        // updateShoppingCart, which needs the lateinit adapter and rootView to be set.
        takeoutViewModel.shoppingCartLiveData.observe(viewLifecycleOwner, shoppingCartLiveDataObserver)
        return rootView
    }

    private fun initView() {
        shoppingCartAdapter = CartProductAdapter(this, R.layout.item_takeout_shopping_cart_product)
        // This diff callback is used by setDiffNewData in updateShoppingCart.
        shoppingCartAdapter.setDiffCallback(CartProductDiffCallback())
        rootView.recyclerView.layoutManager = LinearLayoutManager(context)
        rootView.recyclerView.adapter = shoppingCartAdapter

        /// 点击内容区域上方时关闭对话框
        rootView.dialogContainer.setOnTouchListener { _, event ->
            val isOut = if (event.y < rootView.contentContainer.y) {
                this@ShoppingCartFragmentDialog.dismissAllowingStateLoss()
                true
            } else false
            isOut
        }
        rootView.clearCart.setOnClickListener(ClearCartClickListener(rootView.clearCart, 800L, this))
        rootView.toSettlement.setOnClickListener(CartSettlementClickListener(rootView.toSettlement, 800L, this))
    }



    private fun updateShoppingCart() {
        val products: List<ShoppingCartProductModel>? = this.shoppingCartModel?.products
        // Only a null list dismisses the dialog; an empty list still renders with zero totals.
        if (products == null) {
            this@ShoppingCartFragmentDialog.dismissAllowingStateLoss()
            return
        }
        // The first fill replaces the data outright, and later updates diff against the current
        // rows.
        if (shoppingCartAdapter.itemCount <= 0) {
            shoppingCartAdapter.setNewData(products as MutableList<ShoppingCartProductModel>)
        } else {
            shoppingCartAdapter.setDiffNewData(products as MutableList<ShoppingCartProductModel>)
        }
        var totalCount = 0
        var totalPrice = 0.0
        // For example, items priced 12.5 × 2 and 5.0 × 1 give totalCount 3 and totalPrice 30.0.
        products.forEach {
            totalCount += it.count
            totalPrice += it.price * it.count
        }

        rootView.shoppingCartIcon.isEnabled = totalCount > 0
        rootView.deliveryFee.text = takeoutViewModel.deliveryMoney.formatMoney()
        rootView.shoppingCartPrice.text = totalPrice.formatMoney()
        // With lowerOrderMoney 40 and totalPrice 30, the button is disabled and its text shows the
        // formatted shortfall of 10.
        if (totalPrice >= takeoutViewModel.lowerOrderMoney) {
            rootView.toSettlement.isEnabled = true
            rootView.toSettlement.text = getString(R.string.to_settlement)
        } else {
            rootView.toSettlement.isEnabled = false
            val showMoney = (takeoutViewModel.lowerOrderMoney - totalPrice).formatMoney()
            rootView.toSettlement.text = getString(R.string.ftm_short_of_delivery, showMoney)
        }
        if (totalCount > 0) {
            rootView.shoppingCartNumber.visibility = View.VISIBLE
        } else {
            rootView.shoppingCartNumber.visibility = View.GONE
        }
        rootView.shoppingCartNumber.text = totalCount.toString()
    }


    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        // If there is no activity, dm is never filled and keeps its default values.
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.let { window ->
            val params: WindowManager.LayoutParams? = window.attributes
            params?.gravity = Gravity.BOTTOM
            params?.width = dm.widthPixels
            // The dialog takes three fifths of the screen height, for example 1152 pixels on a
            // 1920-pixel display.
            params?.height = dm.heightPixels * 3 / 5
            window.attributes = params
            // A color value of 0 is fully transparent, so only the layout's own backgrounds are
            // drawn.
            window.setBackgroundDrawable(ColorDrawable(0))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TakeoutShopActivity) {
            takeoutShopActivity = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        takeoutShopActivity = null
    }

}
