/*
 * Sets a SignUpIntroFragment's appConfig field. injectMembers takes a value from the stored
 * provider and hands it to the static injectAppConfig, which other code can also call directly
 * with a ready AppConfig.
 */
package com.brivono.login.signup;

import com.brivono.common.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SignUpIntroFragment_MembersInjector implements MembersInjector<SignUpIntroFragment> {
  private final Provider<AppConfig> appConfigProvider;

  public SignUpIntroFragment_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<SignUpIntroFragment> create(
      Provider<AppConfig> appConfigProvider) {
    return new SignUpIntroFragment_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(SignUpIntroFragment instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectAppConfig(SignUpIntroFragment instance, AppConfig appConfig) {
    // The field is written directly with no null check, so it must be visible from this package.
    instance.appConfig = appConfig;
  }
}
