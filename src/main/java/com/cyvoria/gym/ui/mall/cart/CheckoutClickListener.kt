/*
 * Builds order entries from every checked product across the shops in the shopping cart adapter. A
 * checked product whose quantity is out of range aborts the whole checkout. With at least one
 * entry, it creates the order and opens ConfirmOrderActivity with the returned ids. Otherwise it
 * prompts the user to choose goods.
 */
package com.cyvoria.gym.ui.mall.cart

import android.view.View
import androidx.lifecycle.Observer
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.mall.MallCreateOrderEntry
import com.cyvoria.gym.ui.mall.order.confirm.ConfirmOrderActivity

internal class CheckoutClickListener(
    private val activity: ShoppingCartActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Each entry pairs the product's specsId with its count.
        val entryList = ArrayList<MallCreateOrderEntry>()
        activity.shoppingCartAdapter.data.forEach { shop ->
            shop.products.forEach { product ->
                if (!product.checked) return@forEach
                // The count must lie between 1 and maxCount. For example, count 4 with maxCount 3
                // shows a toast, and the return exits onClick with no order created.
                if (product.count <= 0 || product.count > product.maxCount) {
                    Toasty.error(activity, "商品${product.name}库存剩余${product.maxCount},请重新设置购买数量")
                    return
                }
                entryList.add(MallCreateOrderEntry(product.specsId, product.count))
            }
        }

        when {
            entryList.isEmpty() -> Toasty.info(activity, "您还没有选择商品哦~")
            else -> {
                // The result observer is tied to the activity's lifecycle. On success its data is
                // cast to ArrayList for ConfirmOrderActivity.
                activity.orderViewModel.createOrder(entryList)
                    .observe(
                        activity,
                        Observer<OperateResult<List<String>>> {
                            when (it.success) {
                                true -> ConfirmOrderActivity.start(activity, it.data as ArrayList<String>)
                                false -> Toasty.error(activity, "创建订单失败 ${it.msg}")
                            }
                        }
                    )
            }
        }
    }
}
