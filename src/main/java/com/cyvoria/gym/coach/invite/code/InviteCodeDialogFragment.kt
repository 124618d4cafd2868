/*
 * Shows the current member's invite code as text and as a QR image in a dialog, and lets the user
 * copy the code or save the QR image to the gallery. onCreateView inflates the layout, wires the
 * buttons and draws the code and QR through initView, then observes the cached member so the
 * avatar loads into the QR logo. Saving is a chain: getBitmapFromView captures the QR view's
 * on-screen pixels, and its callback passes them to saveImageToGallery. The dialog closes only
 * after a successful save.
 */
package com.cyvoria.gym.coach.invite.code

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.king.zxing.util.CodeUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.my.carey.cm.ext.singleClick
import com.my.carey.cm.utils.AndroidUtils
import com.my.carey.cm.widget.Toasty
import com.netease.nimlib.core.user.UserInfoImpl
import com.netease.nimlib.core.util.store.StorePathUtil
import com.netease.nimlib.core.util.store.StoreType
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class InviteCodeDialogFragment : DialogFragment() {

    lateinit var appCacheViewModel: AppCacheViewModel

    lateinit var rootView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background leaves only the inflated layout visible. onCreate sets
        // it too.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        rootView = inflater.inflate(R.layout.fragment_invite_qr_code, container, false)
        // initView must run after rootView is assigned, because every view lookup goes through
        // rootView.
        initView()
        appCacheViewModel = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)
        // Tying the observer to viewLifecycleOwner stops avatar updates once the view is
        // destroyed, and refreshMember needs rootView.
        appCacheViewModel.memberLiveData.observe(viewLifecycleOwner, memberLiveDataObservable)
        return rootView
    }

    private fun initView() {
        rootView.findViewById<Button>(R.id.saveQrCode).singleClick(800L) {
            val qrcodeImage = rootView.findViewById<ImageView>(R.id.qrCode)
            // On API 26+ the capture finishes asynchronously, so the save runs inside the callback
            // rather than after this call returns.
            getBitmapFromView(qrcodeImage) { bitmap ->
                when(bitmap) {
                    null -> {
                        Toasty.error(context!!, "保存图片失败")
                    }
                    else -> {
                        if (saveImageToGallery(bitmap)) {
                            Toasty.success(context!!, "保存图片成功")
                            // A failed save leaves the dialog open, so the user can tap again.
                            dismissAllowingStateLoss()
                        } else {
                            Toasty.error(context!!, "保存图片失败")
                        }
                    }
                }
            }
        }
        rootView.findViewById<TextView>(R.id.copyCode).singleClick(800L) {
            // The copied text is the same member id shown as the invite code and embedded in the
            // QR content.
            if (AndroidUtils.copy(context!!, App.instance.memberId.toString())) {
                Toasty.success(context!!, "邀请码复制成功")
            }
        }
        updateProductView()
    }

    /**
     * Captures the pixels of [targetView]; the callback receives null if the copy fails.
     */
    internal fun getBitmapFromView(targetView: View, callback: (Bitmap?) -> Unit) {
        // PixelCopy reads the window's rendered surface, so the rectangle uses window coordinates.
        // For example, a 400x400 view at (100, 300) copies Rect(100, 300, 500, 700).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val bitmap = Bitmap.createBitmap(
                targetView.width,
                targetView.height,
                Bitmap.Config.ARGB_8888
            )
            val location = IntArray(2).apply {
                targetView.getLocationInWindow(this)
            }
            val dialog = dialog
            // The dialog must still exist at capture time. The result is delivered on the main
            // looper, so the callback can touch views and show toasts.
            PixelCopy.request(
                dialog!!.window!!,
                Rect(location[0], location[1], location[0] + targetView.width, location[1] + targetView.height),
                bitmap,
                {
                    if (it == PixelCopy.SUCCESS) {
                        callback(bitmap)
                    } else {
                        callback(null)
                    }
                },
                Handler(Looper.getMainLooper())
            )
        } else {
            // Below API 26 the capture is synchronous, and the callback uses the cache before
            // destroyDrawingCache runs.
            targetView.isDrawingCacheEnabled = true
            targetView.buildDrawingCache()
            callback(targetView.drawingCache)
            targetView.destroyDrawingCache()
        }
    }

    /**
     * Returns true once the JPEG exists and has been passed to the media store. The name is keyed
     * by member id, and a file that already exists is reused without being rewritten.
     */
    internal fun saveImageToGallery(bitmap: Bitmap): Boolean {
        val appDir = StorePathUtil.getPath(context!!, StoreType.IMAGE)
        val fileName = "${App.instance.memberId}_invite_qr_code.jpg"
        val file = File(appDir, fileName)
        if (!file.exists()) {
            try {
                FileOutputStream(file).use { out ->
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                        // Throwing on a failed compress sends that case to the same handler that
                        // deletes the partial file.
                        throw IOException()
                    }
                    out.flush()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                file.delete()
                return false
            }
        }
        try {
            // Inserts the file into the image media store, then broadcasts a media scan for its
            // file URI.
            MediaStore.Images.Media.insertImage(context!!.contentResolver, file.absolutePath, file.name , null)
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(file)
            context!!.sendBroadcast(intent)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * The observer is kept in a field so the same instance is registered with the LiveData.
     */
    private val memberLiveDataObservable = Observer<UserInfoImpl?> {
        refreshMember(it)
    }

    private fun refreshMember(member: UserInfoImpl?) {
        // A null member leaves the logo view as it was.
        if (member != null) {
            GlideUtil.loadHeadPortrait(this, rootView.findViewById<RoundedImageView>(R.id.qrCodeLogo), member.avatar)
        }
    }

    private fun updateProductView() {
        val productInviteCode = rootView.findViewById<TextView>(R.id.inviteCode)
        productInviteCode.text = App.instance.memberId.toString()
        // The QR content carries the member id as a query parameter, and 400 is passed as the
        // image size.
        val qrCodeBmp = CodeUtils.createQRCode(
            "https://www.app.example/user/register.html?vc=${App.instance.memberId}",
            400
        )
        rootView.findViewById<ImageView>(R.id.qrCode).setImageBitmap(qrCodeBmp)
    }

    companion object {
        fun newInstance() = InviteCodeDialogFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onResume() {
        super.onResume()
    }

}
