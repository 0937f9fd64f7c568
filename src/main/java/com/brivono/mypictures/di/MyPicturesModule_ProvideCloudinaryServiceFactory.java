/*
 * Turns a Provider of OkHttpClient into a Factory for CloudinaryApiService by passing the client
 * to MyPicturesModule.INSTANCE. get() fetches a client and builds a service on each call; any
 * caching comes from the wrapper a caller puts around this factory.
 */
package com.brivono.mypictures.di;

import com.brivono.common.api.CloudinaryApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MyPicturesModule_ProvideCloudinaryServiceFactory implements Factory<CloudinaryApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public MyPicturesModule_ProvideCloudinaryServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CloudinaryApiService get() {
    return provideCloudinaryService(okHttpClientProvider.get());
  }

  public static MyPicturesModule_ProvideCloudinaryServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new MyPicturesModule_ProvideCloudinaryServiceFactory(okHttpClientProvider);
  }

  public static CloudinaryApiService provideCloudinaryService(OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MyPicturesModule.INSTANCE.provideCloudinaryService(okHttpClient));
  }
}
