/*
 * Builds the favorites dependency graph on top of a required CommonAppComponent and hands out the
 * favorites repositories. The builder checks that the parent component was supplied. The
 * implementation then wires every provider once, in initialize, and the two accessor methods read
 * from that wiring. Context, authentication manager, OkHttp client and Gson come from the parent
 * through small forwarding providers. Storage, credentials, API service, the three use cases,
 * reducer and repository are each wrapped in DoubleCheck, so one component instance creates each
 * of them at most once. The reducer combines the add, remove and load use cases, which all share
 * one credentials provider and one API service.
 */
package com.brivono.favorites.di;

import android.content.Context;

import com.google.gson.Gson;
import com.brivono.common.auth.AuthenticationManager;
import com.brivono.common.di.CommonAppComponent;
import com.brivono.common.di.CommonCoroutineDispatcherModule;
import com.brivono.common.di.CommonCoroutineDispatcherModule_ProvideIoDispatcherFactory;
import com.brivono.common.hoteldownload.HotelSource;
import com.brivono.favorites.hotel.FavoriteHotelItem;
import com.brivono.favorites.reducer.FavoritesRepositoryBase;
import com.brivono.favorites.viewmodel.FavoriteHotelEntityRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds no state; builder() is the only way in, because the constructor is private.
 */
public final class DaggerFavoritesComponent {
  private DaggerFavoritesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each instance owns its own DoubleCheck caches, so two built components never share a
   * repository, storage or API service.
   */
  private static final class FavoritesComponentImpl implements FavoritesComponent {
    private final FavoritesComponentImpl favoritesComponentImpl = this;

    /**
     * Forwards to the parent on every get(); it is only read through the storage provider, which
     * caches, so the context is in practice fetched once.
     */
    private Provider getContextProvider;

    private Provider provideFavoriteHotelsStorageProvider;

    private Provider getAuthenticationManagerProvider;

    private Provider provideCredentialsProvider;

    private Provider getOkHttpClientProvider;

    private Provider gsonProvider;

    /**
     * One API service instance is shared by the add, remove and load use cases, because all three
     * factories receive this same cached provider.
     */
    private Provider provideFavoritesApiService$favorites_productionReleaseProvider;

    private Provider provideAddFavoriteHotelUseCaseProvider;

    private Provider provideRemoveFavoriteHotelUseCaseProvider;

    private Provider provideLoadRemoteFavoriteHotelUseCaseProvider;

    private Provider provideFavoriteHotelsReducerProvider;

    private Provider provideFavoriteHotelsRepositoryProvider;

    /**
     * Kept beyond initialize because getFavoriteHotelEntityRepository reads the hotel source
     * straight from the parent on each call.
     */
    private final CommonAppComponent commonAppComponent;

    private FavoritesComponentImpl(CommonAppComponent commonAppComponentParam) {
      this.commonAppComponent = commonAppComponentParam;
      initialize(commonAppComponentParam);
    }

    /**
     * Order matters: each factory's create() stores the provider references it is given. A
     * provider must therefore be assigned before any line that passes it on, or a null reference
     * is stored and fails later at get().
     */
    private void initialize(final CommonAppComponent commonAppComponentParam) {
      this.getContextProvider = new GetContextProvider(commonAppComponentParam);
      // DoubleCheck.provider memoizes: the first get() runs the factory, and later calls return
      // that same storage object, with thread-safe double-checked locking.
      this.provideFavoriteHotelsStorageProvider = DoubleCheck.provider(FavoritesModule_ProvideFavoriteHotelsStorageFactory.create(getContextProvider));
      this.getAuthenticationManagerProvider = new GetAuthenticationManagerProvider(commonAppComponentParam);
      this.provideCredentialsProvider = DoubleCheck.provider(FavoritesModule_ProvideCredentialsProviderFactory.create(getAuthenticationManagerProvider));
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(commonAppComponentParam);
      this.gsonProvider = new GsonProvider(commonAppComponentParam);
      this.provideFavoritesApiService$favorites_productionReleaseProvider = DoubleCheck.provider(FavoritesModule_ProvideFavoritesApiService$favorites_productionReleaseFactory.create(getOkHttpClientProvider, gsonProvider));
      this.provideAddFavoriteHotelUseCaseProvider = DoubleCheck.provider(FavoritesModule_ProvideAddFavoriteHotelUseCaseFactory.create(provideCredentialsProvider, provideFavoritesApiService$favorites_productionReleaseProvider));
      this.provideRemoveFavoriteHotelUseCaseProvider = DoubleCheck.provider(FavoritesModule_ProvideRemoveFavoriteHotelUseCaseFactory.create(provideCredentialsProvider, provideFavoritesApiService$favorites_productionReleaseProvider));
      this.provideLoadRemoteFavoriteHotelUseCaseProvider = DoubleCheck.provider(FavoritesModule_ProvideLoadRemoteFavoriteHotelUseCaseFactory.create(provideCredentialsProvider, provideFavoritesApiService$favorites_productionReleaseProvider));
      // The reducer pulls all three cached use cases, so it holds the same instances that any
      // other consumer of those providers would get.
      this.provideFavoriteHotelsReducerProvider = DoubleCheck.provider(FavoritesModule_ProvideFavoriteHotelsReducerFactory.create(provideAddFavoriteHotelUseCaseProvider, provideRemoveFavoriteHotelUseCaseProvider, provideLoadRemoteFavoriteHotelUseCaseProvider));
      this.provideFavoriteHotelsRepositoryProvider = DoubleCheck.provider(FavoritesModule_ProvideFavoriteHotelsRepositoryFactory.create(provideFavoriteHotelsStorageProvider, provideFavoriteHotelsReducerProvider));
    }

    @Override
    public FavoritesRepositoryBase<FavoriteHotelItem> getFavoritesRepository() {
      // Returns the same cached repository on every call; the cast is needed because the field is
      // declared as a raw Provider.
      return (FavoritesRepositoryBase<FavoriteHotelItem>) provideFavoriteHotelsRepositoryProvider.get();
    }

    @Override
    public FavoriteHotelEntityRepository getFavoriteHotelEntityRepository() {
      // Builds a new entity repository on every call, but each one wraps the shared cached
      // repository. The hotel source is re-read from the parent each time and throws
      // NullPointerException if the parent returns null. The IO dispatcher comes from the static
      // dispatcher module method.
      return new FavoriteHotelEntityRepository(Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelSource()), (FavoritesRepositoryBase<FavoriteHotelItem>) provideFavoriteHotelsRepositoryProvider.get(), CommonCoroutineDispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Each of the four forwarding providers calls one parent accessor on every get() without
     * caching, and turns a null result into a NullPointerException.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final CommonAppComponent commonAppComponent;

      GetContextProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getContext());
      }
    }

    private static final class GetAuthenticationManagerProvider implements Provider<AuthenticationManager> {
      private final CommonAppComponent commonAppComponent;

      GetAuthenticationManagerProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public AuthenticationManager get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthenticationManager());
      }
    }

    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final CommonAppComponent commonAppComponent;

      GetOkHttpClientProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getOkHttpClient());
      }
    }

    private static final class GsonProvider implements Provider<Gson> {
      private final CommonAppComponent commonAppComponent;

      GsonProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.gson());
      }
    }
  }

  /**
   * Only commonAppComponent affects the result; the module setters exist for API compatibility.
   */
  public static final class Builder {
    private CommonAppComponent commonAppComponent;

    private Builder() {
    }

    /**
     * Rejects null, then ignores the module, because the factories reach FavoritesModule through
     * its static INSTANCE.
     */
    @Deprecated
    public Builder favoritesModule(FavoritesModule favoritesModuleParam) {
      Preconditions.checkNotNull(favoritesModuleParam);
      return this;
    }

    @Deprecated
    public Builder commonCoroutineDispatcherModule(CommonCoroutineDispatcherModule commonCoroutineDispatcherModuleParam) {
      Preconditions.checkNotNull(commonCoroutineDispatcherModuleParam);
      return this;
    }

    /**
     * Rejects null at once; calling it again replaces the earlier component.
     */
    public Builder commonAppComponent(CommonAppComponent commonAppComponentParam) {
      this.commonAppComponent = Preconditions.checkNotNull(commonAppComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException if commonAppComponent was never set. Each call creates a fresh
     * graph with its own singletons.
     */
    public FavoritesComponent build() {
      Preconditions.checkBuilderRequirement(commonAppComponent, CommonAppComponent.class);
      return new FavoritesComponentImpl(commonAppComponent);
    }
  }
}
