/*
 * Sets the deepLinkStarter field of a TravellersSelectionComposeFragment. injectMembers calls
 * get() on the stored Provider for each fragment it fills. The static injectDeepLinkStarter lets a
 * component supply its own already-checked value without a Provider.
 */
package com.brivono.filter.ui;

import com.brivono.common.tools.DeepLinkStarter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravellersSelectionComposeFragment_MembersInjector implements MembersInjector<TravellersSelectionComposeFragment> {
  private final Provider<DeepLinkStarter> deepLinkStarterProvider;

  public TravellersSelectionComposeFragment_MembersInjector(
      Provider<DeepLinkStarter> deepLinkStarterProvider) {
    this.deepLinkStarterProvider = deepLinkStarterProvider;
  }

  public static MembersInjector<TravellersSelectionComposeFragment> create(
      Provider<DeepLinkStarter> deepLinkStarterProvider) {
    return new TravellersSelectionComposeFragment_MembersInjector(deepLinkStarterProvider);
  }

  @Override
  public void injectMembers(TravellersSelectionComposeFragment instance) {
    injectDeepLinkStarter(instance, deepLinkStarterProvider.get());
  }

  public static void injectDeepLinkStarter(TravellersSelectionComposeFragment instance,
      DeepLinkStarter deepLinkStarter) {
    // Direct field write with no null check, so the field must stay visible to this package and
    // not be private.
    instance.deepLinkStarter = deepLinkStarter;
  }
}
