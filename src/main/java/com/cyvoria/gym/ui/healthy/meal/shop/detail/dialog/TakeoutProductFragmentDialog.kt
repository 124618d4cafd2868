/*
 * Shows one takeout product in a full-screen dialog, with its image banner, attributes, price,
 * HTML description, quantity controls and a cart summary bar. onCreateView reads the product from
 * the arguments and gets TakeoutViewModel and ShoppingCartViewModel scoped to the host activity.
 * It then switches between the open-shop and closed-shop controls, fills the views through
 * initProduct and observes the cart LiveData. Each cart emission reruns updateView and recomputes
 * the item count, the total and the settlement button's state against the minimum order amount.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.my.carey.cm.ext.formatMoney
import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.cm.ext.images
import com.my.carey.cm.view.CircleAddSubView
import com.my.carey.model.mall.ProductModel
import com.my.carey.model.mall.ShoppingCartModel
import com.cyvoria.gym.R
import com.cyvoria.gym.adapter.BannerImageAdapter
import com.cyvoria.gym.config.C
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopActivity
import com.cyvoria.gym.viewmodel.ShoppingCartViewModel
import com.cyvoria.gym.viewmodel.TakeoutViewModel
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

class TakeoutProductFragmentDialog : DialogFragment() {
  lateinit var rootView: View
  lateinit var product: ProductModel
  lateinit var takeoutViewModel: TakeoutViewModel
  lateinit var shoppingCartViewModel: ShoppingCartViewModel
  /**
   * Built once, on the first initProduct call; the null check there keeps the banner from being
   * set up again.
   */
  var bannerAdapter: BannerImageAdapter<String>? = null
  /**
   * Set in onAttach only when the host is a TakeoutShopActivity, and cleared in onDetach, so it is
   * null for any other host.
   */
  var takeoutShopActivity: TakeoutShopActivity? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    //使用整个屏幕
    setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    rootView = inflater.inflate(R.layout.dialog_takeout_product, container, false)
    // Scoping to the activity returns the same view model instances the activity and its other
    // fragments use; activity!! throws if the fragment is not attached.
    takeoutViewModel = ViewModelProvider(activity!!).get(TakeoutViewModel::class.java)
    shoppingCartViewModel = ViewModelProvider(activity!!).get(ShoppingCartViewModel::class.java)
    // With no arguments or no stored product, the dialog dismisses itself and returns no view, so
    // initProduct and the cart observer never run.
    product = arguments?.getParcelable(ARG_PRODUCT) ?: run {
      dismissAllowingStateLoss()
      return null
    }
    // When the shop is closed, the cart icon, cart count and price controls are hidden and the
    // closed notice is shown in their place.
    if (takeoutViewModel.shopClosed) {
      rootView.findViewById<ImageButton>(R.id.shoppingCartIcon).visibility = View.GONE
      rootView.findViewById<TextView>(R.id.shoppingCartNumber).visibility = View.GONE
      rootView.findViewById<ConstraintLayout>(R.id.priceOperatorLayout).visibility = View.GONE
      rootView.findViewById<TextView>(R.id.shopClosedLayout).visibility = View.VISIBLE
    } else {
      rootView.findViewById<ImageButton>(R.id.shoppingCartIcon).visibility = View.VISIBLE
      rootView.findViewById<TextView>(R.id.shoppingCartNumber).visibility = View.VISIBLE
      rootView.findViewById<ConstraintLayout>(R.id.priceOperatorLayout).visibility = View.VISIBLE
      rootView.findViewById<TextView>(R.id.shopClosedLayout).visibility = View.GONE
    }
    // initProduct runs after rootView is assigned, because every lookup in it goes through
    // rootView. The observer is tied to the view's lifecycle, so it stops when the view is
    // destroyed.
    return rootView.also {
      initProduct()
      takeoutViewModel.shoppingCartLiveData.observe(viewLifecycleOwner,shoppingCartLiveDataObserver)
    }
  }

  /**
   * Forwards each cart value, including null, to updateShoppingCart.
   */
  private val shoppingCartLiveDataObserver = object :Observer<ShoppingCartModel>{
    override fun onChanged(shoppingCartModel: ShoppingCartModel?){
      updateShoppingCart(shoppingCartModel)
    }
  }

  private fun initProduct() {
    if (bannerAdapter == null) {
      bannerAdapter = ProductBannerAdapter()
      rootView.findViewById<Banner<String,BannerImageAdapter<String>>>(R.id.productImageBanner)
        .addBannerLifecycleObserver(viewLifecycleOwner)
        .setAdapter(bannerAdapter)
        .setIndicator(CircleIndicator(context))
      rootView.findViewById<Banner<String,BannerImageAdapter<String>>>(R.id.productImageBanner).start()
    }
    rootView.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
      dismissAllowingStateLoss()
    }
    rootView.findViewById<ImageButton>(R.id.shoppingCartIcon).run {
      setOnClickListener(ProductCartClickListener(this,800L,this@TakeoutProductFragmentDialog))
    }
    bannerAdapter?.setDatas(product.images.images())
    // Joins the attributes as name：value pairs separated by commas and drops the trailing comma.
    // For example, Size/Large and Spice/Mild become "Size：Large,Spice：Mild"; with no attributes
    // the text is empty.
    val sb = StringBuilder()
    for (attr in product.attrs) {
      sb.append(attr.name).append("：").append(attr.value).append(",")
    }
    if (sb.isNotEmpty()) sb.deleteCharAt(sb.lastIndex)
    rootView.findViewById<TextView>(R.id.productTitle).text = product.name
    rootView.findViewById<TextView>(R.id.productAttrs).text = sb.toString()
    rootView.findViewById<TextView>(R.id.productPrice).text = product.minPrice.formatMoneyWithCurrency()
    // Inline images in the HTML content are fetched by the image getter, using C.BASE_URL as the
    // base address.
    rootView.findViewById<HtmlTextView>(R.id.productProfile).setHtml(
      product.content,
      HtmlHttpImageGetter(rootView.findViewById<HtmlTextView>(R.id.productProfile),C.BASE_URL,true)
    )
    rootView.findViewById<Button>(R.id.toSettlement).run {
      setOnClickListener(ProductSettlementClickListener(this,800L,this@TakeoutProductFragmentDialog))
    }
    // Sets the quantity controls once here; later changes come through the cart observer.
    updateView()
  }

  private fun updateView() {
    //重置规格信息
    rootView.findViewById<CircleAddSubView>(R.id.productNumber).visibility = View.INVISIBLE
    rootView.findViewById<Button>(R.id.selectSpec).visibility = View.INVISIBLE
    rootView.findViewById<TextView>(R.id.productBadge).visibility = View.INVISIBLE
    if (takeoutViewModel.shopClosed) return
    // With zero or one spec the stepper is shown. It gets a number and a listener only when a spec
    // exists, so with zero specs it shows without either.
    if (product.specsList.size <= 1) {
      rootView.findViewById<CircleAddSubView>(R.id.productNumber).visibility = View.VISIBLE
      if (product.specsList.isNotEmpty()) {
        val specId = product.specsList[0].id
        val number = takeoutViewModel.getSpecNumber(specId)
        rootView.findViewById<CircleAddSubView>(R.id.productNumber).number = number
        rootView.findViewById<CircleAddSubView>(R.id.productNumber).setListener(
          ProductNumberChangeListener(this, number, specId))
      }
    } else {
      rootView.findViewById<Button>(R.id.selectSpec).visibility = View.VISIBLE
      // With several specs, the badge shows the product's count summed from the view model and
      // stays hidden at zero.
      val number = takeoutViewModel.getProductNumber(product.id)
      if(number > 0){
        rootView.findViewById<TextView>(R.id.productBadge).visibility = View.VISIBLE
        rootView.findViewById<TextView>(R.id.productBadge).text = number.toString()
      }else{
        rootView.findViewById<TextView>(R.id.productBadge).visibility = View.INVISIBLE
      }
      rootView.findViewById<Button>(R.id.selectSpec).run {
        setOnClickListener(SelectSpecClickListener(this,800L,this@TakeoutProductFragmentDialog))
      }
    }
  }

  private fun updateShoppingCart(shoppingCartModel: ShoppingCartModel?){
    updateView()
    // Sums count and count × price over the cart lines. For example, 2 × 12.5 plus 1 × 8.0 gives
    // allCount 3 and allPrice 33.0. A null cart gives 0 and 0.0, which disables the cart icon.
    var allCount = 0
    var allPrice = 0.0
    (shoppingCartModel?.products ?: arrayListOf()).forEach {
      allCount += it.count
      allPrice += it.count * it.price
    }
    rootView.findViewById<ImageButton>(R.id.shoppingCartIcon).isEnabled = allCount > 0
    rootView.findViewById<TextView>(R.id.deliveryFee).text = takeoutViewModel.deliveryMoney.formatMoney()
    rootView.findViewById<TextView>(R.id.shoppingCartPrice).text = allPrice.formatMoney()
    // If lowerOrderMoney is 40 and allPrice is 33.0, the button is disabled and its text shows the
    // 7.0 shortfall.
    if(allPrice >= takeoutViewModel.lowerOrderMoney){
      rootView.findViewById<Button>(R.id.toSettlement).run{
        isEnabled = true
        text = getString(R.string.to_settlement)
      }
    }else{
      rootView.findViewById<Button>(R.id.toSettlement).run{
        isEnabled = false
        text = getString(R.string.ftm_short_of_delivery,(takeoutViewModel.lowerOrderMoney - allPrice).formatMoney())
      }
    }
    rootView.findViewById<TextView>(R.id.shoppingCartNumber).text = allCount.toString()
    // The count badge is visible only when the cart has items and the shop is open.
    if(allCount > 0 && !takeoutViewModel.shopClosed){
      rootView.findViewById<TextView>(R.id.shoppingCartNumber).visibility = View.VISIBLE
    }else{
      rootView.findViewById<TextView>(R.id.shoppingCartNumber).visibility = View.INVISIBLE
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if(context is TakeoutShopActivity) takeoutShopActivity = context
  }

  override fun onDetach() {
    super.onDetach()
    takeoutShopActivity = null
  }
  companion object {
    private const val ARG_PRODUCT = "arg_product"

    /**
     * Stores the product under ARG_PRODUCT, the key onCreateView reads it from.
     */
    fun newInstance(product: ProductModel) =
      TakeoutProductFragmentDialog().apply {
        arguments = Bundle().apply {
          putParcelable(ARG_PRODUCT, product)
        }
      }
  }
}
