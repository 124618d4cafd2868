/*
 * Shows a takeout shop's menu as two linked lists: categories on one side and a sectioned product
 * list on the other. loadData fetches categories with their products, flattens them into header
 * and product rows, and fills both adapters. Clicking a category checks it and smooth-scrolls the
 * products to the matching header. Scrolling the products updates the sticky header and checks the
 * category whose name matches it. The shared autoScrolled flag keeps the sticky callback from
 * overriding a click-driven selection until scrolling stops, and cart changes redraw the product
 * rows.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.di.ActivityScoped
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.SectionProduct
import com.my.carey.model.mall.ProductCategoryModel
import com.my.carey.model.mall.ShoppingCartModel
import com.oubowu.stickyitemdecoration.StickyHeadContainer
import com.oubowu.stickyitemdecoration.StickyItemDecoration
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.healthy.meal.shop.detail.dialog.SelectSpecFragmentDialog
import com.cyvoria.gym.ui.healthy.meal.shop.detail.dialog.TakeoutProductFragmentDialog
import com.cyvoria.gym.viewmodel.ShoppingCartViewModel
import com.cyvoria.gym.viewmodel.TakeoutViewModel
import javax.inject.Inject

@ActivityScoped
class TakeoutShopOrderFragment @Inject constructor() : Fragment() {

    internal lateinit var categoryAdapter: BaseQuickAdapter<ProductCategoryModel, BaseViewHolder>

    lateinit var productAdapter: BaseQuickAdapter<SectionProduct, BaseViewHolder>

    internal lateinit var takeoutViewModel: TakeoutViewModel
    internal lateinit var shoppingCartViewModel: ShoppingCartViewModel
    lateinit var rootView: View
    /**
     * Redraws every product row on any cart change; productAdapter must exist before the first
     * emission, which holds because initView runs before the observe call in onCreateView.
     */
    private val shoppingCartLiveDataObserver = Observer<ShoppingCartModel> {
        productAdapter.notifyDataSetChanged()
    }

    // True while a category click scrolls the product list, so the sticky header callback leaves the category selection alone.
    var autoScrolled: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_takeout_shop_order, container, false)
        // The host must be TakeoutShopActivity; any other host throws ClassCastException at this
        // cast.
        takeoutViewModel = (activity as TakeoutShopActivity).obtainViewModel(TakeoutViewModel::class.java)
        shoppingCartViewModel = (activity as TakeoutShopActivity).obtainViewModel(ShoppingCartViewModel::class.java)
        // initView must run before loadData and the cart observer, since both use the adapters it
        // creates.
        initView()
        loadData()
        takeoutViewModel.shoppingCartLiveData.observe(viewLifecycleOwner, shoppingCartLiveDataObserver)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        takeoutViewModel.shoppingCartLiveData.removeObserver(shoppingCartLiveDataObserver)
    }

    private fun initView() {
        productAdapter = ShopProductAdapter(this, R.layout.item_takeout_shop_product_section, R.layout.item_takeout_shop_product)
        productAdapter.setOnItemClickListener { adapter, view, position ->
            val sectionModel = productAdapter.getItem(position)
            val productFragmentDialog = TakeoutProductFragmentDialog.newInstance(sectionModel.productModel)
            productFragmentDialog.show(childFragmentManager, "TakeoutProductFragmentDialog")
        }
        productAdapter.addChildClickViewIds(R.id.addCard)
        productAdapter.setOnItemChildClickListener { adapter, view, position ->
            val sectionModel = productAdapter.getItem(position)
            val productModel = sectionModel.productModel
            // The add button opens the spec selection dialog instead of changing the cart
            // directly.
            if (view.id == R.id.addCard) {
                val dialog = SelectSpecFragmentDialog.newInstance(productModel)
                dialog.show(childFragmentManager, "SelectSpecFragmentDialog")
            }
        }
        rootView.findViewById<RecyclerView>(R.id.productRecycler).let {
            it.layoutManager = LinearLayoutManager(context!!)
            it.adapter = productAdapter
            val stickyHeadContainer = rootView.findViewById<StickyHeadContainer>(R.id.stickyHeadContainer)
            it.addItemDecoration(StickyItemDecoration(stickyHeadContainer, -99))
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Clears the flag once scrolling settles, so later manual scrolls update the
                    // category selection again.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        autoScrolled = false
                    }
                }
            })
        }
        rootView.findViewById<StickyHeadContainer>(R.id.stickyHeadContainer).setDataCallback(object : StickyHeadContainer.DataCallback {
            // pos is the adapter position of the pinned header. The only category left checked is
            // the one whose name equals that header's title, so with headers "Salads" and
            // "Drinks", pinning "Drinks" checks only "Drinks". If no name matches, every category
            // ends up unchecked.
            override fun onDataChange(pos: Int) {
                if (autoScrolled) {
                    return
                }
                val sectionModel = productAdapter.getItem(pos)
                rootView.findViewById<StickyHeadContainer>(R.id.stickyHeadContainer).findViewById<TextView>(R.id.productSection).text = sectionModel.title
                categoryAdapter.data.forEachIndexed { index: Int, productCategoryModel: ProductCategoryModel ->
                    productCategoryModel.checked = productCategoryModel.name == sectionModel.title
                }
                categoryAdapter.notifyDataSetChanged()
            }
        })

        categoryAdapter = ProductCategoryAdapter(R.layout.item_takeout_shop_category)
        categoryAdapter.setOnItemClickListener { adapter, view, position ->
            val productCategoryModel = categoryAdapter.getItem(position)
            // Tapping the category that is already checked does nothing.
            if (productCategoryModel.checked) {
                return@setOnItemClickListener
            }
            categoryAdapter.data.forEach { it.checked = false }
            productCategoryModel.checked = true
            categoryAdapter.notifyDataSetChanged()
            // Scrolls to the first header whose title equals the category name, then stops
            // looking. autoScrolled is set first, so headers passed on the way do not move the
            // selection. If no header matches, the selection changes but the list does not scroll.
            productAdapter.data.forEachIndexed { index: Int, sectionProduct: SectionProduct ->
                if (sectionProduct.isHeader && sectionProduct.title == productCategoryModel.name) {
                    autoScrolled = true
                    rootView.findViewById<RecyclerView>(R.id.productRecycler).smoothScrollToPosition(index)
                    return@setOnItemClickListener
                }
            }
        }
        rootView.findViewById<RecyclerView>(R.id.categoryRecycler).let {
            it.layoutManager = LinearLayoutManager(context!!)
            it.adapter = categoryAdapter
        }
    }

    fun loadData() {
        takeoutViewModel.loadCategoriesProducts().observe(viewLifecycleOwner, Observer { categoriesResult ->
            if (categoriesResult.success) {
                categoriesResult.data?.run {
                    // An empty successful result leaves both lists as they were.
                    if (isEmpty()) {
                        return@run
                    }
                    // Flattening example: category A with 2 products and category B with 1 gives
                    // [header A, A1, A2, header B, B1], which is 5 rows. Each header title is the
                    // category name, which is what the click and sticky handlers match on.
                    val sectionProducts = mutableListOf<SectionProduct>()
                    forEach { categoryModel ->
                        sectionProducts.add(SectionProduct().apply {
                            title = categoryModel.name
                            isHeader = true
                        })
                        // Throws if any category arrives with a null product list.
                        categoryModel.products!!.forEach { productModel ->
                            sectionProducts.add(SectionProduct().apply { this.productModel = productModel })
                        }
                    }
                    productAdapter.setNewData(sectionProducts)
                    // The category list is handed to the adapter as is, and the cast requires the
                    // result list to be a MutableList.
                    categoryAdapter.setNewData(this as MutableList<ProductCategoryModel>)
                }
            } else {
                // On failure an error toast is shown and both lists keep their previous data.
                Toasty.error(activity!!, "数据加载失败")
            }
        })
    }

}
