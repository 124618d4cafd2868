/*
 * Click handler for the album grid. Only the item equal to "place_holder" reacts: it opens a
 * bottom sheet with the camera layout. AlbumPickDialogAction prepares that sheet just before it is
 * shown.
 */
package com.cyvoria.gym.coach.album

import android.view.View
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onPreShow
import com.afollestad.materialdialogs.customview.customView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.cyvoria.gym.R

internal class AlbumItemClickListener(val activity: CoachAlbumActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast below requires the adapter's items to be Strings.
        val item = adapter.getItem(position)
        // The placeholder item opens the camera / album picker sheet
        if (item as String == "place_holder") {
            MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                customView(R.layout.dialog_camera, noVerticalPadding = true)
                // onPreShow runs the action just before the sheet appears, passing this dialog and
                // this listener, whose activity the action reuses.
                onPreShow(AlbumPickDialogAction(this, this@AlbumItemClickListener))
            }
        }
    }
}
