/*
 * Shows a list of image references as swipeable, zoomable ViewPager pages, with a "current/total"
 * counter in the toolbar. The companion starters put the list and the start index in the intent.
 * onCreate copies them into the images list, which the adapter, the page listener and the delete
 * action all share. When the screen is opened for result, a delete menu item removes the shown
 * entry and sets hasChange. Leaving by navigation or back, or deleting the last image, then
 * returns the remaining list under EXTRA_IMAGES with RESULT_OK.
 */
package com.cyvoria.gym.ui.browser

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cyvoria.gym.R
import com.cyvoria.gym.utils.GlideUtil
import kotlinx.android.synthetic.main.activity_image_browser.*
import uk.co.senab.photoview.PhotoView

class ImageBrowserActivity : AppCompatActivity() {

    companion object {
        const val ARG_IMAGES = "arg_images"
        const val ARG_INDEX = "arg_index"
        const val ARG_ENABLE_DELETE = "arg_enable_delete"
        const val EXTRA_IMAGES = "extra_images"

        /**
         * View-only mode: ARG_ENABLE_DELETE is never set here, so it reads as false and the delete
         * item stays hidden.
         */
        fun start(activity: Activity, images: ArrayList<String>, index: Int) {
            val intent = Intent(activity, ImageBrowserActivity::class.java)
            intent.putExtra(ARG_INDEX, index)
            intent.putExtra(ARG_IMAGES, images)
            activity.startActivity(intent)
        }

        /**
         * Only this starter turns deletion on, and the caller gets the edited list back for
         * requestCode.
         */
        fun startForResult(activity: Activity, images: ArrayList<String>, index: Int, requestCode: Int) {
            val intent = Intent(activity, ImageBrowserActivity::class.java)
            intent.putExtra(ARG_INDEX, index)
            intent.putExtra(ARG_IMAGES, images)
            intent.putExtra(ARG_ENABLE_DELETE, true)
            activity.startActivityForResult(intent, requestCode)
        }
    }


    private lateinit var pagerAdapter: PagerAdapter
    /**
     * Backing list for the pager, edited in place by delete; getCount reads its size each time.
     */
    private val images = ArrayList<String>()
    /**
     * Starts from the intent and is updated by onPageSelected; the counter text is built from it.
     */
    private var index = 0
    private var enableDelete = false
    /**
     * Set by any delete, and decides whether leaving returns a result or just finishes.
     */
    private var hasChange = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_browser)

        // Both titles are cleared so that no text shows until the counter is set below.
        toolbar.title = ""
        toolbarTitle.text = ""
        setSupportActionBar(toolbar)

        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With no change, finish() leaves the caller with the default canceled result.
                if (hasChange) {
                    setResultAndFinish()
                } else {
                    finish()
                }

            }
        })

        // Defaults to the first page when the extra is missing.
        index = intent.getIntExtra(ARG_INDEX, 0)
        enableDelete = intent.getBooleanExtra(ARG_ENABLE_DELETE, false)
        val list = intent.getStringArrayListExtra(ARG_IMAGES)
        // With no list the screen closes before the adapter is built, which is why pagerAdapter is
        // lateinit.
        if (list == null) {
            finish()
            return
        }
        // Copied so that deletes never touch the list held by the intent.
        images.addAll(list)

        pagerAdapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, any: Any): Boolean {
                // Each page's key object is its own root view, as returned by instantiateItem.
                return view == any
            }

            override fun getCount(): Int {
                return images.size
            }

            // Inflates one page, loads images[position] into its PhotoView and attaches it.
            // ViewPager pairs each call with destroyItem for the same object.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = layoutInflater.inflate(R.layout.item_image_browser, container, false)
                val imageView = view.findViewById<PhotoView>(R.id.pv_image)
                GlideUtil.loadImage(view.context, imageView, images[position])
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }

            // Pages are rebuilt on every data change so they follow the edited list.
            override fun getItemPosition(obj: Any): Int {
                return PagerAdapter.POSITION_NONE
            }
        }
        view_pager.adapter = pagerAdapter
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the stored index in step with swipes; for example, moving to position 2 of 5
            // images shows "3/5".
            override fun onPageSelected(position: Int) {
                this@ImageBrowserActivity.index = position
                toolbarTitle.text = "${position + 1}/${images.size}"
            }
        })

        // Sets the counter from the start index before any page change happens.
        toolbarTitle.text = "${index + 1}/${images.size}"
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates the delete item; onPrepareOptionsMenu decides whether it is visible.
        menuInflater.inflate(R.menu.icon_delete, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Removes the entry under the page on screen (currentItem); for example, deleting page 2
        // of 3 leaves 2 images.
        if(item.itemId == R.id.menu_delete) {
            hasChange = true
            images.removeAt(view_pager.currentItem)
            pagerAdapter.notifyDataSetChanged()
            // With nothing left to show, the empty list is returned at once.
            if(images.size == 0) {
                setResultAndFinish()
            } else {
                toolbarTitle.text = "${index + 1}/${images.size}"
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val deleteItem: MenuItem? = menu.findItem(R.id.menu_delete)
        // Visible only when the screen was started through startForResult.
        deleteItem?.isVisible = enableDelete

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onBackPressed() {
        // Uses the same rule as the toolbar navigation click.
        if (hasChange) setResultAndFinish() else super.onBackPressed()
    }

    /**
     * Sends the current images list, after any deletes, back to the caller and closes the screen.
     */
    private fun setResultAndFinish() {
        val intent = Intent()
        intent.putExtra(EXTRA_IMAGES, images)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
