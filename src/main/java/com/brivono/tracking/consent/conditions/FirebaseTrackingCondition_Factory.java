/*
 * Supplies FirebaseTrackingCondition objects built on ConsentSettings. The provider is fixed at
 * construction, by the constructor or by create, and each get() takes a fresh value from it. That
 * value goes to newInstance, which only calls the condition's constructor and suits callers that
 * already hold a ConsentSettings.
 */
package com.brivono.tracking.consent.conditions;

import com.brivono.common.consent.ConsentSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTrackingCondition_Factory implements Factory<FirebaseTrackingCondition> {
  private final Provider<ConsentSettings> consentSettingsProvider;

  public FirebaseTrackingCondition_Factory(Provider<ConsentSettings> consentSettingsProvider) {
    this.consentSettingsProvider = consentSettingsProvider;
  }

  @Override
  public FirebaseTrackingCondition get() {
    return newInstance(consentSettingsProvider.get());
  }

  public static FirebaseTrackingCondition_Factory create(
      Provider<ConsentSettings> consentSettingsProvider) {
    return new FirebaseTrackingCondition_Factory(consentSettingsProvider);
  }

  public static FirebaseTrackingCondition newInstance(ConsentSettings consentSettings) {
    return new FirebaseTrackingCondition(consentSettings);
  }
}
