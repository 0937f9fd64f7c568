/*
 * Supplies the BrivoNoDatabase to the dependency graph. It asks the injected Context provider for
 * a Context and passes it to the singleton CommonAppModule.INSTANCE. get() and the static method
 * run through the same call, and that call rejects a null result.
 */
package com.brivono.common.di;

import android.content.Context;

import com.brivono.common.db_room.BrivoNoDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideBrivoNoDatabase$common_productionReleaseFactory implements Factory<BrivoNoDatabase> {
  /**
   * This provider is queried again on every get(), so the Context is looked up per call rather
   * than captured at construction.
   */
  private final Provider<Context> contextProvider;

  public CommonAppModule_ProvideBrivoNoDatabase$common_productionReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrivoNoDatabase get() {
    return provideBrivoNoDatabase$common_productionRelease(contextProvider.get());
  }

  public static CommonAppModule_ProvideBrivoNoDatabase$common_productionReleaseFactory create(
      Provider<Context> contextProvider) {
    return new CommonAppModule_ProvideBrivoNoDatabase$common_productionReleaseFactory(contextProvider);
  }

  public static BrivoNoDatabase provideBrivoNoDatabase$common_productionRelease(
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
    // caller ever receives a null database from this path.
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideBrivoNoDatabase$common_productionRelease(context));
  }
}
