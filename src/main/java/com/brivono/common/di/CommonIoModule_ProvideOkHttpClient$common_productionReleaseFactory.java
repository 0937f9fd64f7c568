/*
 * Supplies the base OkHttpClient by passing an Android Context from its provider to
 * CommonIoModule.INSTANCE, and throws if the module returns null.
 */
package com.brivono.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonIoModule_ProvideOkHttpClient$common_productionReleaseFactory implements Factory<OkHttpClient> {
  /**
   * This factory needs only the Context, unlike the client factories here that start from an
   * existing OkHttpClient.
   */
  private final Provider<Context> contextProvider;

  public CommonIoModule_ProvideOkHttpClient$common_productionReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient$common_productionRelease(contextProvider.get());
  }

  public static CommonIoModule_ProvideOkHttpClient$common_productionReleaseFactory create(
      Provider<Context> contextProvider) {
    return new CommonIoModule_ProvideOkHttpClient$common_productionReleaseFactory(contextProvider);
  }

  /**
   * Throws rather than returning null.
   */
  public static OkHttpClient provideOkHttpClient$common_productionRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonIoModule.INSTANCE.provideOkHttpClient$common_productionRelease(context));
  }
}
