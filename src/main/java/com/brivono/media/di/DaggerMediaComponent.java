/*
 * Builds the media feature's object graph on top of a CommonAppComponent, which Builder must
 * receive before build() creates MediaComponentImpl. The constructor wires all providers once in
 * initialize. The aesthetics service, the load-task factory and the video link selector are
 * wrapped in DoubleCheck, so each is created on the first get() and then reused for the life of
 * that component. The OkHttp client and media API service are read from the common component on
 * every request instead. getMediaRepository combines these pieces into a new MediaRepository on
 * each call.
 */
package com.brivono.media.di;

import com.brivono.common.api.MediaApiService;
import com.brivono.common.api.aesthetics.AestheticsApiService;
import com.brivono.common.di.CommonAppComponent;
import com.brivono.common.hoteldownload.HotelSource;
import com.brivono.media.MediaListActivity;
import com.brivono.media.repository.MediaLoadTaskFactory;
import com.brivono.media.repository.MediaRepository;
import com.brivono.media.video.VideoLinkSelector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerMediaComponent {
  /**
   * Private so that instances come only through builder().
   */
  private DaggerMediaComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  private static final class MediaComponentImpl implements MediaComponent {
    private final CommonAppComponent commonAppComponent;

    private Provider<MediaLoadTaskFactory> provideMediaLoadTaskFactoryProvider;

    private Provider<AestheticsApiService> provideAestheticApiService2Provider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<MediaApiService> getMediaApiServiceProvider;

    private Provider<VideoLinkSelector> provideVideoLinkSelectorProvider;

    private MediaComponentImpl(CommonAppComponent commonAppComponentParam) {

      this.commonAppComponent = commonAppComponentParam;
      initialize(commonAppComponentParam);
    }

    private void initialize(final CommonAppComponent commonAppComponentParam) {
      // Created first because the aesthetics factory on the next line captures this field's
      // current value when it is made; swapping the two lines would hand it null.
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(commonAppComponentParam);
      this.provideAestheticApiService2Provider = DoubleCheck.provider(MediaModule_ProvideAestheticApiService2Factory.create(getOkHttpClientProvider));
      this.getMediaApiServiceProvider = new GetMediaApiServiceProvider(commonAppComponentParam);
      // Receives the cached aesthetics provider, so every consumer shares the one
      // AestheticsApiService instance.
      this.provideMediaLoadTaskFactoryProvider = DoubleCheck.provider(MediaModule_ProvideMediaLoadTaskFactoryFactory.create(provideAestheticApiService2Provider, getMediaApiServiceProvider));
      this.provideVideoLinkSelectorProvider = DoubleCheck.provider(MediaModule_ProvideVideoLinkSelectorFactory.create());
    }

    @Override
    public MediaRepository getMediaRepository() {
      // A fresh repository is built per call, and only the load-task factory argument is shared
      // between calls. A null from either common-component getter makes checkNotNullFromComponent
      // throw.
      return new MediaRepository(Preconditions.checkNotNullFromComponent(commonAppComponent.getMediaApiService()), Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelSource()), provideMediaLoadTaskFactoryProvider.get());
    }

    @Override
    public void inject(MediaListActivity activity) {
    }

    @Override
    public VideoLinkSelector getVideoLinkSelector() {
      return provideVideoLinkSelectorProvider.get();
    }

    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final CommonAppComponent commonAppComponent;

      GetOkHttpClientProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public OkHttpClient get() {
        // This provider keeps no copy of the client, and a null from the common component throws.
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getOkHttpClient());
      }
    }

    private static final class GetMediaApiServiceProvider implements Provider<MediaApiService> {
      private final CommonAppComponent commonAppComponent;

      GetMediaApiServiceProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public MediaApiService get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getMediaApiService());
      }
    }
  }

  public static final class Builder {
    private CommonAppComponent commonAppComponent;

    private Builder() {}

    @Deprecated
    public Builder mediaModule(MediaModule mediaModule) {
      // The module is only null-checked and never stored, because its provides methods are reached
      // through MediaModule.INSTANCE.
      Preconditions.checkNotNull(mediaModule);
      return this;
    }

    public Builder commonAppComponent(CommonAppComponent commonAppComponent) {
      this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
      return this;
    }

    public MediaComponent build() {
      // Throws IllegalStateException if commonAppComponent() was never called, since every lookup
      // in the graph depends on it.
      Preconditions.checkBuilderRequirement(commonAppComponent, CommonAppComponent.class);
      return new MediaComponentImpl(commonAppComponent);
    }
  }
}
