/*
 * Supplies a PrivateProfileImageRemoveService from an OkHttpClient alone, through
 * PrivateProfileModule.INSTANCE. Each get fetches the client and builds a new service, so
 * single-instance use depends on the DoubleCheck wrapper in DaggerProfileComponent.
 */
package com.brivono.profile.di;

import com.brivono.profile.api.profile.PrivateProfileImageRemoveService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PrivateProfileModule_ProvidePrivateProfileImageRemoveServiceFactory implements Factory<PrivateProfileImageRemoveService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public PrivateProfileModule_ProvidePrivateProfileImageRemoveServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PrivateProfileImageRemoveService get() {
    return providePrivateProfileImageRemoveService(okHttpClientProvider.get());
  }

  public static PrivateProfileModule_ProvidePrivateProfileImageRemoveServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PrivateProfileModule_ProvidePrivateProfileImageRemoveServiceFactory(okHttpClientProvider);
  }

  /**
   * Usable without a factory instance when the client is already at hand; a null result from the
   * module throws NullPointerException.
   */
  public static PrivateProfileImageRemoveService providePrivateProfileImageRemoveService(
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(PrivateProfileModule.INSTANCE.providePrivateProfileImageRemoveService(okHttpClient));
  }
}
