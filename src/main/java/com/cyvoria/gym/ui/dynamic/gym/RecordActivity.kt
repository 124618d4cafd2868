/*
 * Trampoline activity for capturing: startMemory() passes a time limit and an optional save path,
 * onCreate opens TakePhotoActivity in MODE_BOTH once, and onActivityResult forwards the result to
 * the caller and finishes. When a save path is given and the capture succeeded, the captured file
 * is moved there first.
 */
package com.cyvoria.gym.ui.dynamic.gym

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyvoria.gym.ui.record.TakePhotoActivity
import java.io.File

/**
 * 拍摄小视频（或照片）：打开相机页 TakePhotoActivity，视频最长 limit 秒，把结果（extra_is_video、
 * extra_path、extra_thumb_path）交回给调用者的 requestCode。给出 savePath 时，拍到的文件移到该路径。
 */
class RecordActivity : AppCompatActivity() {

    companion object {
        private const val ARG_LIMIT = "arg_limit"
        private const val ARG_SAVE_PATH = "arg_save_path"
        private const val REQUEST_RECORD = 1

        /**
         * @param limit 录制的最长时长（秒）
         * @param savePath 保存的位置，null 时用相机页的默认目录
         */
        fun startMemory(activity: Activity, limit: Int, savePath: String?, requestCode: Int) {
            val intent = Intent(activity, RecordActivity::class.java)
            intent.putExtra(ARG_LIMIT, limit)
            intent.putExtra(ARG_SAVE_PATH, savePath)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // A missing limit extra is passed on as 0.
            TakePhotoActivity.startForResult(this, REQUEST_RECORD, TakePhotoActivity.MODE_BOTH, intent.getIntExtra(ARG_LIMIT, 0))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_RECORD) return
        val savePath = intent.getStringExtra(ARG_SAVE_PATH)
        val path = data?.getStringExtra(TakePhotoActivity.EXTRA_PATH)
        // A non-empty path implies data is non-null, which lets data.putExtra below compile
        // without a null check.
        if (resultCode == Activity.RESULT_OK && savePath != null && !path.isNullOrEmpty()) {
            val target = File(savePath)
            target.parentFile?.mkdirs()
            // If the rename fails, EXTRA_PATH keeps the original location; the thumbnail path is
            // never moved.
            if (File(path).renameTo(target)) {
                data.putExtra(TakePhotoActivity.EXTRA_PATH, target.absolutePath)
            }
        }
        setResult(resultCode, data)
        finish()
    }
}
