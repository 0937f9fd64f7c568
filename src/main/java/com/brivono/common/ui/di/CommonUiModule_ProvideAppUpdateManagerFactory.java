/*
 * Dagger factory that supplies an AppUpdateManager by asking CommonUiModule for one on each get,
 * and throws if the module returns null.
 */
package com.brivono.common.ui.di;

import com.brivono.common.ui.dialog.forceappupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonUiModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager();
  }

  public static CommonUiModule_ProvideAppUpdateManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppUpdateManager provideAppUpdateManager() {
    return Preconditions.checkNotNullFromProvides(CommonUiModule.INSTANCE.provideAppUpdateManager());
  }

  // Lazily created single factory instance returned by every create call; the factory holds no
  // state.
  private static final class InstanceHolder {
    private static final CommonUiModule_ProvideAppUpdateManagerFactory INSTANCE = new CommonUiModule_ProvideAppUpdateManagerFactory();
  }
}
