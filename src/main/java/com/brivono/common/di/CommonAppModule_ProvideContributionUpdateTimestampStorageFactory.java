/*
 * Supplies a SingleItemStorage<Long> from a Context via
 * CommonAppModule.INSTANCE.provideContributionUpdateTimestampStorage. The Context is the only
 * input, so anything else the storage needs comes from the module itself.
 */
package com.brivono.common.di;

import android.content.Context;

import com.brivono.common.cache.SingleItemStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvideContributionUpdateTimestampStorageFactory implements Factory<SingleItemStorage<Long>> {
  private final Provider<Context> contextProvider;

  public CommonAppModule_ProvideContributionUpdateTimestampStorageFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SingleItemStorage<Long> get() {
    return provideContributionUpdateTimestampStorage(contextProvider.get());
  }

  public static CommonAppModule_ProvideContributionUpdateTimestampStorageFactory create(
      Provider<Context> contextProvider) {
    return new CommonAppModule_ProvideContributionUpdateTimestampStorageFactory(contextProvider);
  }

  // The non-null check applies to the storage object, not to any Long it later holds.
  public static SingleItemStorage<Long> provideContributionUpdateTimestampStorage(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideContributionUpdateTimestampStorage(context));
  }
}
