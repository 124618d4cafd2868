/*
 * Shows a product's spec categories as rows of radio-style choices and maps the chosen values to
 * one matching spec entry, whose price and cart count it then displays. initView builds one grid
 * per category and preselects the first value of each. Every change to a selection goes through
 * updateSelectSpecs, then findProductSpecs, then updateProductView. These steps share
 * selectedSpecArray and productSpecs. updateProductView either wires the add-to-cart button and
 * quantity stepper for the matched spec, or disables them when no spec matches.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.cm.view.CircleAddSubView
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.mall.ProductModel
import com.my.carey.model.mall.ProductSpecsModel
import com.my.carey.model.mall.ProductSpecsValueModel
import com.cyvoria.gym.R
import com.cyvoria.gym.viewmodel.ShoppingCartViewModel
import com.cyvoria.gym.viewmodel.TakeoutViewModel

class SelectSpecFragmentDialog : DialogFragment() {

    companion object {
        const val ARG_PRODUCT = "arg_product"

        /**
         * The product goes into the arguments bundle rather than a field, so the fragment can read
         * it again in initView after being recreated.
         */
        fun newInstance(product: ProductModel): SelectSpecFragmentDialog {
            val dialogFragment = SelectSpecFragmentDialog()
            dialogFragment.arguments = Bundle().apply {
                putParcelable(ARG_PRODUCT, product)
            }
            return dialogFragment
        }
    }

    lateinit var takeoutViewModel: TakeoutViewModel
    lateinit var shoppingCartViewModel: ShoppingCartViewModel
    lateinit var rootView : View
    lateinit var product: ProductModel
    /**
     * Null whenever the current selection matches no entry of product.specsList; updateProductView
     * keys its whole branch off this.
     */
    var productSpecs: ProductSpecsModel? = null


    /**
     * One slot per spec category, in category order, holding that category's chosen value string,
     * or null if nothing is chosen; findProductSpecs compares against it by index.
     */
    lateinit var selectedSpecArray: Array<String?>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.dialog_takeout_select_spec, container, false)
        // Both ViewModels are scoped to the host activity, so cart counts and refreshes are shared
        // with the activity's other screens; activity!! throws if the fragment is detached.
        takeoutViewModel  = ViewModelProvider(activity!!)[TakeoutViewModel::class.java]
        shoppingCartViewModel = ViewModelProvider(activity!!)[ShoppingCartViewModel::class.java]
        initView()
        // With this off, back presses and outside touches do not dismiss the dialog, so the close
        // icon is the only way out.
        isCancelable = false
        rootView.findViewById<ImageView>(R.id.dialogClose).setOnClickListener {
            dismissAllowingStateLoss()
        }
        return rootView
    }


    private fun initView() {
        val product = arguments?.getParcelable<ProductModel>(ARG_PRODUCT)
        // Without a product there is nothing to render, so the dialog closes at once and skips the
        // rest of setup.
        if(product == null){
            dismissAllowingStateLoss()
            return
        }
        this.product = product

        val titleView = rootView.findViewById<TextView>(R.id.productTitle)
        titleView.text = product.name
        // Clears any rows already in the container so that a repeated build does not stack
        // duplicate category rows.
        rootView.findViewById<LinearLayout>(R.id.productSpecContainer).removeAllViews()

        selectedSpecArray = arrayOfNulls(product.specsCategories.size)

        for(specIndexValue in product.specsCategories.withIndex()){
            selectedSpecArray[specIndexValue.index] = specIndexValue.value.values[0]
            val specView = layoutInflater.inflate(R.layout.item_product_spec, rootView.findViewById(R.id.productSpecContainer),false)
            val adapter = object : BaseQuickAdapter<ProductSpecsValueModel, BaseViewHolder>(R.layout.item_product_spec_value, specIndexValue.value.specsValues) {
                override fun convert(helper: BaseViewHolder, item: ProductSpecsValueModel) {
                    val radioButton = helper.getView<RadioButton>(R.id.specValue)
                    radioButton.isChecked = item.checked
                    radioButton.text = item.value
                }
            }
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val item = adapter.getItem(position)
                    // Tapping the value that is already checked does nothing, which avoids a
                    // redundant rebind and spec lookup.
                    if(item.checked) return
                    adapter.data.forEach {
                        it.checked = false
                    }
                    item.checked = true
                    selectedSpecArray[specIndexValue.index] = item.value
                    adapter.notifyDataSetChanged()
                    updateSelectSpecs()
                }
            })
            // Resets any checked flags the value items already carry, so the first value shows as
            // selected each time, matching the preselection in selectedSpecArray.
            adapter.data.forEach {
                it.checked = false
            }
            adapter.getItem(0).checked = true
            specView.findViewById<TextView>(R.id.specName).text = specIndexValue.value.name
            specView.findViewById<RecyclerView>(R.id.specRecycler).layoutManager = GridLayoutManager(context, 3)
            specView.findViewById<RecyclerView>(R.id.specRecycler).adapter = adapter

            rootView.findViewById<LinearLayout>(R.id.productSpecContainer).addView(specView)
        }

        // Runs once after all rows exist so that the label, price and button reflect the
        // preselected values before any tap.
        updateSelectSpecs()
    }


    private fun updateSelectSpecs() {
        val buffer = StringBuilder()
        // Joins the non-null selections with commas, e.g. ["Large", null, "Hot"] gives
        // "Large,Hot", which is shown in full-width parentheses; if every slot is null, the prompt
        // text is shown instead.
        selectedSpecArray.forEach {
            if (it != null) {
                buffer.append(it).append(",")
            }
        }
        if(buffer.isNotEmpty()){
            buffer.deleteCharAt(buffer.lastIndex)
            rootView.findViewById<TextView>(R.id.productSpecs).text = "（$buffer）"
        } else {
            rootView.findViewById<TextView>(R.id.productSpecs).text = "请选择规格"
        }
        findProductSpecs()
    }

    /**
     * Picks the first spec whose valueArr equals selectedSpecArray position by position; an empty
     * specsList leaves productSpecs null, and a spec with an empty valueArr matches immediately.
     */
    private fun findProductSpecs(){
        productSpecs = null
        for(spec in product.specsList){
            var isProductSpecs = true
            for (specValueIndex in spec.valueArr.withIndex()){
                if(specValueIndex.value != selectedSpecArray[specValueIndex.index]){
                    isProductSpecs = false
                    break
                }
            }
            if(isProductSpecs){
                productSpecs = spec
                break
            }
        }
        updateProductView()
    }

    private fun updateProductView(){
        // Runs when a spec matched: it loads that spec's count in the cart and its price, and
        // updateOperator then shows the button when the count is zero or less, or the stepper
        // otherwise.
        productSpecs?.also { productSpecs ->
            rootView.findViewById<CircleAddSubView>(R.id.productNumber).number =
                takeoutViewModel.getSpecNumber(productSpecs.id)
            rootView.findViewById<TextView>(R.id.productPrice).text =
                productSpecs.price.formatMoneyWithCurrency()
            rootView.findViewById<Button>(R.id.addShoppingCart).isEnabled = true
            updateOperator()
            // Calling this again replaces the previous listener, so a click always adds the
            // currently matched spec.
            rootView.findViewById<Button>(R.id.addShoppingCart).setOnClickListener {
                // The button stays disabled until the LiveData reports a result, which blocks
                // repeat submissions while the add is pending.
                rootView.findViewById<Button>(R.id.addShoppingCart).isEnabled = false
                shoppingCartViewModel.addToCart(productSpecs.id, 1).observe(
                    viewLifecycleOwner,
                    Observer {
                        rootView.findViewById<Button>(R.id.addShoppingCart).isEnabled = true
                        if(it){
                            // After a successful add the count is set to 1 and the shared cart is
                            // refreshed; updateOperator then swaps the button for the stepper.
                            rootView.findViewById<CircleAddSubView>(R.id.productNumber).number = 1
                            takeoutViewModel.refreshShoppingCart()
                            updateOperator()
                        } else {
                            Toasty.error(context!!, "加入购物车失败")
                        }
                    }
                )
            }
            rootView.findViewById<CircleAddSubView>(R.id.productNumber).setListener(
                SpecNumberChangeListener(
                    productSpecs,
                    this
                )
            )
        } ?: run {
            rootView.findViewById<TextView>(R.id.productPrice).text = ""
            rootView.findViewById<Button>(R.id.addShoppingCart).setOnClickListener(null)
            rootView.findViewById<Button>(R.id.addShoppingCart).isEnabled = false
            rootView.findViewById<Button>(R.id.addShoppingCart).visibility = View.VISIBLE
            rootView.findViewById<CircleAddSubView>(R.id.productNumber).visibility = View.INVISIBLE
        }

    }
    internal fun updateOperator() {
        if(rootView.findViewById<CircleAddSubView>(R.id.productNumber).number <= 0){
            rootView.findViewById<Button>(R.id.addShoppingCart).visibility = View.VISIBLE
            rootView.findViewById<CircleAddSubView>(R.id.productNumber).visibility = View.INVISIBLE
        } else {
            rootView.findViewById<Button>(R.id.addShoppingCart).visibility = View.INVISIBLE
            rootView.findViewById<CircleAddSubView>(R.id.productNumber).visibility = View.VISIBLE
        }
    }

    /**
     * Window attributes are applied here, once the dialog window exists, to stretch the dialog to
     * the full screen width and to make the window background transparent so that only the
     * inflated layout is visible.
     */
    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        this.activity?.windowManager?.defaultDisplay?.getMetrics(metrics)

        val params = dialog?.window?.attributes
        //参数可以改为左、右、顶、底、居中、底部填充
        params?.gravity = Gravity.CENTER
        //设置宽度：全屏写法
        params?.width = metrics.widthPixels
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }




}
