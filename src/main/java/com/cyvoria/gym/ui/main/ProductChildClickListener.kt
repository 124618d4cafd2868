/*
 * Handles child-view clicks on the mall product list. The position is looked up in the fragment's
 * productAdapter, and section headers are skipped. Only the purchase icon is acted on. After a
 * login check, it loads product details through mallViewModel and opens a PurchaseDialogFragment
 * for each detail emitted.
 */
package com.cyvoria.gym.ui.main

import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.model.mall.ProductModel
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.mall.dialog.PurchaseDialogFragment

/**
 * 商城中商品child item的点击监听
 */
class ProductChildClickListener(private val fragment: MallFragment) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val sectionProduct =
            fragment.productAdapter.getItem(position)
        // Header rows carry no product to buy.
        if (!sectionProduct.isHeader) {
            val productModel = sectionProduct.productModel
            when (view.id) {
                R.id.iv_purchase -> {
                    // Nothing happens when checkLogin returns false.
                    if (App.instance.checkLogin()) {
                        // Each click adds a new observer tied to the fragment's view lifecycle.
                        // Every emitted ProductModel shows another dialog tagged
                        // PurchaseDialogFragment.
                        fragment.mallViewModel.loadProduct(productModel.id)
                            .observe(fragment.viewLifecycleOwner, object : Observer<ProductModel> {
                                override fun onChanged(productDetail: ProductModel) {
                                    PurchaseDialogFragment.newInstance(productDetail)
                                        .show(
                                            fragment.parentFragmentManager,
                                            "PurchaseDialogFragment"
                                        )
                                }

                            })

                    }
                }
            }
        }
    }

}
