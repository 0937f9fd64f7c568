/*
 * Supplies a Picasso instance by pairing an Android Context with an OkHttp3Downloader, both read
 * from providers, and passing them to CommonMediaModule.providePicasso.
 */
package com.brivono.common.di;

import android.content.Context;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMediaModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttp3Downloader> downloaderProvider;

  public CommonMediaModule_ProvidePicassoFactory(Provider<Context> contextProvider,
      Provider<OkHttp3Downloader> downloaderProvider) {
    this.contextProvider = contextProvider;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public Picasso get() {
    // The downloader comes from whatever Provider<OkHttp3Downloader> was given at construction,
    // and the context provider is read before it; both are fetched again on each call.
    return providePicasso(contextProvider.get(), downloaderProvider.get());
  }

  public static CommonMediaModule_ProvidePicassoFactory create(Provider<Context> contextProvider,
      Provider<OkHttp3Downloader> downloaderProvider) {
    return new CommonMediaModule_ProvidePicassoFactory(contextProvider, downloaderProvider);
  }

  public static Picasso providePicasso(Context context, OkHttp3Downloader downloader) {
    // Rejects a null Picasso from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonMediaModule.INSTANCE.providePicasso(context, downloader));
  }
}
