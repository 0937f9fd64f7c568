/*
 * Supplies ContributionUpdateTime objects to Dagger. Each object is built from a single-item
 * storage of Long values and a TimeProvider. Each get() resolves the storage first and the time
 * source second, and builds a new object.
 */
package com.brivono.common.contributions;

import com.brivono.common.cache.SingleItemStorage;
import com.brivono.common.time.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContributionUpdateTime_Factory implements Factory<ContributionUpdateTime> {
   private final Provider<SingleItemStorage<Long>> persistentStorageProvider;

   private final Provider<TimeProvider> timeProvider;

   public ContributionUpdateTime_Factory(
       Provider<SingleItemStorage<Long>> persistentStorageProvider,
       Provider<TimeProvider> timeProvider) {
     this.persistentStorageProvider = persistentStorageProvider;
     this.timeProvider = timeProvider;
   }

   @Override
   public ContributionUpdateTime get() {
     // The storage is resolved before the TimeProvider because arguments are evaluated left to
     // right.
     return newInstance(persistentStorageProvider.get(), timeProvider.get());
   }

   public static ContributionUpdateTime_Factory create(
       Provider<SingleItemStorage<Long>> persistentStorageProvider,
       Provider<TimeProvider> timeProvider) {
     return new ContributionUpdateTime_Factory(persistentStorageProvider, timeProvider);
   }

   /**
    * Builds the object from a ready storage and TimeProvider. Callers can hand in their own
    * TimeProvider here without going through the graph.
    */
   public static ContributionUpdateTime newInstance(SingleItemStorage<Long> persistentStorage,
       TimeProvider timeProvider) {
     return new ContributionUpdateTime(persistentStorage, timeProvider);
   }
}
