/*
 * Supplies the FirebaseAnalyticsManager binding by passing a MutableCondition, a
 * ConditionsCollector and AppSettings to ConditionalTrackersModule.INSTANCE. The instance form
 * pulls each dependency from its provider whenever get() is called, while the static
 * provideFirebaseAnalyticsManager lets a caller that already holds the three values skip the
 * providers.
 */
package com.brivono.tracking.di;

import com.brivono.common.condition.ConditionsCollector;
import com.brivono.common.condition.MutableCondition;
import com.brivono.common.setting.AppSettings;
import com.brivono.tracking.firebase.analytics.FirebaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConditionalTrackersModule_ProvideFirebaseAnalyticsManagerFactory implements Factory<FirebaseAnalyticsManager> {
  private final Provider<MutableCondition> conditionProvider;

  private final Provider<ConditionsCollector> conditionsCollectorProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public ConditionalTrackersModule_ProvideFirebaseAnalyticsManagerFactory(
      Provider<MutableCondition> conditionProvider,
      Provider<ConditionsCollector> conditionsCollectorProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.conditionProvider = conditionProvider;
    this.conditionsCollectorProvider = conditionsCollectorProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public FirebaseAnalyticsManager get() {
    // All three providers are resolved on each call and nothing is cached here; the component
    // wraps this factory in DoubleCheck to keep a single manager.
    return provideFirebaseAnalyticsManager(conditionProvider.get(), conditionsCollectorProvider.get(), appSettingsProvider.get());
  }

  public static ConditionalTrackersModule_ProvideFirebaseAnalyticsManagerFactory create(
      Provider<MutableCondition> conditionProvider,
      Provider<ConditionsCollector> conditionsCollectorProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new ConditionalTrackersModule_ProvideFirebaseAnalyticsManagerFactory(conditionProvider, conditionsCollectorProvider, appSettingsProvider);
  }

  public static FirebaseAnalyticsManager provideFirebaseAnalyticsManager(MutableCondition condition,
      ConditionsCollector conditionsCollector, AppSettings appSettings) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null manager never reaches a caller.
    return Preconditions.checkNotNullFromProvides(ConditionalTrackersModule.INSTANCE.provideFirebaseAnalyticsManager(condition, conditionsCollector, appSettings));
  }
}
