/*
 * Supplies MediaUploadInputValidator objects, each built around an AuthenticationManager read from
 * the given provider. get() builds a new validator on every call; newInstance takes an
 * AuthenticationManager directly and bypasses the provider.
 */
package com.brivono.mypictures.uploads.task;

import com.brivono.common.auth.AuthenticationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaUploadInputValidator_Factory implements Factory<MediaUploadInputValidator> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public MediaUploadInputValidator_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public MediaUploadInputValidator get() {
    // Nothing is stored between calls, so validators from separate get() calls are separate
    // objects.
    return newInstance(authenticationManagerProvider.get());
  }

  public static MediaUploadInputValidator_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new MediaUploadInputValidator_Factory(authenticationManagerProvider);
  }

  public static MediaUploadInputValidator newInstance(
      AuthenticationManager authenticationManager) {
    return new MediaUploadInputValidator(authenticationManager);
  }
}
