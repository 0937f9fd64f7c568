/*
 * Fills the profileOverviewViewModelFactory field of a ProfileOverviewFragment. The constructor
 * stores a Provider, injectMembers asks it for a value each time a fragment is injected, and the
 * static injector assigns that value to the field.
 */
package com.brivono.profile.overview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileOverviewFragment_MembersInjector implements MembersInjector<ProfileOverviewFragment> {
  private final Provider<ProfileOverviewViewModelFactory> profileOverviewViewModelFactoryProvider;

  public ProfileOverviewFragment_MembersInjector(
      Provider<ProfileOverviewViewModelFactory> profileOverviewViewModelFactoryProvider) {
    this.profileOverviewViewModelFactoryProvider = profileOverviewViewModelFactoryProvider;
  }

  public static MembersInjector<ProfileOverviewFragment> create(
      Provider<ProfileOverviewViewModelFactory> profileOverviewViewModelFactoryProvider) {
    return new ProfileOverviewFragment_MembersInjector(profileOverviewViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileOverviewFragment instance) {
    // Nothing else in this class assigns the field, so this call has to run before the fragment
    // reads it.
    injectProfileOverviewViewModelFactory(instance, profileOverviewViewModelFactoryProvider.get());
  }

  public static void injectProfileOverviewViewModelFactory(ProfileOverviewFragment instance,
      ProfileOverviewViewModelFactory profileOverviewViewModelFactory) {
    // Writes the field directly, so it must stay non-private and reachable from this package; null
    // is not checked and would be stored.
    instance.profileOverviewViewModelFactory = profileOverviewViewModelFactory;
  }
}
