/*
 * Creates LoyaltyRemoteDataSource objects from two providers. get reads one value from the
 * ClubService provider and one from the AuthenticationProvider provider, then passes them, service
 * first, to newInstance, which calls the constructor. create builds the factory from the same two
 * providers.
 */
package com.brivono.loyalty.data;

import com.brivono.common.auth.AuthenticationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LoyaltyRemoteDataSource_Factory implements Factory<LoyaltyRemoteDataSource> {
  private final Provider<ClubService> clubServiceProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  public LoyaltyRemoteDataSource_Factory(Provider<ClubService> clubServiceProvider,
      Provider<AuthenticationProvider> authenticationProvider) {
    this.clubServiceProvider = clubServiceProvider;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public LoyaltyRemoteDataSource get() {
    // Both providers are asked on every call, so each get returns a new LoyaltyRemoteDataSource.
    return newInstance(clubServiceProvider.get(), authenticationProvider.get());
  }

  public static LoyaltyRemoteDataSource_Factory create(Provider<ClubService> clubServiceProvider,
      Provider<AuthenticationProvider> authenticationProvider) {
    return new LoyaltyRemoteDataSource_Factory(clubServiceProvider, authenticationProvider);
  }

  public static LoyaltyRemoteDataSource newInstance(ClubService clubService,
      AuthenticationProvider authenticationProvider) {
    return new LoyaltyRemoteDataSource(clubService, authenticationProvider);
  }
}
