/*
 * Builds the ReportContentManager from AppConfig. get() resolves the config through its provider,
 * passes it to CommonAppModule.INSTANCE, and rejects a null result.
 */
package com.brivono.common.di;

import com.brivono.common.AppConfig;
import com.brivono.common.report.ReportContentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideReportContentManagerFactory implements Factory<ReportContentManager> {
  private final Provider<AppConfig> appConfigProvider;

  public CommonAppModule_ProvideReportContentManagerFactory(
      Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ReportContentManager get() {
    // AppConfig is requested on each call, and this class stores neither the config nor the
    // manager it returns.
    return provideReportContentManager(appConfigProvider.get());
  }

  public static CommonAppModule_ProvideReportContentManagerFactory create(
      Provider<AppConfig> appConfigProvider) {
    return new CommonAppModule_ProvideReportContentManagerFactory(appConfigProvider);
  }

  /**
   * Static path for callers already holding an AppConfig. Like get(), it throws
   * NullPointerException if the module returns null.
   */
  public static ReportContentManager provideReportContentManager(AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideReportContentManager(appConfig));
  }
}
