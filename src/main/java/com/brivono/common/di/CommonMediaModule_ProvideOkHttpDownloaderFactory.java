/*
 * Supplies Picasso's OkHttp3Downloader by handing the OkHttpClient from its provider to
 * CommonMediaModule.provideOkHttpDownloader, so image downloads can go through that client.
 */
package com.brivono.common.di;

import com.squareup.picasso.OkHttp3Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonMediaModule_ProvideOkHttpDownloaderFactory implements Factory<OkHttp3Downloader> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommonMediaModule_ProvideOkHttpDownloaderFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttp3Downloader get() {
    // Reads the provider and calls the module anew on each get(); no downloader is kept by this
    // factory.
    return provideOkHttpDownloader(okHttpClientProvider.get());
  }

  public static CommonMediaModule_ProvideOkHttpDownloaderFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CommonMediaModule_ProvideOkHttpDownloaderFactory(okHttpClientProvider);
  }

  public static OkHttp3Downloader provideOkHttpDownloader(OkHttpClient okHttpClient) {
    // A null downloader from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonMediaModule.INSTANCE.provideOkHttpDownloader(okHttpClient));
  }
}
