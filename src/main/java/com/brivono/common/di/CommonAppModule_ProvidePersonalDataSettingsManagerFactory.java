/*
 * Supplies PersonalDataSettings from CommonAppModule.INSTANCE without any inputs, so one shared
 * factory object can serve every request.
 */
package com.brivono.common.di;

import com.brivono.common.setting.PersonalDataSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonAppModule_ProvidePersonalDataSettingsManagerFactory implements Factory<PersonalDataSettings> {
  @Override
  public PersonalDataSettings get() {
    return providePersonalDataSettingsManager();
  }

  public static CommonAppModule_ProvidePersonalDataSettingsManagerFactory create() {
    // Hands back the holder's single instance instead of allocating one, because this factory
    // carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static PersonalDataSettings providePersonalDataSettingsManager() {
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.providePersonalDataSettingsManager());
  }

  /**
   * This class loads only on first access to INSTANCE, so the JVM creates the shared factory once,
   * lazily.
   */
  private static final class InstanceHolder {
    private static final CommonAppModule_ProvidePersonalDataSettingsManagerFactory INSTANCE = new CommonAppModule_ProvidePersonalDataSettingsManagerFactory();
  }
}
