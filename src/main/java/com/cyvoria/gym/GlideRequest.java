/*
 * Narrows RequestBuilder's chain methods so that they return GlideRequest, which keeps the app's
 * type through a whole chain started from GlideRequests. Each override calls the RequestBuilder
 * method and casts the result back. The cast relies on the superclass handing back this builder or
 * a clone of it, both of which keep the runtime class GlideRequest.
 */
package com.cyvoria.gym;

import android.content.Context;
import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Contains all public methods from {@link RequestBuilder<TranscodeType>}, all options from
 * {@link com.bumptech.glide.request.RequestOptions} and all generated options from
 * {@link com.bumptech.glide.annotation.GlideOption} in annotated methods in
 * {@link com.bumptech.glide.annotation.GlideExtension} annotated classes.
 *
 * <p>Generated code shape (Glide 4.11 annotation processor).
 */
@SuppressWarnings({
    "unused",
    "deprecation"
})
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  // Starts a request for transcodeClass carrying over the settings of the other builder.
  GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  // Creates a fresh request bound to requestManager. GlideRequests.as uses this constructor, so
  // every builder it returns is a GlideRequest.
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager ,transcodeClass, context);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#placeholder(int)
   */
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> placeholder(@DrawableRes int id) {
    // id is a drawable resource shown in the target while the load is in progress.
    return (GlideRequest<TranscodeType>) super.placeholder(id);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#error(int)
   */
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> error(@DrawableRes int id) {
    // id is the drawable shown if the load fails.
    return (GlideRequest<TranscodeType>) super.error(id);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#dontAnimate()
   */
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> dontAnimate() {
    // Turns off the transition, so the loaded resource replaces the placeholder at once.
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
    // Merges options into this request's options; values set in options take precedence.
    return (GlideRequest<TranscodeType>) super.apply(options);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> clone() {
    // Object.clone keeps the runtime class, so the copy is still a GlideRequest and the cast
    // holds.
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
