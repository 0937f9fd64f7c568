/*
 * Hands Dagger ProvideFirebaseToken objects through one shared factory; each get constructs a new
 * argument-free instance rather than reusing one.
 */
package com.brivono.tracking.firebase.messaging;

import dagger.internal.Factory;

public final class ProvideFirebaseToken_Factory implements Factory<ProvideFirebaseToken> {
  @Override
  public ProvideFirebaseToken get() {
    return newInstance();
  }

  public static ProvideFirebaseToken_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProvideFirebaseToken newInstance() {
    return new ProvideFirebaseToken();
  }

  /**
   * Class initialization creates the single factory on first use of create.
   */
  private static final class InstanceHolder {
    private static final ProvideFirebaseToken_Factory INSTANCE = new ProvideFirebaseToken_Factory();
  }
}
