/*
 * Sets the view model factory and push manager fields of an existing HiddenSettingsActivity.
 * injectMembers takes one value from each provider given at construction and passes it to the
 * matching static setter. Those setters only assign, so they can also be used alone to set a
 * single field.
 */
package com.brivono.settings.hidden.settings;

import androidx.lifecycle.ViewModelProvider;

import com.brivono.common.ui.marketing.CleverPushManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HiddenSettingsActivity_MembersInjector implements MembersInjector<HiddenSettingsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CleverPushManager> cleverPushManagerProvider;

  public HiddenSettingsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CleverPushManager> cleverPushManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cleverPushManagerProvider = cleverPushManagerProvider;
  }

  public static MembersInjector<HiddenSettingsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CleverPushManager> cleverPushManagerProvider) {
    return new HiddenSettingsActivity_MembersInjector(viewModelFactoryProvider, cleverPushManagerProvider);
  }

  @Override
  public void injectMembers(HiddenSettingsActivity instance) {
    // The factory is assigned before the push manager. If the first provider throws, neither field
    // changes and the second provider is never asked.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCleverPushManager(instance, cleverPushManagerProvider.get());
  }

  public static void injectViewModelFactory(HiddenSettingsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCleverPushManager(HiddenSettingsActivity instance,
      CleverPushManager cleverPushManager) {
    instance.cleverPushManager = cleverPushManager;
  }
}
