/*
 * Produces ProfileOverviewViewModelFactory objects from three providers: the private profile
 * repository, app settings and the hidden-settings use case. The constructor only stores the
 * providers, get pulls one value from each and hands them to newInstance, and newInstance calls
 * the constructor in that argument order. create gives the same wiring as a static call.
 */
package com.brivono.profile.overview;

import com.brivono.common.setting.AppSettings;
import com.brivono.common.setting.CanViewHiddenSettingsUseCase;
import com.brivono.profile.repository.PrivateProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileOverviewViewModelFactory_Factory implements Factory<ProfileOverviewViewModelFactory> {
  /**
   * Held as providers, not instances, so nothing is resolved until get runs.
   */
  private final Provider<PrivateProfileRepository> privateProfileRepositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<CanViewHiddenSettingsUseCase> canViewHiddenSettingsUseCaseProvider;

  public ProfileOverviewViewModelFactory_Factory(
      Provider<PrivateProfileRepository> privateProfileRepositoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<CanViewHiddenSettingsUseCase> canViewHiddenSettingsUseCaseProvider) {
    this.privateProfileRepositoryProvider = privateProfileRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.canViewHiddenSettingsUseCaseProvider = canViewHiddenSettingsUseCaseProvider;
  }

  @Override
  public ProfileOverviewViewModelFactory get() {
    // Each call builds a new factory and asks the three providers in the order repository,
    // settings, use case; an exception from any provider stops construction.
    return newInstance(privateProfileRepositoryProvider.get(), appSettingsProvider.get(), canViewHiddenSettingsUseCaseProvider.get());
  }

  public static ProfileOverviewViewModelFactory_Factory create(
      Provider<PrivateProfileRepository> privateProfileRepositoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<CanViewHiddenSettingsUseCase> canViewHiddenSettingsUseCaseProvider) {
    return new ProfileOverviewViewModelFactory_Factory(privateProfileRepositoryProvider, appSettingsProvider, canViewHiddenSettingsUseCaseProvider);
  }

  /**
   * Lets callers that already hold the three collaborators build the object with no providers; the
   * three types differ, so a misordered call will not compile.
   */
  public static ProfileOverviewViewModelFactory newInstance(PrivateProfileRepository privateProfileRepository, AppSettings appSettings, CanViewHiddenSettingsUseCase canViewHiddenSettingsUseCase) {
    return new ProfileOverviewViewModelFactory(privateProfileRepository, appSettings, canViewHiddenSettingsUseCase);
  }
}
