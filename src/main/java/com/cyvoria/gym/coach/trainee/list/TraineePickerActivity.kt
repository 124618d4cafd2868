/*
 * Lets a coach pick trainees from a list grouped under alphabetical headers, and returns the
 * chosen member ids to the caller. onCreate builds the sectioned list and the search box, and the
 * students LiveData from GymViewModel fills traineeAdapter. The items in traineeAdapter are the
 * one record of which trainees are checked. Search results are the same MultiItemTrainee objects,
 * filtered from traineeAdapter on a background thread, so ticking one in search also ticks it in
 * the main list. The send menu item gathers every checked trainee id and finishes with RESULT_OK.
 */
package com.cyvoria.gym.coach.trainee.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.promeg.pinyinhelper.Pinyin
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.hideSoftInput
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.constants.GymCoachMemberType
import com.oubowu.stickyitemdecoration.StickyHeadContainer
import com.oubowu.stickyitemdecoration.StickyItemDecoration
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.location.QuickLocationBar
import com.cyvoria.gym.viewmodel.GymViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_trainee_picker.*

class TraineePickerActivity : BaseDaggerActivity() {

    lateinit var gymViewModel: GymViewModel

    // Holds headers and trainees in display order. Search, the sticky header and the send action
    // all read its data, so it is the single store of checked state.
    lateinit var traineeAdapter: BaseDelegateMultiAdapter<MultiItemTrainee, BaseViewHolder>
    // Shows only the trainees that match the current keyword; its items are shared with
    // traineeAdapter, not copied from it.
    lateinit var searchAdapter: BaseQuickAdapter<MultiItemTrainee, BaseViewHolder>
    // Latest search text. The TextWatcher sets it before updateSearch reads it.
    private var keyword: String? = null
    // Search still running for the last keyword, if any.
    private var searchObserver: DisposableObserver<ArrayList<MultiItemTrainee>>? = null

    companion object {

        /**
         * Intent extra key under which the result carries the selected member ids as a LongArray.
         */
        val EXTRA_MEMBER_IDS = "arg_member_ids"

        /**
         * Opens the picker for a result, so the caller receives the ids in onActivityResult with
         * request code 126.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, TraineePickerActivity::class.java)
            activity.startActivityForResult(intent, 126)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trainee_picker)
        // Must be assigned before initTrainee runs, because initTrainee observes its students
        // LiveData.
        gymViewModel = obtainViewModel(GymViewModel::class.java)

        toolbar.setTitle("")
        toolbarTitle.setText("我的学员")
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                finish()
            }

        })

        // initTrainee runs first so that traineeAdapter exists before the search click handler and
        // the filter use it.
        initTrainee()
        initSearch()
    }

    private fun initTrainee() {
        // Headers show their letter; trainee rows show avatar, name, tag and a check box that
        // ticks the item itself.
        traineeAdapter = TraineePickerAdapter(this)
        // Only trainee rows toggle; taps on headers are ignored. The flag lives on the item, and
        // notifyItemChanged rebinds the checkbox through convert.
        traineeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = traineeAdapter.getItem(position)
            if (item.itemType == ITEM_TYPE_TRAINEE) {
                item.checked = !item.checked
                traineeAdapter.notifyItemChanged(position)
            }
        }
        sectionRecycler.adapter = traineeAdapter
        sectionRecycler.layoutManager = LinearLayoutManager(this)
        // The decoration pins the most recent ITEM_TYPE_HEADER row into stickyHeadContainer as the
        // list scrolls.
        sectionRecycler.addItemDecoration(StickyItemDecoration(stickyHeadContainer, ITEM_TYPE_HEADER))
        stickyHeadContainer.let {
            it.setDataCallback(object : StickyHeadContainer.DataCallback {
                // Receives the adapter position of the header now pinned. Its name updates the
                // pinned label and highlights the same letter in slideBar.
                override fun onDataChange(pos: Int) {
                    val item = traineeAdapter.getItem(pos)
                    (stickyHeadContainer.findViewById<View>(R.id.cityHeader) as TextView).setText(item.name)
                    slideBar.setSelectCharacter(item.name)
                }

            })
        }
        // Index letters A-Z for the side bar
        val indices = mutableListOf<String>()
        for (c in 65..90) {
            indices.add(c.toChar().toString())
        }
        slideBar.setCharacters(indices, false)
        slideBar.setTextDialog(slideChar)
        // Scrolls to the header whose name equals the touched letter. A letter with no section,
        // such as Q when no name starts with Q, leaves the list where it is.
        slideBar.setOnTouchLitterChangedListener(object : QuickLocationBar.OnTouchLetterChangedListener {
            override fun touchLetterChanged(s: String?) {
                traineeAdapter.data.forEachIndexed { index, multiItemLabel ->
                    if (multiItemLabel.itemType == ITEM_TYPE_HEADER && multiItemLabel.name == s) {
                        sectionRecycler.scrollToPosition(index)
                    }
                }
            }

        })

        gymViewModel.students().observe(this, Observer { it ->
            // Group main members by the first pinyin letter of their name
            val map = hashMapOf<String, ArrayList<MultiItemTrainee>>()
            it.forEach {
                // Only members whose type equals the ordinal of GymCoachMemberType.Main are
                // listed, and realName is used instead of nick when it is present.
                if (it.type == GymCoachMemberType.Main.ordinal) {
                    val name = it.realName ?: it.nick
                    // Takes the first letter of the pinyin of the name's first character,
                    // upper-cased: a name starting with 张 gives ZHANG, so it goes in section Z.
                    val section = Pinyin.toPinyin(name[0])[0].toString().toUpperCase()
                    var names = map.getOrPut(section) {
                        arrayListOf()
                    }
                    names.add(MultiItemTrainee(ITEM_TYPE_TRAINEE, name, it))
                }
            }
            // Sections are appended in sorted key order, each header followed by its trainees in
            // the order the students arrived. For example, keys Z, L, W become L, W, Z.
            map.keys.toMutableList().sorted().forEach {
                traineeAdapter.addData(MultiItemTrainee(ITEM_TYPE_HEADER, it))
                map[it]?.forEach {
                    traineeAdapter.addData(it)
                }
            }
        })
    }

    private fun initSearch() {
        searchAdapter = TraineeSearchAdapter(this, R.layout.item_trainee_picker)
        // Search rows are the very objects held by traineeAdapter, so this toggle already changes
        // the main list. The id loop finds the matching rows so that they are redrawn too.
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            val item = searchAdapter.getItem(position)
            item.checked = !item.checked
            // Mirror the selection into the sectioned list
            traineeAdapter.data.forEachIndexed { index, multiItemTrainee ->
                if (multiItemTrainee.item?.id == item.item?.id) {
                    multiItemTrainee.checked = item.checked
                    traineeAdapter.notifyItemChanged(index)
                }
            }
            searchAdapter.notifyItemChanged(position)
        }
        searchRecycler.adapter = searchAdapter
        searchRecycler.layoutManager = LinearLayoutManager(this)

        searchKeyword.run {
            onFocusChangeListener = object : View.OnFocusChangeListener {
                // Gaining focus shows the results list and the cancel button. Losing focus clears
                // the text, which empties searchAdapter through afterTextChanged, and then hides
                // both views and the keyboard.
                override fun onFocusChange(p0: View?, hasFocus: Boolean) {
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
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    keyword = p0?.toString()
                    // Empty text shows no results rather than matching every trainee.
                    if (keyword.isNullOrEmpty()) {
                        searchObserver?.dispose()
                        searchAdapter.setNewData(arrayListOf())
                    } else {
                        updateSearch()
                    }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            })
        }

        // Cancel works only by dropping focus, so the focus listener does the whole reset.
        searchCancel.setOnClickListener {
            searchKeyword.clearFocus()
        }

    }

    // Filters on a computation thread and delivers the result on the main thread, where it
    // replaces searchAdapter's data.
    private fun updateSearch() {
        val currentKeyword = keyword!!
        val trainees = traineeAdapter.data.toList()
        fun search(): Observable<ArrayList<MultiItemTrainee>> {
            return Observable.create<ArrayList<MultiItemTrainee>> { emitter ->
                val result = arrayListOf<MultiItemTrainee>()
                // The keyword is matched as plain text anywhere in the name, so
                // typing 王 finds every name that contains it.
                val keywordRegex = Regex.escape(currentKeyword).toRegex()
                // Scans the current sectioned list, so only trainees already loaded from the
                // students LiveData can match, and headers are skipped.
                trainees.forEach { trainee ->
                    if (trainee.itemType == ITEM_TYPE_TRAINEE) {
                        trainee.item?.let {
                            if ((it.realName ?: it.nick).contains(keywordRegex)) {
                                result.add(trainee)
                            }
                        }
                    }
                }
                emitter.onNext(result)
            }
        }

        fun subscribe(): DisposableObserver<ArrayList<MultiItemTrainee>> {
            return object : DisposableObserver<ArrayList<MultiItemTrainee>>() {
                override fun onComplete() {
                }

                override fun onNext(t: ArrayList<MultiItemTrainee>) {
                    searchAdapter.setNewData(t)
                }

                override fun onError(e: Throwable) {
                }

            }
        }

        searchObserver?.dispose()
        searchObserver = search().subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(subscribe())
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_send_template, menu)
        // Inflates the send action whose handling is in onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu)
    }

    // Send gathers the ids of checked trainee rows in list order. If none are checked, it only
    // shows an error toast and the screen stays open. Otherwise it returns the ids under
    // EXTRA_MEMBER_IDS and finishes.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        item.let {
            when (it.itemId) {
                R.id.sendToStudent -> {
                    val memberIds = arrayListOf<Long>()
                    traineeAdapter.data.forEach {
                        if (it.item != null && it.itemType == ITEM_TYPE_TRAINEE && it.checked) {
                            memberIds.add(it.item!!.id)
                        }
                    }
                    if (memberIds.isEmpty()) {
                        Toasty.error(this, "还没有选择学员哦")
                    } else {
                        val intent = Intent()
                        intent.putExtra(EXTRA_MEMBER_IDS, memberIds.toLongArray())
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
