/*
 * Loads remote images into ImageViews through the app's Glide request builder, resolving the url
 * with ApiHolder.getMediaUrl and loading it as a bitmap. The head-portrait helpers delegate to
 * loadImage with the default avatar and a circle crop. The Context and Fragment overloads build
 * the same request and differ only in which lifecycle Glide binds the load to.
 */
package com.cyvoria.gym.utils

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.request.RequestOptions
import com.netease.nimlib.sdk.ApiHolder
import com.cyvoria.gym.GlideApp
import com.cyvoria.gym.R

object GlideUtil {

    fun loadHeadPortrait(context: Context, view: ImageView, url: String?) {
        loadImage(context, view, url, R.mipmap.def_avatar, RequestOptions.circleCropTransform())
    }

    fun loadHeadPortrait(fragment: Fragment, view: ImageView, url: String?) {
        loadImage(fragment, view, url, R.mipmap.def_avatar, RequestOptions.circleCropTransform())
    }

    fun loadImage(
        context: Context,
        view: ImageView,
        url: String?,
        placeholder: Int? = null,
        options: RequestOptions? = null
    ) {
        GlideApp.with(context)
            .asBitmap()
            .load(ApiHolder.getMediaUrl(url))
            .let {
                // Options are applied before the placeholder step, so the placeholder and error
                // image set next take precedence over any in the caller's options.
                if (null == options) {
                    it
                } else {
                    it.apply(options)
                }
            }
            .let {
                // Without a placeholder the generic default image serves as both placeholder and
                // error image; otherwise the caller's resource fills both roles.
                if (null == placeholder) {
                    it.placeholder(R.mipmap.def_image)
                          .error(R.mipmap.def_image)
                } else {
                    it.placeholder(placeholder)
                          .error(placeholder)
                }
            }
            .dontAnimate()
            .into(view)
    }

    fun loadImage(
        fragment: Fragment,
        view: ImageView,
        url: String?,
        placeholder: Int? = null,
        options: RequestOptions? = null
    ) {
        GlideApp.with(fragment)
            .asBitmap()
            .load(ApiHolder.getMediaUrl(url))
            .let {
                if (null == options) {
                    it
                } else {
                    it.apply(options)
                }
            }
            .let {
                if (null == placeholder) {
                    it.placeholder(R.mipmap.def_image)
                          .error(R.mipmap.def_image)
                } else {
                    it.placeholder(placeholder)
                          .error(placeholder)
                }
            }
            .dontAnimate()
            .into(view)
    }
}
