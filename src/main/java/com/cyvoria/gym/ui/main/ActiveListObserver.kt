/*
 * Renders the home screen's activity list from an OperateResult. A failed result, or a null or
 * empty list, hides both the container and its title. Otherwise both are shown and the container
 * is rebuilt with one inflated item per activity. Each item loads its image and, when tapped,
 * opens the activity's redirect page in BrowserActivity.
 */
package com.cyvoria.gym.ui.main

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.makeramen.roundedimageview.RoundedImageView
import com.my.carey.cm.activity.BrowserActivity
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.ext.lastClickTime
import com.my.carey.model.active.ActiveModel
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.utils.GlideUtil

class ActiveListObserver(private val fragment: HomeFragment) : Observer<OperateResult<List<ActiveModel>>> {
    
    override fun onChanged(result: OperateResult<List<ActiveModel>>) {
        if (result.success){
            val data = result.data
            if (data.isNullOrEmpty()){
                fragment.rootView.findViewById<LinearLayout>(R.id.activeContainer).visibility = View.GONE
                fragment.rootView.findViewById<TextView>(R.id.activeTitle).visibility = View.GONE
            }else{
                fragment.rootView.findViewById<LinearLayout>(R.id.activeContainer).visibility = View.VISIBLE
                fragment.rootView.findViewById<TextView>(R.id.activeTitle).visibility = View.VISIBLE

                // Cleared before adding, so a repeated result replaces the items instead of
                // appending to them.
                fragment.rootView.findViewById<LinearLayout>(R.id.activeContainer).removeAllViews()
                data.forEach { model ->
                    val itemView = fragment.layoutInflater.inflate(R.layout.item_active_content, fragment.rootView.findViewById<LinearLayout>(R.id.activeContainer), false)
                    // The item was inflated against the container only to resolve its layout
                    // params, without attaching it, so it is added here.
                    fragment.rootView.findViewById<LinearLayout>(R.id.activeContainer).addView(itemView)
                    val activeImage = itemView.findViewById<RoundedImageView>(R.id.activeImage)
                    GlideUtil.loadImage(fragment, activeImage, model.image)
                    itemView.setOnClickListener {
                        val currentTime = System.currentTimeMillis()
                        // Ignore repeated clicks within 800 ms; checkable views always pass
                        if (currentTime - itemView.lastClickTime > 800L || itemView is Checkable) {
                            itemView.lastClickTime = currentTime
                            // The team, member and activity ids are appended after '?'. For team
                            // 3, member 7 and activity 12 this gives
                            // redirectUrl?teamid=3&memberid=7&aid=12. The title is passed as the
                            // page title, and the fragment must still be attached.
                            BrowserActivity.start(fragment.activity!!, model.title, "${model.redirectUrl}?teamid=${App.instance.teamId}&memberid=${App.instance.memberId}&aid=${model.id}")
                        }
                    }
                }
            }
        }else{
            fragment.rootView.findViewById<LinearLayout>(R.id.activeContainer).visibility = View.GONE
            fragment.rootView.findViewById<TextView>(R.id.activeTitle).visibility = View.GONE
        }
    }
}
