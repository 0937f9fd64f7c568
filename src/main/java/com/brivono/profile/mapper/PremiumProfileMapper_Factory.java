/*
 * Supplies PremiumProfileMapper objects, which need no dependencies: create returns one shared
 * factory, and each get builds a new mapper.
 */
package com.brivono.profile.mapper;

import dagger.internal.Factory;

public final class PremiumProfileMapper_Factory implements Factory<PremiumProfileMapper> {
  @Override
  public PremiumProfileMapper get() {
    return newInstance();
  }

  public static PremiumProfileMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumProfileMapper newInstance() {
    return new PremiumProfileMapper();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and JVM class
   * initialization runs once, giving a single shared factory.
   */
  private static final class InstanceHolder {
    private static final PremiumProfileMapper_Factory INSTANCE = new PremiumProfileMapper_Factory();
  }
}
