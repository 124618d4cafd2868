/*
 * Lets DiffUtil match cart products only when both specsId and id agree. A matched pair counts as
 * unchanged unless count differs, so a changed name or price alone does not rebind the row.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail.dialog

import androidx.recyclerview.widget.DiffUtil

import com.my.carey.model.mall.ShoppingCartProductModel

class CartProductDiffCallback internal constructor() : DiffUtil.ItemCallback<ShoppingCartProductModel>() {
    override fun areItemsTheSame(oldItem: ShoppingCartProductModel, newItem: ShoppingCartProductModel): Boolean {
        return oldItem.specsId == newItem.specsId && oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ShoppingCartProductModel, newItem: ShoppingCartProductModel): Boolean {
        return oldItem.count == newItem.count
    }
}
