package com.cyvoria.gym;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.Glide;

/**
 * The entry point of the generated API for the app's {@link AppGlideModule}: the same as
 * {@link Glide#with}, typed to the app's {@link GlideRequests}.
 *
 * <p>Generated code shape (Glide 4.11 annotation processor).
 */
public final class GlideApp {
  private GlideApp() {
  }

  /**
   * @see Glide#with(Context)
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }

  /**
   * @see Glide#with(Fragment)
   */
  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }
}
