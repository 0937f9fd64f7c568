/*
 * Makes LoyaltyRemoteDataSource from a ClubService and an AuthenticationProvider, both taken from
 * providers at get() time, by calling LoyaltyModule.INSTANCE.provideLoyaltyRemoteDataSource. Java
 * evaluates arguments left to right, so the ClubService provider is resolved before the
 * authentication one. ClubService construction therefore runs first when neither has been made
 * yet.
 */
package com.brivono.loyalty.di;

import com.brivono.common.auth.AuthenticationProvider;
import com.brivono.loyalty.data.ClubService;
import com.brivono.loyalty.data.LoyaltyRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory implements Factory<LoyaltyRemoteDataSource> {
  private final Provider<ClubService> clubServiceProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  public LoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory(
      Provider<ClubService> clubServiceProvider,
      Provider<AuthenticationProvider> authenticationProvider) {
    this.clubServiceProvider = clubServiceProvider;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public LoyaltyRemoteDataSource get() {
    // Each call resolves both providers anew and builds a new data source; the component wraps
    // this factory in DoubleCheck to keep only one.
    return provideLoyaltyRemoteDataSource(clubServiceProvider.get(), authenticationProvider.get());
  }

  public static LoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory create(
      Provider<ClubService> clubServiceProvider,
      Provider<AuthenticationProvider> authenticationProvider) {
    return new LoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory(clubServiceProvider, authenticationProvider);
  }

  public static LoyaltyRemoteDataSource provideLoyaltyRemoteDataSource(ClubService clubService,
      AuthenticationProvider authenticationProvider) {
    // A null result from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(LoyaltyModule.INSTANCE.provideLoyaltyRemoteDataSource(clubService, authenticationProvider));
  }
}
