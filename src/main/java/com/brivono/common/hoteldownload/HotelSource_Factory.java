/*
 * Supplies HotelSource objects that combine a HotelDownloader, the local hotel data source and a
 * coroutine dispatcher, each held in a provider. create wraps the three providers once. Each get
 * call then reads them and hands the values to newInstance, which only calls the HotelSource
 * constructor. No instance is kept, so every get returns a new HotelSource.
 */
package com.brivono.common.hoteldownload;

import com.brivono.common.local_datasource.hotel.HotelLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelSource_Factory implements Factory<HotelSource> {
  private final Provider<HotelDownloader> hotelDownloaderProvider;

  private final Provider<HotelLocalDataSource> hotelLocalDataSourceProvider;

  // The dispatcher is passed through unchanged. Which dispatcher the HotelSource receives depends
  // on the binding behind this provider, not on this class.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public HotelSource_Factory(Provider<HotelDownloader> hotelDownloaderProvider,
      Provider<HotelLocalDataSource> hotelLocalDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.hotelDownloaderProvider = hotelDownloaderProvider;
    this.hotelLocalDataSourceProvider = hotelLocalDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HotelSource get() {
    // All three providers are read anew on every call.
    return newInstance(hotelDownloaderProvider.get(), hotelLocalDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static HotelSource_Factory create(Provider<HotelDownloader> hotelDownloaderProvider,
      Provider<HotelLocalDataSource> hotelLocalDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HotelSource_Factory(hotelDownloaderProvider, hotelLocalDataSourceProvider, ioDispatcherProvider);
  }

  public static HotelSource newInstance(HotelDownloader hotelDownloader,
      HotelLocalDataSource hotelLocalDataSource, CoroutineDispatcher ioDispatcher) {
    return new HotelSource(hotelDownloader, hotelLocalDataSource, ioDispatcher);
  }
}
