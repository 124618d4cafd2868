/*
 * Shows a bottom sheet where the user picks one value per spec category of a product and a
 * quantity, then either creates an order or adds the matching spec to the cart. initProduct reads
 * the arguments from newInstance, wires the buttons and builds one tag row per category. Each tag
 * click updates selectedSpecArray. updateSelectSpecs then refreshes the summary, and
 * findProductSpecs looks up the spec whose values equal the selection and refreshes stock, price
 * and image. initSpecEnable then disables values that no in-stock spec can reach, and the confirm
 * button acts only while a spec is matched.
 */
package com.cyvoria.gym.ui.mall.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.makeramen.roundedimageview.RoundedImageView
import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.cm.ext.images
import com.my.carey.cm.utils.DensityUtil
import com.my.carey.cm.view.AddSubView
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.mall.MallCreateOrderEntry
import com.my.carey.model.mall.ProductModel
import com.my.carey.model.mall.ProductSpecsModel
import com.my.carey.model.mall.ProductSpecsValueModel
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.mall.order.confirm.ConfirmOrderActivity
import com.cyvoria.gym.ui.mall.viewmodel.OrderViewModel
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.ShoppingCartViewModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.zhy.view.flowlayout.TagView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class PurchaseDialogFragment : BottomSheetDialogFragment() {

    companion object {
        private const val ARG_PRODUCT_MODEL = "arg_product_model"
        private const val ARG_BUY_NOW = "arg_buy_now"
        private const val ARG_DIST_MEMBER_ID = "arg_dist_member_id"
        /**
         * buyNow picks the confirm action: true creates an order right away, false adds to the
         * cart; distMemberId is passed unchanged to createOrder and defaults to 0.
         */
        fun newInstance(productModel: ProductModel, buyNow: Boolean = false, distMemberId: Long = 0) =
                PurchaseDialogFragment().apply {
                    val args = Bundle()
                    args.putParcelable(ARG_PRODUCT_MODEL, productModel)
                    args.putBoolean(ARG_BUY_NOW, buyNow)
                    args.putLong(ARG_DIST_MEMBER_ID, distMemberId)
                    arguments = args
                }
    }

    lateinit var product: ProductModel
    var buyNow = false
    var distMemberId: Long = 0
    lateinit var rootView: View
    /**
     * One slot per entry of product.specsCategories, in the same order; null means nothing is
     * chosen in that category, otherwise it holds the chosen value string, compared by position
     * with each spec's valueArr.
     */
    lateinit var selectedSpecArray: Array<String?>
    lateinit var shoppingCartViewModel: ShoppingCartViewModel
    lateinit var orderViewModel: OrderViewModel

    /**
     * Spec matched by the current selection, or null while the selection is incomplete or fits no
     * spec; null keeps confirm inert, shows the product's minPrice and leaves the stock text on
     * its fallback.
     */
    var productSpecs: ProductSpecsModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.dialog_purchase, container, false)
        rootView = view
        // rootView must be assigned first because initProduct looks up every child through it; the
        // view models are assigned afterwards, which works only because they are read inside the
        // confirm click listener, not during setup.
        initProduct()
        shoppingCartViewModel = App.getInstance()
                .getAppScopeViewModel(ShoppingCartViewModel::class.java)
        // Scoped to the host activity, so this view model is shared with that activity rather than
        // owned by the dialog; the cart view model above is app-wide.
        orderViewModel = ViewModelProvider(activity!!).get(OrderViewModel::class.java)
        return rootView
    }

    private fun initProduct() {
        val productModel = arguments?.getParcelable<ProductModel>(ARG_PRODUCT_MODEL)
        if (productModel == null) {
            dismiss()
            return
        }
        buyNow = arguments?.getBoolean(ARG_BUY_NOW, false) ?: false
        distMemberId = arguments?.getLong(ARG_DIST_MEMBER_ID, 0L) ?: 0
        product = productModel
        rootView.findViewById<TextView>(R.id.tv_product_name).text = product.name
        rootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        rootView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // Without a matched spec the click does nothing and the sheet stays open.
            val specs = productSpecs ?: return@setOnClickListener
            val count = rootView.findViewById<AddSubView>(R.id.asb_count).getAmount()
            val host = activity!!
            // Both observers below are bound to the host activity's lifecycle, so they still
            // deliver after dismiss() removes this fragment.
            if (buyNow) {
                orderViewModel.createOrder(listOf(MallCreateOrderEntry(specs.id, count)), distMemberId).observe(host, Observer {
                    // On success the returned data is cast to a list of strings and handed to
                    // ConfirmOrderActivity; on failure the returned message is appended to the
                    // error toast.
                    if (it.success) ConfirmOrderActivity.start(host, it.data as ArrayList<String>) else Toasty.error(host, "创建订单失败 ${it.msg}")
                })
            } else {
                // The cart is reloaded only when addToCart reports true.
                shoppingCartViewModel.addToCart(specs.id, count).observe(host, Observer { if (it) shoppingCartViewModel.refreshShoppingCart() })
            }
            dismiss()
        }
        updateProductView()
        initSpecs()
    }

    private fun initSpecs() {
        rootView.findViewById<LinearLayout>(R.id.ll_product_spec).removeAllViews()
        // Every category starts unselected.
        selectedSpecArray = arrayOfNulls(product.specsCategories.size)
        for (specIndexValue in product.specsCategories.withIndex()) {
            // Inflated against the container only for layout params; rows are added in category
            // order at the end of the loop, and initSpecEnable relies on child index matching
            // category index.
            val item: View = layoutInflater.inflate(R.layout.lay_product_spec, rootView.findViewById(R.id.ll_product_spec), false)
            item.findViewById<TextView>(R.id.tv_spec_name).text = specIndexValue.value.name
            val adapter = object : TagAdapter<ProductSpecsValueModel>(specIndexValue.value.specsValues) {
                override fun getView(parent: FlowLayout, position: Int, t: ProductSpecsValueModel): View? {
                    val tv = layoutInflater.inflate(R.layout.lay_product_spec_bt, parent, false) as TextView
                    tv.text = t.value
                    // The initial enabled state comes from the model's enable flag; initSpecEnable
                    // rewrites those flags after every click but is not run during setup.
                    tv.isEnabled = t.enable
                    return tv
                }
            }
            item.findViewById<TagFlowLayout>(R.id.tfl_spec).adapter = adapter
            item.findViewById<TagFlowLayout>(R.id.tfl_spec).setOnTagClickListener { _, position, _ ->
                val model = adapter.getItem(position)
                val index = specIndexValue.index
                // Tapping a value in an unselected category selects it, tapping the selected value
                // again clears it, and tapping another value replaces it; e.g. with red chosen,
                // red again gives null and blue gives blue.
                if (selectedSpecArray[index] == null) {
                    selectedSpecArray[index] = model.value
                } else if (selectedSpecArray[index] == model.value) {
                    selectedSpecArray[index] = null
                } else {
                    selectedSpecArray[index] = model.value
                }
                updateSelectSpecs()
                initSpecEnable()
                true
            }
            rootView.findViewById<LinearLayout>(R.id.ll_product_spec).addView(item)
        }
        // Runs once after building so the summary, matched spec and price reflect the empty
        // selection.
        updateSelectSpecs()
    }

    private fun updateSelectSpecs() {
        val selectSpecBuild = StringBuilder()
        // Non-null choices are joined with commas in category order, e.g. [red, null, L] becomes
        // red,L once the trailing comma is dropped; an all-null array shows the prompt instead.
        for (it in selectedSpecArray) {
            it?.let {
                selectSpecBuild.append(it).append(",")
            }
        }
        if (selectSpecBuild.isNotEmpty()) {
            with(selectSpecBuild) {
                deleteCharAt(length - 1)
            }
            rootView.findViewById<TextView>(R.id.tv_select_spec).text = "已选：" + selectSpecBuild.toString()
        } else {
            rootView.findViewById<TextView>(R.id.tv_select_spec).text = "请选择规格"
        }
        findProductSpecs()
    }

    private fun findProductSpecs() {
        productSpecs = null
        // A spec matches only if every position of its valueArr equals the selection, so a null
        // slot never matches a real value; e.g. selection [red, null] fails spec [red, M] at index
        // 1. The first matching spec in specsList wins.
        for (it in product.specsList) {
            var match = true
            for (valueItem in it.valueArr.withIndex()) {
                if (valueItem.value != selectedSpecArray[valueItem.index]) {
                    match = false
                    break
                }
            }
            if (match) {
                productSpecs = it
                break
            }
        }
        updateProductView()
    }

    private fun updateProductView() {
        // Without a matched spec the stepper is given Int.MAX_VALUE as its stock.
        rootView.findViewById<AddSubView>(R.id.asb_count).setStock(productSpecs?.count ?: Int.MAX_VALUE)
        rootView.findViewById<TextView>(R.id.tv_product_name).text = "${product.name} 库存:${productSpecs?.count?.toString()
                ?: "无"}"
        // The matched spec's price comes first, falling back to the product's minPrice.
        var price = productSpecs?.price?.formatMoneyWithCurrency()
        if (price == null) {
            price = product.minPrice.formatMoneyWithCurrency()
        }
        val spannableString = SpannableString(price)
        // Draws the first character of the formatted price at 70% of the text size.
        spannableString.setSpan(RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        rootView.findViewById<TextView>(R.id.tv_product_price).text = spannableString

        // The image falls back from the spec's image to the first product image; if neither
        // exists, the empty or null value is passed on to GlideUtil.
        var image: String? = if (productSpecs != null) productSpecs!!.image else ""
        if (TextUtils.isEmpty(image)) {
            val images = product.images.images()
            if (images.isNotEmpty()) {
                image = images[0]
            }
        }
        // Corners are rounded by 5 dp, converted to pixels for the current density.
        GlideUtil.loadImage(this, rootView.findViewById<RoundedImageView>(R.id.iv_product_picture), image, null,
                RequestOptions.bitmapTransform(RoundedCornersTransformation(DensityUtil.dip2px(context!!, 5), 0)))
    }

    /**
     * Recomputes the enable flag of every value: a value v of category c is enabled when some spec
     * has v at position c, a count above zero, and agrees with every non-null selection outside c.
     * Both branches test this same condition, and each category is recomputed once per other
     * category, so with a single category no flag changes. Example: specs (red,S,0), (red,M,3),
     * (blue,S,2) with red chosen leave S disabled and M enabled, while red and blue both stay
     * enabled because size is unchosen.
     */
    private fun initSpecEnable() {
        for (item in product.specsCategories.withIndex()) {
            if (selectedSpecArray[item.index] != null) {
                for (ai in product.specsCategories.withIndex()) {
                    if (item.index != ai.index) {
                        for (specsValueItem in ai.value.specsValues) {
                            var enableAble = false
                            for (productSpecs in product.specsList) {
                                if (selectedSpecArray.withIndex().any { it.value != null && it.index != ai.index && productSpecs.valueArr[it.index] != it.value })
                                    continue
                                if (productSpecs.valueArr[ai.index] != specsValueItem.value) {
                                    continue
                                }
                                if (productSpecs.count > 0) {
                                    enableAble = true
                                    break
                                }
                            }
                            specsValueItem.enable = enableAble
                        }
                    }
                }
            } else {
                for (aa in product.specsCategories.withIndex()) {
                    if (item.index != aa.index) {
                        for (specsValueItem in aa.value.specsValues) {
                            var enableAble = false
                            for (productSpecs in product.specsList) {
                                if (productSpecs.valueArr[aa.index] != specsValueItem.value)
                                    continue
                                if (selectedSpecArray.withIndex().any { it.value != null && it.index != aa.index && productSpecs.valueArr[it.index] != it.value })
                                    continue
                                if (productSpecs.count > 0) {
                                    enableAble = true
                                    break
                                }
                            }
                            specsValueItem.enable = enableAble
                        }
                    }
                }
            }
        }

        // Copies the flags onto the tag views: row index equals category index, and each tag's
        // text is matched against the value strings, so when two values share a text the first
        // one's flag is applied.
        for (view in rootView.findViewById<LinearLayout>(R.id.ll_product_spec).children.withIndex()) {
            for (child in view.value.findViewById<TagFlowLayout>(R.id.tfl_spec).children) {
                if (child is TagView) {
                    val textView = child.findViewById<TextView>(R.id.tv_tag)
                    for (specsValueItem in product.specsCategories[view.index].specsValues) {
                        if (textView.text.toString() == specsValueItem.value) {
                            textView.isEnabled = specsValueItem.enable
                            child.isEnabled = specsValueItem.enable
                            break
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)?.background = ColorDrawable(Color.TRANSPARENT)
    }

    override fun onStart() {
        super.onStart()
        // The window and the design_bottom_sheet container are both made transparent, so the only
        // visible background is what the inflated layout draws.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val bottomSheetDialog = dialog as BottomSheetDialog
        val window = bottomSheetDialog.window
        val params = window?.attributes
        window?.attributes = params
        // The non-null assertion throws if the dialog has no view with the bottom sheet container
        // id.
        val bottomSheetInternal = bottomSheetDialog.delegate.findViewById<View>(R.id.design_bottom_sheet)!!
        bottomSheetInternal.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT //在这里设置高度
        bottomSheetInternal.setBackgroundResource(R.color.transparent) //把弹窗的背景颜色设置为透明色

        val contentView = view!!
        // show the whole content once it has been measured
        contentView.post {
            // BottomSheetBehavior.from needs the sheet container, which is contentView's parent,
            // and measuredHeight is only valid after layout, hence the post.
            BottomSheetBehavior.from(contentView.parent as View).peekHeight = contentView.measuredHeight
        }
    }

}
