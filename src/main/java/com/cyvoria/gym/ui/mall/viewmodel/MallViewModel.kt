/*
 * Loads mall data for the UI: single products, paged product lists, the home page's sectioned
 * product list and billing records. Each method makes a new MutableLiveData, starts the
 * MallService call through BaseViewModel.loadData, and returns the LiveData before the result
 * arrives. Paged loaders wrap outcomes in OperateResult so failure codes reach observers. The
 * single-product loaders set a value only on success. Only billingRecord sends App.instance.token.
 */
package com.cyvoria.gym.ui.mall.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.OperateResult
import com.my.carey.model.SectionProduct
import com.my.carey.model.constants.ProductOrderBy
import com.my.carey.model.mall.ProductCategoryModel
import com.my.carey.model.mall.ProductModel
import com.my.carey.model.wallet.BillingRecordModel
import com.cyvoria.gym.api.MallService
import com.cyvoria.gym.base.App
import com.cyvoria.gym.base.BaseViewModel
import javax.inject.Inject

class MallViewModel @Inject constructor(
    private val mallService: MallService
) : BaseViewModel() {

    fun loadProduct(id: Long): MutableLiveData<ProductModel> {
        val data = MutableLiveData<ProductModel>()
        loadData(mallService.product(id), {
            data.value = it
        })
        return data
    }

    /**
     * orderBy is sent as its value field. The result holds data on success, or code and msg on
     * failure. It is set with setValue, which LiveData allows only on the main thread.
     */
    fun loadProducts(
        categoryId: Long,
        orderBy: ProductOrderBy,
        page: Long
    ): MutableLiveData<OperateResult<List<ProductModel>>> {
        val data = MutableLiveData<OperateResult<List<ProductModel>>>()
        loadData(
            mallService.products(categoryId, orderBy.value, page),
            object : CmCallback<List<ProductModel>>() {
                override fun success(result: List<ProductModel>?) {
                    data.setValue(OperateResult(data = result))
                }

                override fun fail(code: Int, msg: String?) {
                    data.setValue(OperateResult(code = code, msg = msg))
                }
            })
        return data
    }

    fun loadDistProduct(id: Long): MutableLiveData<ProductModel> {
        val data = MutableLiveData<ProductModel>()
        loadData(mallService.distProduct(id), {
            data.value = it
        })
        return data
    }

    fun loadDistProducts(page: Long): MutableLiveData<OperateResult<List<ProductModel>>> {
        val data = MutableLiveData<OperateResult<List<ProductModel>>>()
        loadData(mallService.distProducts(page),
            object : CmCallback<List<ProductModel>>() {
                override fun success(result: List<ProductModel>?) {
                    data.setValue(OperateResult(data = result))
                }

                override fun fail(code: Int, msg: String?) {
                    data.setValue(OperateResult(code = code, msg = msg))
                }
            })
        return data
    }

    /**
     * Flattens the category tree into one list for a sectioned adapter. For each top category it
     * adds a header titled with the category name, then one item per product from that category
     * and all its descendants. Example: category A has 2 products, its child B has 1 and its
     * grandchild C has 3, giving one header and 6 product items. A category whose whole subtree
     * has no products adds nothing.
     */
    fun homeProducts(): MutableLiveData<List<SectionProduct>> {
        val data = MutableLiveData<List<SectionProduct>>()
        loadData(mallService.homeProducts(),
            {
                val products = arrayListOf<SectionProduct>()
                it?.forEach {
                    // A null product list becomes empty so childProducts can append to it. This is
                    // the list stored on the category, so descendant products are added into the
                    // category's own list.
                    it.products = it.products ?: arrayListOf()
                    it.products = childProducts(it.products!!, it.child)
                    if (it.products != null && !it.products!!.isEmpty()) {
                        val header = SectionProduct()
                        header.title = it.name
                        header.isHeader = true
                        products.add(header)
                        it.products!!.forEach {
                            val product = SectionProduct()
                            product.productModel = it
                            products.add(product)
                        }
                    }
                }
                data.setValue(products)
            })
        return data
    }

    // Collects the products of all nested child categories, one level per call.
    private fun childProducts(
        products: ArrayList<ProductModel>,
        child: ArrayList<ProductCategoryModel>
    ): ArrayList<ProductModel> {
        // An empty level ends the recursion, returning the list as passed in.
        if (child.isEmpty()) {
            return products
        }
        // Gathers the next level's categories so each call handles one depth. The recursion goes
        // as deep as the tree, and the same products list is appended to and returned.
        val nextLoop = ArrayList<ProductCategoryModel>()
        child.forEach {
            it.products?.apply {
                products.addAll(this)
            }
            if (!it.child.isEmpty()) nextLoop.addAll(it.child)
        }
        return childProducts(products, nextLoop)
    }

    /**
     * Sends the user token with type and page, and wraps the outcome in OperateResult like the
     * other paged loaders.
     */
    fun billingRecord(
        type: Int,
        page: Long
    ): MutableLiveData<OperateResult<List<BillingRecordModel>>> {
        val data = MutableLiveData<OperateResult<List<BillingRecordModel>>>()
        loadData(
            mallService.billingRecord(App.instance.token, type, page),
            object : CmCallback<List<BillingRecordModel>>() {
                override fun success(result: List<BillingRecordModel>?) {
                    data.setValue(OperateResult(data = result))
                }

                override fun fail(code: Int, msg: String?) {
                    data.setValue(OperateResult(code = code, msg = msg))
                }
            })
        return data
    }
}
