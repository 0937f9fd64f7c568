package com.brivono.home.presentation;

import dagger.internal.Factory;

/**
 * Dagger factory for HomeScreenListPresenter, written by hand in the generated shape: one shared
 * stateless factory, and a new presenter on every get().
 */
@SuppressWarnings("unchecked")
public final class HomeScreenListPresenter_Factory implements Factory<HomeScreenListPresenter> {
  @Override
  public HomeScreenListPresenter get() {
    return newInstance();
  }

  public static HomeScreenListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeScreenListPresenter newInstance() {
    return new HomeScreenListPresenter();
  }

  private static final class InstanceHolder {
    private static final HomeScreenListPresenter_Factory INSTANCE = new HomeScreenListPresenter_Factory();
  }
}
