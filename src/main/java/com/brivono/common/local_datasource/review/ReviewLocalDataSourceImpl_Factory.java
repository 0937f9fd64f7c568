/*
 * Builds ReviewLocalDataSourceImpl objects, which take both a ReviewDao and a HotelDao. get reads
 * the two providers in that order on each call and passes the values to newInstance, which only
 * runs the constructor. The two DAO types differ, so swapping the argument order fails to compile
 * rather than mixing them up.
 */
package com.brivono.common.local_datasource.review;

import com.brivono.common.db_room.dao.HotelDao;
import com.brivono.common.db_room.dao.ReviewDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReviewLocalDataSourceImpl_Factory implements Factory<ReviewLocalDataSourceImpl> {
  private final Provider<ReviewDao> reviewDaoProvider;

  private final Provider<HotelDao> hotelDaoProvider;

  public ReviewLocalDataSourceImpl_Factory(Provider<ReviewDao> reviewDaoProvider,
      Provider<HotelDao> hotelDaoProvider) {
    this.reviewDaoProvider = reviewDaoProvider;
    this.hotelDaoProvider = hotelDaoProvider;
  }

  @Override
  public ReviewLocalDataSourceImpl get() {
    // Each call yields a new data source with freshly read DAOs.
    return newInstance(reviewDaoProvider.get(), hotelDaoProvider.get());
  }

  public static ReviewLocalDataSourceImpl_Factory create(Provider<ReviewDao> reviewDaoProvider,
      Provider<HotelDao> hotelDaoProvider) {
    return new ReviewLocalDataSourceImpl_Factory(reviewDaoProvider, hotelDaoProvider);
  }

  public static ReviewLocalDataSourceImpl newInstance(ReviewDao reviewDao, HotelDao hotelDao) {
    return new ReviewLocalDataSourceImpl(reviewDao, hotelDao);
  }
}
