/*
 * Shows a product-sharing dialog. It reads a ProductModel from the arguments set by newInstance,
 * shows the product's image, name and minimum price, and renders a QR code of a product URL
 * carrying the current member id. The save button writes that QR bitmap as a JPEG into the image
 * store directory and registers it with MediaStore and the media scanner. The copy button puts the
 * same URL on the clipboard. shareUrl is recomputed on every read, so the QR code and the copied
 * link match as long as App.instance.memberId stays the same.
 */
package com.cyvoria.gym.ui.dist.share

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.king.zxing.util.CodeUtils
import com.my.carey.cm.ext.firstImage
import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.cm.ext.singleClick
import com.my.carey.cm.utils.AndroidUtils
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.mall.ProductModel
import com.netease.nimlib.core.util.store.StorePathUtil
import com.netease.nimlib.core.util.store.StoreType
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.config.C
import com.cyvoria.gym.utils.GlideUtil
import java.io.File
import java.io.FileOutputStream

/**
 * 分享分销商品：商品的二维码带上分销员（当前会员）的 id，扫码购买的订单记在该分销员名下。
 * 可以保存二维码图片或复制商品链接。
 */
class DistShareDialogFragment : DialogFragment() {

    companion object {
        private const val ARG_PRODUCT = "arg_product"

        /**
         * Create the dialog only through this method: onCreateView dismisses the dialog and
         * returns no view when the product argument is absent.
         */
        fun newInstance(product: ProductModel) = DistShareDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_PRODUCT, product)
            }
        }
    }

    lateinit var rootView: View
    lateinit var product: ProductModel
    /**
     * Holds the exact bitmap that is displayed, so the save button writes what the user sees; it
     * stays null until initView runs.
     */
    var qrCodeBitmap: Bitmap? = null

    /** 商品详情的链接，did 为分销员 id */
    private val shareUrl: String
        get() = "${C.WWW_HOST.trimEnd('/')}/product/detail/${product.id}?did=${App.instance.memberId}"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Replaces the dialog window's default background with a transparent one, so only the
        // inflated layout is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        rootView = inflater.inflate(R.layout.dialog_dist_share, container, false)
        // Without a product there is nothing to render. Returning null here skips initView, which
        // would otherwise read the uninitialized lateinit product.
        product = arguments?.getParcelable(ARG_PRODUCT) ?: run {
            dismissAllowingStateLoss()
            return null
        }
        initView()
        return rootView
    }

    private fun initView() {
        GlideUtil.loadImage(this, rootView.findViewById<ImageView>(R.id.iv_product_picture), product.images.firstImage())
        rootView.findViewById<TextView>(R.id.tv_product_name).text = product.name
        rootView.findViewById<TextView>(R.id.tv_product_price).text = product.minPrice.formatMoneyWithCurrency()
        // Encodes shareUrl as a 400-pixel QR code; the getter trims trailing slashes from the host
        // so the path joins with a single '/'.
        qrCodeBitmap = CodeUtils.createQRCode(shareUrl, 400)
        rootView.findViewById<ImageView>(R.id.qrCode).setImageBitmap(qrCodeBitmap)

        // Success needs both a rendered bitmap and a true result from saveImageToGallery; only
        // then does the dialog close, and on failure it stays open for another try.
        rootView.findViewById<Button>(R.id.saveQrCode).singleClick(800L) {
            val bitmap = qrCodeBitmap
            if (bitmap != null && saveImageToGallery(bitmap)) {
                Toasty.success(requireContext(), "保存图片成功")
                dismissAllowingStateLoss()
            } else {
                Toasty.error(requireContext(), "保存图片失败")
            }
        }
        // A failed copy is silent: no toast is shown when AndroidUtils.copy returns false.
        rootView.findViewById<TextView>(R.id.copyLink).singleClick(800L) {
            if (AndroidUtils.copy(requireContext(), shareUrl)) {
                Toasty.success(requireContext(), "链接复制成功")
            }
        }
    }

    /**
     * Returns false when compress reports failure or when any step throws, true once the file is
     * written and the gallery has been notified.
     */
    private fun saveImageToGallery(bitmap: Bitmap): Boolean {
        val appDir = StorePathUtil.getPath(requireContext(), StoreType.IMAGE)
        // The name combines product id and member id, so saving again for the same pair overwrites
        // the earlier file.
        val file = File(appDir, "${product.id}_${App.instance.memberId}_dist_qr_code.jpg")
        try {
            // Returning false inside use still closes the stream, because use closes it even when
            // the block exits early.
            FileOutputStream(file).use { out ->
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) return false
                out.flush()
            }
            // Registers the written file with MediaStore; the returned URI is not used.
            MediaStore.Images.Media.insertImage(requireContext().contentResolver, file.absolutePath, file.name, null)
            // Also broadcasts a scan request so the media scanner indexes the file at its own
            // path.
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(file)
            requireContext().sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }
}
