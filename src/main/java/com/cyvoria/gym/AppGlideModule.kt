/*
 * Declares the app's Glide module for Glide's annotation processor.
 */
package com.cyvoria.gym

import com.bumptech.glide.annotation.GlideModule

@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule()
