/*
 * Supplies AuthStateHolder objects to Dagger. The holder needs no dependencies, so create returns
 * one shared factory, while each get() builds a new holder.
 */
package com.brivono.common.auth;

import dagger.internal.Factory;

public final class AuthStateHolder_Factory implements Factory<AuthStateHolder> {
  @Override
  public AuthStateHolder get() {
    return newInstance();
  }

  public static AuthStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthStateHolder newInstance() {
    return new AuthStateHolder();
  }

  /**
   * Uses the holder-class pattern, so the JVM creates INSTANCE lazily and thread-safely the first
   * time create() is called.
   */
  private static final class InstanceHolder {
    private static final AuthStateHolder_Factory INSTANCE = new AuthStateHolder_Factory();
  }
}
