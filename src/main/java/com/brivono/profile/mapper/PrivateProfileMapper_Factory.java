/*
 * Builds PrivateProfileMapper objects, each given an ImageBase64Converter. create wraps a provider
 * whose value is read at get time, while newInstance takes a converter directly.
 */
package com.brivono.profile.mapper;

import com.brivono.profile.ImageBase64Converter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateProfileMapper_Factory implements Factory<PrivateProfileMapper> {
  private final Provider<ImageBase64Converter> imageBase64ConverterProvider;

  public PrivateProfileMapper_Factory(
      Provider<ImageBase64Converter> imageBase64ConverterProvider) {
    this.imageBase64ConverterProvider = imageBase64ConverterProvider;
  }

  @Override
  public PrivateProfileMapper get() {
    // A converter is requested on every call and a new mapper is built around it; whether
    // converters are shared follows the provider's scope.
    return newInstance(imageBase64ConverterProvider.get());
  }

  public static PrivateProfileMapper_Factory create(
      Provider<ImageBase64Converter> imageBase64ConverterProvider) {
    return new PrivateProfileMapper_Factory(imageBase64ConverterProvider);
  }

  public static PrivateProfileMapper newInstance(ImageBase64Converter imageBase64Converter) {
    return new PrivateProfileMapper(imageBase64Converter);
  }
}
