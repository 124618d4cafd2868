/*
 * Wraps one com.cyvoria.gym.AppGlideModule, built in the constructor. applyOptions,
 * registerComponents and isManifestParsingEnabled pass straight through to it, so the app module
 * alone decides Glide's options, components and manifest scanning. getRequestManagerFactory
 * supplies the factory that makes every request manager a GlideRequests, and no module classes are
 * excluded.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;
import androidx.annotation.NonNull;
import java.util.Collections;
import java.util.Set;

/**
 * Found by Glide through reflection: hands Glide the app's {@link com.cyvoria.gym.AppGlideModule}
 * and the factory that makes its request managers the app's {@link com.cyvoria.gym.GlideRequests}.
 *
 * <p>Generated code shape (Glide 4.11 annotation processor).
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final com.cyvoria.gym.AppGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new com.cyvoria.gym.AppGlideModule();
    // The discovery message is written only when the "Glide" tag is loggable at DEBUG, so normal
    // builds stay silent.
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: com.cyvoria.gym.AppGlideModule");
    }
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set excludes nothing, so no manifest-declared module is skipped.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
