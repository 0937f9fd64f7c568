/*
 * Writes the authenticationManager field of a FullscreenMediaFragment. injectMembers() reads one
 * value from the provider given at creation and passes it to the static
 * injectAuthenticationManager, which assigns the field directly; the UI component calls that
 * static method as well, with a manager taken from its parent. Because the assignment is direct,
 * the field cannot be private.
 */
package com.brivono.common.ui.fragment;

import com.brivono.common.auth.AuthenticationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullscreenMediaFragment_MembersInjector implements MembersInjector<FullscreenMediaFragment> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public FullscreenMediaFragment_MembersInjector(
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  public static MembersInjector<FullscreenMediaFragment> create(
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new FullscreenMediaFragment_MembersInjector(authenticationManagerProvider);
  }

  @Override
  public void injectMembers(FullscreenMediaFragment instance) {
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
  }

  public static void injectAuthenticationManager(FullscreenMediaFragment instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }
}
