/*
 * Handles a click on one product's checkbox and carries the change upward. It syncs the owning
 * shop's flag and row, then the activity's select-all box and totals, which is why it holds the
 * product, its shop, the holder and the activity.
 */
package com.cyvoria.gym.ui.mall.cart

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.model.mall.ShoppingCartModel
import com.my.carey.model.mall.ShoppingCartProductModel

internal class ProductCheckListener(
    private val adapter: ShoppingCartAdapter,
    private val activity: ShoppingCartActivity,
    private val product: ShoppingCartProductModel,
    private val item: ShoppingCartModel,
    private val helper: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val isChecked = (v as CheckBox).isChecked
        // 更新状态
        product.checked = isChecked
        // 同步当前店铺选项
        if (isChecked) {
            // 选中商品进入,判断是否需要选中店铺
            var allChecked = true
            // A shop becomes checked only when every product in it is checked; for example,
            // checking the last unchecked of three products checks the shop.
            for (inProduct in item.products) {// 判断子商品是否全部选中
                if (!inProduct.checked) {
                    allChecked = false
                    break
                }
            }

            if (allChecked) {// 当前店铺需要选中
                item.checked = true
                // adapterPosition is read at click time, so the row redrawn is the holder's
                // current position.
                val positionStart = helper.adapterPosition
                adapter.notifyItemChanged(positionStart)
            }
        } else {
            // 取消商品进入
            if (item.checked) {
                item.checked = false
                val positionStart = helper.adapterPosition
                adapter.notifyItemChanged(positionStart)
            }
        }

        // 判断是否是全选操作
        activity.updateAllCheck(isChecked)

        // 刷新总价和计数
        activity.calcTotal()
    }
}
