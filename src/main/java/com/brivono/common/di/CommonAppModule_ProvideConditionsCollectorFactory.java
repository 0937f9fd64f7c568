/*
 * Supplies ConditionsCollector from CommonAppModule.INSTANCE with no inputs. One factory object is
 * therefore enough, and create() returns the instance kept in InstanceHolder.
 */
package com.brivono.common.di;

import com.brivono.common.condition.ConditionsCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvideConditionsCollectorFactory implements Factory<ConditionsCollector> {
  @Override
  public ConditionsCollector get() {
    return provideConditionsCollector();
  }

  public static CommonAppModule_ProvideConditionsCollectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConditionsCollector provideConditionsCollector() {
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideConditionsCollector());
  }

  // The JVM initializes this nested class, and so builds INSTANCE, only on first access, and that
  // class initialization is thread-safe.
  private static final class InstanceHolder {
    private static final CommonAppModule_ProvideConditionsCollectorFactory INSTANCE = new CommonAppModule_ProvideConditionsCollectorFactory();
  }
}
