/*
 * Provides the favorites feature's objects as a chain. An API service and a credentials source
 * feed the add, remove and load hotel use cases. Those use cases build the reducer, and the
 * reducer is combined with the preferences-backed storage to form the repository. Every provider
 * is feature-scoped, so each object is created once per component and shared by everything that
 * depends on it.
 */
package com.brivono.favorites.di

import android.content.Context

import com.auth0.android.result.Credentials
import com.google.gson.Gson
import com.brivono.common.api.favorites.FavoritesApiService
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.cache.SharedPreferencesManagerImpl
import com.brivono.common.di.CommonIoModule
import com.brivono.common.di.FeatureScope
import com.brivono.favorites.CredentialsProvider
import com.brivono.favorites.hotel.FavoriteHotelItem
import com.brivono.favorites.hotel.FavoriteHotelsStorage
import com.brivono.favorites.hotel.usecase.AddFavoriteHotelUseCase
import com.brivono.favorites.hotel.usecase.LoadFavoriteHotelsUseCase
import com.brivono.favorites.hotel.usecase.RemoveFavoriteHotelUseCase
import com.brivono.favorites.reducer.FavoritesReducer
import com.brivono.favorites.reducer.FavoritesRepositoryBase
import com.brivono.favorites.reducer.usecase.AddFavoriteUseCase
import com.brivono.favorites.reducer.usecase.LoadRemoteFavoritesUseCase
import com.brivono.favorites.reducer.usecase.RemoveFavoriteUseCase

import dagger.Provides

import io.reactivex.Single

import okhttp3.OkHttpClient

object FavoritesModule {


    /**
     * Builds the API service through the shared IO helper from the injected HTTP client, the Gson
     * instance and a fixed base address.
     */
    @FeatureScope
    @Provides
    @JvmName("provideFavoritesApiService\$favorites_productionRelease")
    internal fun provideFavoritesApiService(okHttpClient: OkHttpClient, gson: Gson): FavoritesApiService = CommonIoModule.createService(
        okHttpClient,
        "https://www.app-host.example/svc/",
        FavoritesApiService::class.java,
        gson
    )

    /**
     * The storage keeps favorites through a preferences manager opened from the app context under
     * a fixed name.
     */
    @FeatureScope
    @Provides
    fun provideFavoriteHotelsStorage(context: Context): FavoriteHotelsStorage = FavoriteHotelsStorage(SharedPreferencesManagerImpl(context, "favoritesStorage"))

    @FeatureScope
    @Provides
    fun provideCredentialsProvider(authenticationManager: AuthenticationManager): CredentialsProvider {
        // The adapter reads credentialsRx on every getCredentials call instead of capturing a
        // single Single when the provider runs.
        return object : CredentialsProvider {
            override fun getCredentials(): Single<Credentials> {
                return authenticationManager.credentialsRx
            }
        }
    }

    /**
     * The use case constructors take the API service first and the credentials provider second,
     * which is the reverse of the provider's parameter order.
     */
    @FeatureScope
    @Provides
    fun provideAddFavoriteHotelUseCase(credentialsProvider: CredentialsProvider, favoritesApiService: FavoritesApiService): AddFavoriteUseCase<FavoriteHotelItem> = AddFavoriteHotelUseCase(favoritesApiService, credentialsProvider)

    @FeatureScope
    @Provides
    fun provideRemoveFavoriteHotelUseCase(credentialsProvider: CredentialsProvider, favoritesApiService: FavoritesApiService): RemoveFavoriteUseCase<FavoriteHotelItem> = RemoveFavoriteHotelUseCase(favoritesApiService, credentialsProvider)

    @FeatureScope
    @Provides
    fun provideLoadRemoteFavoriteHotelUseCase(credentialsProvider: CredentialsProvider, favoritesApiService: FavoritesApiService): LoadRemoteFavoritesUseCase<FavoriteHotelItem> = LoadFavoriteHotelsUseCase(favoritesApiService, credentialsProvider)

    /**
     * The three use cases arrive by their generic interface types bound to FavoriteHotelItem, so
     * those provider return types must keep the type argument for Dagger to match them.
     */
    @FeatureScope
    @Provides
    fun provideFavoriteHotelsReducer(addUseCase: AddFavoriteUseCase<FavoriteHotelItem>, removeUseCase: RemoveFavoriteUseCase<FavoriteHotelItem>, loadRemoteUseCase: LoadRemoteFavoritesUseCase<FavoriteHotelItem>): FavoritesReducer<FavoriteHotelItem>
            = FavoritesReducer(addUseCase, removeUseCase, loadRemoteUseCase)

    @FeatureScope
    @Provides
    fun provideFavoriteHotelsRepository(storage: FavoriteHotelsStorage, reducer: FavoritesReducer<FavoriteHotelItem>): FavoritesRepositoryBase<FavoriteHotelItem>
            = FavoritesRepositoryBase(storage, reducer)

}
