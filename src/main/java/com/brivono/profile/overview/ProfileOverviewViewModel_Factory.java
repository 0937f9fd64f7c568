/*
 * Produces ProfileOverviewViewModel objects with the same three collaborators as the view model
 * factory: repository, settings and hidden-settings use case. Providers are stored at
 * construction, get resolves them and forwards the values to newInstance, and newInstance invokes
 * the view model constructor. create is the static way to wire one from providers.
 */
package com.brivono.profile.overview;

import com.brivono.common.setting.AppSettings;
import com.brivono.common.setting.CanViewHiddenSettingsUseCase;
import com.brivono.profile.repository.PrivateProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileOverviewViewModel_Factory implements Factory<ProfileOverviewViewModel> {
  /**
   * No value is fetched when this factory is built; each provider is read only inside get.
   */
  private final Provider<PrivateProfileRepository> privateProfileRepositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<CanViewHiddenSettingsUseCase> canViewHiddenSettingsUseCaseProvider;

  public ProfileOverviewViewModel_Factory(
      Provider<PrivateProfileRepository> privateProfileRepositoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<CanViewHiddenSettingsUseCase> canViewHiddenSettingsUseCaseProvider) {
    this.privateProfileRepositoryProvider = privateProfileRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.canViewHiddenSettingsUseCaseProvider = canViewHiddenSettingsUseCaseProvider;
  }

  @Override
  public ProfileOverviewViewModel get() {
    // Builds a new view model on every call, so two gets never return the same object; shared
    // collaborators depend only on how each provider is scoped.
    return newInstance(privateProfileRepositoryProvider.get(), appSettingsProvider.get(), canViewHiddenSettingsUseCaseProvider.get());
  }

  public static ProfileOverviewViewModel_Factory create(
      Provider<PrivateProfileRepository> privateProfileRepositoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<CanViewHiddenSettingsUseCase> canViewHiddenSettingsUseCaseProvider) {
    return new ProfileOverviewViewModel_Factory(privateProfileRepositoryProvider, appSettingsProvider, canViewHiddenSettingsUseCaseProvider);
  }

  /**
   * Argument order must match the view model constructor; since the three types are distinct, a
   * swap fails to compile rather than miswiring.
   */
  public static ProfileOverviewViewModel newInstance(PrivateProfileRepository privateProfileRepository, AppSettings appSettings, CanViewHiddenSettingsUseCase canViewHiddenSettingsUseCase) {
    return new ProfileOverviewViewModel(privateProfileRepository, appSettings, canViewHiddenSettingsUseCase);
  }
}
