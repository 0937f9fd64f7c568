/*
 * Supplies a UserProfileService by asking its OkHttpClient provider for a client and passing it to
 * CommonIoModule.provideUserProfileService, with create building the factory and the static
 * provideUserProfileService usable when a client is already at hand.
 */
package com.brivono.common.di;

import com.brivono.common.UserProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonIoModule_ProvideUserProfileServiceFactory implements Factory<UserProfileService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommonIoModule_ProvideUserProfileServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public UserProfileService get() {
    return provideUserProfileService(okHttpClientProvider.get());
  }

  public static CommonIoModule_ProvideUserProfileServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CommonIoModule_ProvideUserProfileServiceFactory(okHttpClientProvider);
  }

  public static UserProfileService provideUserProfileService(OkHttpClient okHttpClient) {
    // The null check runs on every call, so a module that returns null fails here with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonIoModule.INSTANCE.provideUserProfileService(okHttpClient));
  }
}
