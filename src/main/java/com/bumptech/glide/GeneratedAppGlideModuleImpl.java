/*
 * Hands Glide's start-up set-up to one AppGlideModule instance, made when this class is
 * constructed. Each override forwards its arguments unchanged to that module, so options,
 * registered components and the manifest-parsing choice all come from there.
 */
package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.privivio.common.di.AppGlideModule;
import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's @GlideModule (the processor isn't run
 * in this build): Glide finds this class by name when it starts and hands its set-up to the module.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final AppGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new AppGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set means no other module class is left out when Glide gathers modules.
    return Collections.emptySet();
  }
}
