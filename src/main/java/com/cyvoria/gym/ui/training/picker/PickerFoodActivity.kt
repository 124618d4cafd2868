/*
 * Lets the user pick a food from the category data held by an app-scoped view model, then returns
 * the resulting record to the calling activity. The left list shows categories and the right list
 * shows foods. Checking a category marks it on the model and refreshes the right list through
 * updatePrograms. Typing in the search box searches every category's foods on a computation
 * thread, and each new keystroke cancels the search before it. Tapping a food in either list opens
 * FoodArgumentsDialog, and onFoodArgumentsCallback puts the record into the result intent and
 * finishes.
 */
package com.cyvoria.gym.ui.training.picker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.hideSoftInput
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.model.gym.GymFoodCategoryModel
import com.my.carey.model.gym.GymFoodsModel
import com.my.carey.model.gym.foods.GymFoodRecordItem
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.training.dialog.FoodArgumentsDialog
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.TrainingViewModel
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_plan_log_picker.*
import kotlin.text.Regex

/**
 * 选择食物
 */
class PickerFoodActivity : BaseDaggerActivity(), FoodArgumentsDialog.FoodArgumentsCallback {
    companion object {
        const val EXTRA_FOODS_ITEM = "extra_foods_item"

        /**
         * Starts the picker for a result, and the caller reads the chosen record with getResult
         * when the result comes back.
         */
        fun startForResult(activity: Activity) {
            activity.startActivityForResult(Intent(activity, PickerFoodActivity::class.java), 0x73)
        }

        /**
         * Returns null when data is null or carries no record. This happens when the toolbar's
         * back button finishes the picker without calling setResult.
         */
        fun getResult(data: Intent?): GymFoodRecordItem? {
            return data?.getParcelableExtra(EXTRA_FOODS_ITEM)
        }
    }

    lateinit var trainingViewModel: TrainingViewModel
    lateinit var appCacheViewModel: AppCacheViewModel
    // 左侧食物分类
    lateinit var gymFoodCategoryAdapter: BaseQuickAdapter<GymFoodCategoryModel, BaseViewHolder>
    // 右侧食物名称
    lateinit var gymFoodsAdapter: BaseQuickAdapter<GymFoodsModel, BaseViewHolder>
    // 搜索结果
    lateinit var searchAdapter: BaseQuickAdapter<GymFoodsModel, BaseViewHolder>
    // 搜索关键字
    private var keyword: String? = null
    // 当前搜索任务
    private var searchDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plan_log_picker)
        trainingViewModel = this.obtainViewModel(TrainingViewModel::class.java)
        appCacheViewModel = App.getInstance().getAppScopeViewModel(AppCacheViewModel::class.java)
        this.toolbar.title = ""
        this.toolbarTitle.text = "添加食物"
        setSupportActionBar(this.toolbar)
        this.toolbar.setNavigationOnClickListener { view ->
            finish()
        }
        // Both adapters are created before the observer is attached, because the observer writes
        // to these lateinit adapters.
        initView()
        initTrainingFoods()
        initSearch()
        appCacheViewModel.foodsLiveData.observe(this, foodsLiveDataObserve)
    }

    override fun onDestroy() {
        super.onDestroy()
        appCacheViewModel.foodsLiveData.removeObserver(foodsLiveDataObserve)
        // Disposing stops a pending search from delivering results to searchAdapter after the
        // activity is destroyed.
        searchDisposable?.dispose()
    }

    /**
     * 初始化控件
     */
    private fun initView() {
        gymFoodCategoryAdapter = object : BaseQuickAdapter<GymFoodCategoryModel, BaseViewHolder>(R.layout.item_plan_log_picker_category) {

            override fun convert(helper: BaseViewHolder, item: GymFoodCategoryModel) {
                helper.setText(R.id.categoryName, item.name)
                // The checked flag lives on the category model itself, so selection state is
                // stored in the shared category objects rather than in the adapter.
                if (item.checked) {
                    helper.setBackgroundResource(R.id.categoryName, R.drawable.bg_plan_log_category_checked)
                    helper.itemView.setBackgroundResource(R.color.colorPrimary)
                } else {
                    helper.setBackgroundResource(R.id.categoryName, R.color.windowBackground)
                    helper.itemView.setBackgroundResource(R.color.windowBackground)
                }
            }
        }
        gymFoodCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            val category = gymFoodCategoryAdapter.getItem(position)
            // Tapping the category that is already checked does nothing, so the food list is not
            // rebuilt.
            if (category.checked) return@setOnItemClickListener
            // Keeps exactly one category checked. All flags are cleared first, then the tapped one
            // is set. The whole list is redrawn because the position of the previously checked row
            // is not tracked.
            gymFoodCategoryAdapter.data.forEach { it.checked = false }
            category.checked = true
            adapter.notifyDataSetChanged()
            updatePrograms()
        }
        groupRecycler.adapter = gymFoodCategoryAdapter
        groupRecycler.layoutManager = LinearLayoutManager(this)
    }

    /**
     * 按选中的分类刷新食物列表
     */
    private fun updatePrograms() {
        // Copies the foods of the first checked category into a new list, so the adapter never
        // holds category.foods itself. If no category is checked, the food list is emptied.
        val foodsList = ArrayList<GymFoodsModel>()
        for (category in gymFoodCategoryAdapter.data) {
            if (category.checked) {
                foodsList.clear()
                foodsList.addAll(category.foods)
                break
            }
        }
        gymFoodsAdapter.setNewData(foodsList)
    }

    /**
     * 初始化食物内容
     */
    private fun initTrainingFoods() {
        this.gymFoodsAdapter = object : BaseQuickAdapter<GymFoodsModel, BaseViewHolder>(R.layout.item_plan_log_picker_food) {

            override fun convert(helper: BaseViewHolder, item: GymFoodsModel) {
                GlideUtil.loadImage(this@PickerFoodActivity, helper.getView(R.id.foodAlbum), item.image)
                helper.setText(R.id.foodName, item.name)
                // Shows calories per unit. For example, cal 52 with unit "100g" renders as
                // "52cal/100g".
                helper.setText(R.id.foodUnitCal, "${item.cal}cal/${item.unit}")
            }
        }
        gymFoodsAdapter.setOnItemClickListener { adapter, view, position ->
            val item: GymFoodsModel = gymFoodsAdapter.getItem(position)
            // The record built in the dialog comes back through onFoodArgumentsCallback, which
            // this activity implements as FoodArgumentsCallback.
            val dialog: FoodArgumentsDialog = FoodArgumentsDialog.newInstance(item)
            dialog.show(supportFragmentManager, "FoodArgumentsDialog")
        }
        itemRecycler.adapter = gymFoodsAdapter
        itemRecycler.layoutManager = LinearLayoutManager(this)
    }

    /**
     * 初始化搜索
     */
    private fun initSearch() {
        searchAdapter = object : BaseQuickAdapter<GymFoodsModel, BaseViewHolder>(R.layout.item_plan_log_picker_food) {

            override fun convert(helper: BaseViewHolder, item: GymFoodsModel) {
                GlideUtil.loadImage(this@PickerFoodActivity, helper.getView(R.id.foodAlbum), item.image)
                helper.setText(R.id.foodName, item.name)
                helper.setText(R.id.foodUnitCal, "${item.cal}cal/${item.unit}")
            }
        }
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            val item: GymFoodsModel = searchAdapter.getItem(position)
            val dialog: FoodArgumentsDialog = FoodArgumentsDialog.newInstance(item)
            dialog.show(supportFragmentManager, "FoodArgumentsDialog")
        }
        searchRecycler.adapter = searchAdapter
        searchRecycler.layoutManager = LinearLayoutManager(this)
        // Focus decides search mode. Gaining focus shows the results list and the cancel button.
        // Losing focus clears the text, which runs afterTextChanged with empty text, and that
        // cancels any pending search and empties the results.
        searchKeyword.onFocusChangeListener = object : View.OnFocusChangeListener {

            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    searchRecycler.visibility = View.VISIBLE
                    searchCancel.visibility = View.VISIBLE
                } else {
                    searchKeyword.setText("")
                    searchRecycler.visibility = View.GONE
                    searchCancel.visibility = View.GONE
                    searchKeyword.hideSoftInput()
                }
            }
        }
        searchKeyword.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable?) {
                keyword = editable?.toString()
                // Null or empty text cancels the running search so that a late result cannot
                // refill the list that was just cleared.
                if (keyword.isNullOrEmpty()) {
                    searchDisposable?.dispose()
                    searchAdapter.setNewData(ArrayList())
                    return
                }
                updateSearch()
            }

            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }
        })
        // Cancel only drops focus, and the focus listener above does the clearing and hiding.
        searchCancel.setOnClickListener { searchKeyword.clearFocus() }
    }

    /**
     * 更新搜索
     */
    private fun updateSearch() {
        val key = keyword ?: return
        // The previous search is disposed first, so a slower result for an older keyword cannot
        // overwrite the newer one.
        searchDisposable?.dispose()
        searchDisposable = Observable
                .create(ObservableOnSubscribe<ArrayList<GymFoodsModel>> {
                    val foodList = ArrayList<GymFoodsModel>()
                    // Regex.escape makes the keyword match literally, so characters such as "." or
                    // "(" are not treated as patterns. containsMatchIn is a case-sensitive
                    // substring test: "egg" matches "boiled egg" but not "Egg".
                    val pattern: Regex = Regex(Regex.escape(key))
                    // Searches the foods of every category, not only the checked one.
                    gymFoodCategoryAdapter.data.forEach { category ->
                        category.foods.forEach { food ->
                            if (pattern.containsMatchIn(food.name))
                                foodList.add(food)
                        }
                    }
                    // Emits a single list and never completes. The subscription ends only when it
                    // is disposed.
                    it.onNext(foodList)
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<ArrayList<GymFoodsModel>>() {
                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                    }

                    // Results arrive on the main thread because of observeOn, so the adapter is
                    // updated there.
                    override fun onNext(t: ArrayList<GymFoodsModel>) {
                        searchAdapter.setNewData(t)
                    }
                })
    }

    /**
     * 返回所选食物记录
     */
    override fun onFoodArgumentsCallback(foodRecord: GymFoodRecordItem) {
        // Returns RESULT_OK with the record stored under EXTRA_FOODS_ITEM, which is the key
        // getResult reads.
        val intent = Intent()
        intent.putExtra(EXTRA_FOODS_ITEM, foodRecord)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * 食物分类缓存变化时刷新列表
     */
    private val foodsLiveDataObserve = Observer<List<GymFoodCategoryModel>?> { foodList ->
        if (foodList == null || foodList.isEmpty()) {
            // A null or empty category list is ignored, and whatever lists are already shown stay
            // as they are.
            return@Observer
        }
        // Each new delivery checks the first category before it is shown, so the food list opens
        // on that category's foods.
        foodList[0].checked = true
        gymFoodCategoryAdapter.setNewData(foodList as MutableList<GymFoodCategoryModel>?)
        updatePrograms()
    }
}
