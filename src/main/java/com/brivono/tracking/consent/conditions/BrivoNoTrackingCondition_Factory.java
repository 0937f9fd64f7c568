/*
 * Supplies BrivoNoTrackingCondition objects built on ConsentSettings. The provider is stored once
 * at construction, either directly or through create. get() takes a value from it and hands it to
 * newInstance, which is the only place here that calls the condition's constructor; it can also be
 * called directly with a ConsentSettings already in hand.
 */
package com.brivono.tracking.consent.conditions;

import com.brivono.common.consent.ConsentSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() creates a separate BrivoNoTrackingCondition, each given the ConsentSettings the
 * provider returns at that call.
 */
public final class BrivoNoTrackingCondition_Factory implements Factory<BrivoNoTrackingCondition> {
  private final Provider<ConsentSettings> consentSettingsProvider;

  public BrivoNoTrackingCondition_Factory(Provider<ConsentSettings> consentSettingsProvider) {
    this.consentSettingsProvider = consentSettingsProvider;
  }

  @Override
  public BrivoNoTrackingCondition get() {
    return newInstance(consentSettingsProvider.get());
  }

  public static BrivoNoTrackingCondition_Factory create(
      Provider<ConsentSettings> consentSettingsProvider) {
    return new BrivoNoTrackingCondition_Factory(consentSettingsProvider);
  }

  public static BrivoNoTrackingCondition newInstance(ConsentSettings consentSettings) {
    return new BrivoNoTrackingCondition(consentSettings);
  }
}
