/*
 * Pre-show hook for AlbumItemClickListener's sheet. It hands the work to PhotoPickDialogAction, so
 * both sheets are set up the same way.
 */
package com.cyvoria.gym.coach.album

import com.afollestad.materialdialogs.MaterialDialog

/**
 * 拍照 / 从相册选择的对话框显示前：与 PhotoPickDialogAction 相同
 */
internal class AlbumPickDialogAction(
    private val dialog: MaterialDialog,
    private val owner: AlbumItemClickListener
) : (MaterialDialog) -> Unit {
    override fun invoke(shownDialog: MaterialDialog) {
        // A new PhotoItemClickListener is built on each call; only the owner's activity carries
        // over.
        PhotoPickDialogAction(dialog, PhotoItemClickListener(owner.activity)).invoke(shownDialog)
    }
}
