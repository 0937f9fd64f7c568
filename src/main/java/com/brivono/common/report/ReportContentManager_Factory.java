/*
 * Dagger factory that supplies ReportContentManager instances, each built from one AppConfig
 * pulled from the stored provider when get runs. create and the public constructor are two
 * equivalent ways to obtain the factory.
 */
package com.brivono.common.report;

import com.brivono.common.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportContentManager_Factory implements Factory<ReportContentManager> {
  private final Provider<AppConfig> appConfigProvider;

  public ReportContentManager_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ReportContentManager get() {
    // The AppConfig is fetched at call time, not when the factory is created.
    return newInstance(appConfigProvider.get());
  }

  public static ReportContentManager_Factory create(Provider<AppConfig> appConfigProvider) {
    return new ReportContentManager_Factory(appConfigProvider);
  }

  public static ReportContentManager newInstance(AppConfig appConfig) {
    return new ReportContentManager(appConfig);
  }
}
