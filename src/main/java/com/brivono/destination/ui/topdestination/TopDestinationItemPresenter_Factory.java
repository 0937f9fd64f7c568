/*
 * Supplies TopDestinationItemPresenter objects through Dagger's Factory interface. One shared
 * factory sits in InstanceHolder, while get builds a new presenter through newInstance on every
 * call.
 */
package com.brivono.destination.ui.topdestination;

import dagger.internal.Factory;

public final class TopDestinationItemPresenter_Factory implements Factory<TopDestinationItemPresenter> {
  @Override
  public TopDestinationItemPresenter get() {
    return newInstance();
  }

  public static TopDestinationItemPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopDestinationItemPresenter newInstance() {
    return new TopDestinationItemPresenter();
  }

  /**
   * JVM class initialization creates the single factory the first time create touches this holder.
   */
  private static final class InstanceHolder {
    private static final TopDestinationItemPresenter_Factory INSTANCE = new TopDestinationItemPresenter_Factory();
  }
}
