/*
 * Supplies FirebaseMessagingCondition objects built on ConsentSettings. Every get() calls the
 * stored provider anew and passes the result to newInstance, which calls the condition's
 * constructor. Whether conditions share one ConsentSettings therefore depends only on what that
 * provider returns. create is a static alternative to the constructor.
 */
package com.brivono.tracking.consent.conditions;

import com.brivono.common.consent.ConsentSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseMessagingCondition_Factory implements Factory<FirebaseMessagingCondition> {
  private final Provider<ConsentSettings> consentSettingsProvider;

  public FirebaseMessagingCondition_Factory(Provider<ConsentSettings> consentSettingsProvider) {
    this.consentSettingsProvider = consentSettingsProvider;
  }

  @Override
  public FirebaseMessagingCondition get() {
    return newInstance(consentSettingsProvider.get());
  }

  public static FirebaseMessagingCondition_Factory create(
      Provider<ConsentSettings> consentSettingsProvider) {
    return new FirebaseMessagingCondition_Factory(consentSettingsProvider);
  }

  public static FirebaseMessagingCondition newInstance(ConsentSettings consentSettings) {
    return new FirebaseMessagingCondition(consentSettings);
  }
}
