/*
 * Supplies ImageBase64Converter through one shared factory held in a lazily loaded holder class,
 * while get() builds a new converter on every call.
 */
package com.brivono.profile;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class ImageBase64Converter_Factory implements Factory<ImageBase64Converter> {
  @Override
  public ImageBase64Converter get() {
    return newInstance();
  }

  public static ImageBase64Converter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageBase64Converter newInstance() {
    return new ImageBase64Converter();
  }

  private static final class InstanceHolder {
    private static final ImageBase64Converter_Factory INSTANCE = new ImageBase64Converter_Factory();
  }
}
