/*
 * Makes DaggerViewModelFactory objects for Dagger. The stored provider yields a map from each
 * ViewModel class to a provider of that view model. get passes the map to DaggerViewModelFactory's
 * constructor, so the map is fetched anew each time a factory is built.
 */
package com.brivono.di.util;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerViewModelFactory_Factory implements Factory<DaggerViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public DaggerViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public DaggerViewModelFactory get() {
    return newInstance(viewModelsProvider.get());
  }

  public static DaggerViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new DaggerViewModelFactory_Factory(viewModelsProvider);
  }

  /**
   * Static form for callers that already have the class-to-provider map, bypassing the map
   * provider.
   */
  public static DaggerViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    return new DaggerViewModelFactory(viewModels);
  }
}
