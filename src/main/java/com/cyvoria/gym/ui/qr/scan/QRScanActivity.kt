/*
 * Scans a QR code, either with the camera or from one gallery image, and routes the decoded text.
 * Links on C.WWW_HOST go to navigator, other http links open in BrowserActivity, and anything else
 * is shown as a toast. The ARG_RESULT extra read in onCreate sets resultOnly, which changes only
 * the invite-code case: instead of opening RegisterActivity, the scanner returns the code to its
 * caller and finishes. Gallery decoding goes through onActivityResult, which feeds the decoded
 * string back into onResultCallback, so both sources share one routing path.
 */
package com.cyvoria.gym.ui.qr.scan

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView

import com.king.zxing.CaptureActivity
import com.king.zxing.util.CodeUtils
import com.my.carey.cm.activity.BrowserActivity
import com.my.carey.cm.base.INotificationNavigator
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.im.NoticeBody
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption
import com.netease.nim.uikit.common.media.model.GLImage
import com.cyvoria.gym.R
import com.cyvoria.gym.config.C
import com.cyvoria.gym.ui.auth.register.RegisterActivity
import com.cyvoria.gym.ui.dist.product.DistProductDetailActivity
import com.cyvoria.gym.ui.gym.GymDetailActivity
import com.cyvoria.gym.ui.mall.product.detail.ProductDetailActivity

import android.app.Activity

class QRScanActivity : CaptureActivity() {

    /**
     * Set once from the launching intent in onCreate and read by navigatorRegister to choose
     * between returning the invite code and opening registration.
     */
    var resultOnly = false

    companion object {
        const val ARG_RESULT = "arg_result"

        /**
         * The caller gets RESULT_OK with the long extra arg_invite_code under request code 996,
         * and only when a scanned site link reaches navigatorRegister with a positive code.
         */
        fun startForResult(activity: Activity) {
            activity.startActivityForResult(Intent(activity, QRScanActivity::class.java).apply { putExtra(ARG_RESULT, true) }, 996)
        }
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, QRScanActivity::class.java).apply { putExtra(ARG_RESULT, false) })
        }
    }

    /**
     * Receives the callbacks for site links handed to parseNotifyUrl in onResultCallback; each
     * override opens a screen on top of this scanner without finishing it, except the result-only
     * invite case.
     */
    val navigator = object : INotificationNavigator() {
        override fun navigatorTeamDetail(teamId: Long, noticeBody: NoticeBody?) {
            GymDetailActivity.startForResult(this@QRScanActivity, teamId)
        }

        override fun navigatorArticle(articleId: Long, url: String) {
            BrowserActivity.start(this@QRScanActivity, "", url)
        }

        override fun navigatorProductDetail(productId: Long, noticeBody: NoticeBody?) {
            ProductDetailActivity.start(this@QRScanActivity, productId)
        }

        override fun navigatorDistProductDetail(productId: Long, distMemberId: Long, noticeBody: NoticeBody?) {
            DistProductDetailActivity.start(this@QRScanActivity, productId, distMemberId)
        }

        // A positive vcCode is passed on as an invite code; zero or below opens registration
        // without one, whatever resultOnly is.
        override fun navigatorRegister(vcCode: Long) {
            if (vcCode > 0) {
                if (resultOnly) {
                    setResult(Activity.RESULT_OK, Intent().apply{ putExtra("arg_invite_code", vcCode) })
                    finish()
                } else {
                    RegisterActivity.startForResult(this@QRScanActivity, vcCode)
                }
            }
            else
                RegisterActivity.startForResult(this@QRScanActivity)
        }

        override fun navigatorOther(url: String) {
            BrowserActivity.start(this@QRScanActivity, "", url)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false, so an intent without the extra behaves like one sent by start().
        resultOnly = intent.getBooleanExtra(ARG_RESULT, false)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.ivGallery).setOnClickListener {
            // The picker is limited to one image with no cropping, and its answer comes back to
            // onActivityResult under request code 105.
            val option = DefaultImagePickerOption.getInstance()
                .setCrop(false)
            option.setPickType(ImagePickerOption.PickType.Image)
                .setMultiMode(false)
                .setSelectMax(1)
            ImagePickerLauncher.selectImage(this, 105, option)
        }
    }

    override fun onResultCallback(result: String?): Boolean {
        Log.e("REQUEST_CODE_QR_SCAN", result ?: "")

        // Null means nothing was decoded. Non-null text is checked against the site host first, so
        // site links are parsed by the navigator rather than opened as plain web pages.
        if (result != null) {
            if (result.startsWith(C.WWW_HOST)) {
                navigator.parseNotifyUrl(result)
            }
            else if (result.startsWith("http") || result.startsWith("https"))
                BrowserActivity.start(this, "", result)
            else
                Toasty.success(this, result)
        }
        else
            Toasty.error(this, "\u6ca1\u6709\u626b\u63cf\u5230\u4e8c\u7ef4\u7801")
        return super.onResultCallback(result)
    }

    override fun getLayoutId() = R.layout.activity_qr_scan

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 105) {
            // The picker puts its selection in extra_result_items; a cancelled pick leaves data
            // null, which shows the error toast and keeps the scanner open.
            val selectList = data?.getSerializableExtra("extra_result_items") as ArrayList<*>?
            if (selectList == null)
                Toasty.error(this, "\u56fe\u7247\u83b7\u53d6\u9519\u8bef")
            else {
                // Only the first picked image is decoded, and the scanner closes after routing
                // whatever the decode gives, so a screen opened by routing remains on top.
                onResultCallback(CodeUtils.parseQRCode((selectList[0] as GLImage).path))
                finish()
            }
        }
    }
}
