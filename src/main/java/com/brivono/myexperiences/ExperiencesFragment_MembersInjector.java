/*
 * Dagger members injector that fills the shared-preferences field of ExperiencesFragment from a
 * provider.
 */
package com.brivono.myexperiences;

import com.brivono.common.cache.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperiencesFragment_MembersInjector implements MembersInjector<ExperiencesFragment> {
  private final Provider<SharedPreferencesManager> sharedPrefsProvider;

  public ExperiencesFragment_MembersInjector(
      Provider<SharedPreferencesManager> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<ExperiencesFragment> create(
      Provider<SharedPreferencesManager> sharedPrefsProvider) {
    return new ExperiencesFragment_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(ExperiencesFragment instance) {
    // Asks the provider for a value on every call; whether that value is the same instance each
    // time depends on the provider's binding.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectSharedPrefs(ExperiencesFragment instance,
      SharedPreferencesManager sharedPrefs) {
    // Assigns the field directly, so the field must stay non-private and non-final for this to
    // compile.
    instance.sharedPrefs = sharedPrefs;
  }
}
