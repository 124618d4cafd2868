/*
 * Full-screen camera screen that takes a photo or a short video through JCameraView and hands the
 * saved file path back to the caller as an activity result. The mode extra passed to
 * startForResult picks which of the two the view allows. The camera is resumed only once storage,
 * microphone and camera permissions are all held: getPermissions sets granted at creation,
 * onRequestPermissionsResult sets it after the system prompt, and onResume checks it. If a
 * permission is refused, a dialog offers to open the app's system settings page. A photo is
 * written here as a PNG; a video is saved by the view, and only its first frame is written here as
 * a thumbnail.
 */
package com.cyvoria.gym.ui.record

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.cjt2325.cameralibrary.JCameraView
import com.cjt2325.cameralibrary.listener.ClickListener
import com.cjt2325.cameralibrary.listener.JCameraListener
import com.my.carey.cm.storage.AppStoragePath
import com.my.carey.cm.storage.StorageType
import com.cyvoria.gym.R

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class TakePhotoActivity : AppCompatActivity() {

    companion object {
        /**
         * Result extras: EXTRA_PATH holds the photo or video file, EXTRA_THUMB_PATH is set only
         * for video, and EXTRA_IS_VIDEO tells which one was taken.
         */
        const val EXTRA_PATH = "extra_path"
        const val EXTRA_THUMB_PATH = "extra_thumb_path"
        const val EXTRA_IS_VIDEO = "extra_is_video"
        private const val MODE = "extra_mode"
        private const val LIMIT = "extra_limit"
        /**
         * Passed unchanged to JCameraView.setFeatures, so these values must be ones that view
         * accepts.
         */
        const val MODE_ONLY_CAPTURE = 257
        const val MODE_ONLY_RECORDER = 258
        const val MODE_BOTH = 259
        private const val PERMISSION_REQUEST: Int = 100

        /**
         * mode defaults to MODE_BOTH, and the result comes back under the caller's own
         * requestCode. limit caps a video's length in seconds; the default 0 sets no cap.
         */
        fun startForResult(activity: Activity, requestCode: Int, mode: Int = MODE_BOTH, limit: Int = 0) {
            activity.startActivityForResult(Intent(activity, TakePhotoActivity::class.java).apply {
                putExtra(MODE, mode)
                putExtra(LIMIT, limit)
            }, requestCode)
        }
    }

    /**
     * Created once and reused, so repeated refusals show the same dialog instead of stacking new
     * ones.
     */
    private var permissionDialog: MaterialDialog? = null
    /**
     * True only when all three permissions are held; it gates the camera start in onResume.
     */
    private var granted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_take_photo)
        // A missing extra falls back to MODE_BOTH, the same default startForResult uses.
        val mode = intent.getIntExtra(MODE, MODE_BOTH)
        findViewById<JCameraView>(R.id.jCameraView).setMediaQuality(1600000)
        findViewById<JCameraView>(R.id.jCameraView).setFeatures(mode)
        findViewById<JCameraView>(R.id.jCameraView).setDuration(intent.getIntExtra(LIMIT, 0) * 1000)
        // The view writes videos into this directory, and the path it later passes to
        // recordSuccess is returned as given.
        findViewById<JCameraView>(R.id.jCameraView).setSaveVideoPath(AppStoragePath.getPath(this, StorageType.VIDEO, "record"))
        findViewById<JCameraView>(R.id.jCameraView).setJCameraLisenter(object : JCameraListener {
            // The photo bitmap is saved under the image directory. If saving fails, the path extra
            // is an empty string, yet the result is still RESULT_OK.
            override fun captureSuccess(bitmap: Bitmap) {
                val path = saveBitmap(bitmap, AppStoragePath.getPath(this@TakePhotoActivity, StorageType.IMAGE, "record"))
                val data = Intent().apply {
                    putExtra(EXTRA_IS_VIDEO, false)
                    putExtra(EXTRA_PATH, path)
                }
                setResult(Activity.RESULT_OK, data)
                finish()
            }

            // The first frame is stored under the thumb directory so the caller gets a preview
            // image along with the video path.
            override fun recordSuccess(url: String, firstFrame: Bitmap) {
                val thumb = saveBitmap(firstFrame, AppStoragePath.getPath(this@TakePhotoActivity, StorageType.THUMB, "record"))
                val data = Intent().apply {
                    putExtra(EXTRA_IS_VIDEO, true)
                    putExtra(EXTRA_PATH, url)
                    putExtra(EXTRA_THUMB_PATH, thumb)
                }
                setResult(Activity.RESULT_OK, data)
                finish()
            }

        })
        findViewById<JCameraView>(R.id.jCameraView).setLeftClickListener(object : ClickListener {
            override fun onClick() {
                finish()
            }
        })
        // Runs after the view is configured. When permissions are already held, this sets granted
        // before the first onResume, so the camera starts there.
        getPermissions()
    }

    override fun onStart() {
        super.onStart()
        // API 19 and up use sticky immersive mode, hiding the status and navigation bars while a
        // swipe shows them briefly; older versions only hide the status bar. Setting this in
        // onStart reapplies it each time the screen returns.
        if (Build.VERSION.SDK_INT >= 19)
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        else
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    override fun onResume() {
        super.onResume()
        if (granted)
            findViewById<JCameraView>(R.id.jCameraView).onResume()
    }

    override fun onPause() {
        super.onPause()
        // Paused on every exit, whether or not the camera was started.
        findViewById<JCameraView>(R.id.jCameraView).onPause()
    }

    /**
     * Writes bm at quality 100 as a PNG named from System.currentTimeMillis into dir,
     * replacing any file of that name, and returns its absolute path. On FileNotFoundException or
     * IOException the trace is printed and an empty string is returned, so callers never get an
     * exception.
     */
    fun saveBitmap(bm: Bitmap, dir: String): String {

        val f = File(dir, "cm_${System.currentTimeMillis()}.png")
        if (f.exists()) {
            f.delete();
        }

        try {
            FileOutputStream(f).use { out ->
                bm.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }

            return f.absolutePath
        } catch (e: FileNotFoundException) {
            e.printStackTrace();
        } catch (e: IOException) {
            e.printStackTrace();
        }

        return "";
    }


    private fun getPermissions() {
        // From API 23 the three runtime permissions are checked together. If any is missing, all
        // three are requested at once and the answer arrives in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23) {
            granted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            if (!granted) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA), PERMISSION_REQUEST)
            }
        } else {
            granted = true
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST) {
            if (grantResults.isNotEmpty()) {
                // Results follow the order of the request array: storage, audio, camera. All three
                // must be granted, and the camera is resumed here so it starts without waiting for
                // another onResume.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED
                ) {
                    granted = true
                    findViewById<JCameraView>(R.id.jCameraView).onResume()
                } else {
                    // Any refusal, even of a single permission, leads to the settings dialog.
                    showPermissionDialog("\u9700\u8981\u8bbf\u95ee\"\u6444\u50cf\u5934\"\"\u5b58\u50a8\"\"\u5f55\u5236\u97f3\u9891\"\u6743\u9650,\u624d\u80fd\u4f7f\u7528\u62cd\u6444\u529f\u80fd, \u8bf7\u5230 \"\u5e94\u7528\u4fe1\u606f -> \u6743\u9650\" \u4e2d\u8bbe\u7f6e\uff01")
                }
            }
        }
    }

    /**
     * Does nothing once the activity is finishing. Otherwise it builds the dialog on the first
     * call, or shows the existing one again if it was dismissed.
     */
    private fun showPermissionDialog(message: String) {
        if (!isFinishing) {
            if (permissionDialog == null) {
                permissionDialog = MaterialDialog(this).apply {
                    message(text = "${getString(R.string.app_name)}$message")
                    positiveButton(R.string.to_set_up) {
                        // Opens this app's system details page as a separate task and closes the
                        // camera screen, so getPermissions runs again in onCreate the next time
                        // the screen is opened.
                        Intent().apply {
                            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            addCategory("android.intent.category.DEFAULT")
                            data = Uri.parse("package:$packageName")
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                            startActivity(this)
                            finish()
                        }
                    }
                    negativeButton(R.string.not_set_up) {
                        permissionDialog?.dismiss()
                    }
                    show()
                }
            } else if (permissionDialog?.isShowing == false) {
                permissionDialog?.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog from outliving the activity window.
        permissionDialog?.dismiss()
    }


}
