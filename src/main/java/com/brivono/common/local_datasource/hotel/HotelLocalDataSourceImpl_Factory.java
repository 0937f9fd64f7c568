/*
 * Supplies HotelLocalDataSourceImpl objects built around a HotelDao. get reads the DAO provider on
 * each call and passes the result to newInstance. newInstance is a bare constructor call, which
 * also serves callers that already hold a HotelDao.
 */
package com.brivono.common.local_datasource.hotel;

import com.brivono.common.db_room.dao.HotelDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HotelLocalDataSourceImpl_Factory implements Factory<HotelLocalDataSourceImpl> {
  private final Provider<HotelDao> hotelDaoProvider;

  public HotelLocalDataSourceImpl_Factory(Provider<HotelDao> hotelDaoProvider) {
    this.hotelDaoProvider = hotelDaoProvider;
  }

  @Override
  public HotelLocalDataSourceImpl get() {
    // Nothing is cached, so each call gives a new data source.
    return newInstance(hotelDaoProvider.get());
  }

  public static HotelLocalDataSourceImpl_Factory create(Provider<HotelDao> hotelDaoProvider) {
    return new HotelLocalDataSourceImpl_Factory(hotelDaoProvider);
  }

  public static HotelLocalDataSourceImpl newInstance(HotelDao hotelDao) {
    return new HotelLocalDataSourceImpl(hotelDao);
  }
}
