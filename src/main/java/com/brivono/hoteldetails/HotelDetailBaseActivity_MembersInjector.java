/*
 * Sets the hotelShareBuilder field of a HotelDetailBaseActivity from a single provider.
 * injectMembers resolves the provider on each call and delegates to the static
 * injectHotelShareBuilder. HotelDetailActivity_MembersInjector also calls that helper directly, so
 * the subclass gets the same field filled.
 */
package com.brivono.hoteldetails;

import com.brivono.common.hotel.share.HotelShareBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelDetailBaseActivity_MembersInjector implements MembersInjector<HotelDetailBaseActivity> {
  private final Provider<HotelShareBuilder> hotelShareBuilderProvider;

  public HotelDetailBaseActivity_MembersInjector(
      Provider<HotelShareBuilder> hotelShareBuilderProvider) {
    this.hotelShareBuilderProvider = hotelShareBuilderProvider;
  }

  public static MembersInjector<HotelDetailBaseActivity> create(
      Provider<HotelShareBuilder> hotelShareBuilderProvider) {
    return new HotelDetailBaseActivity_MembersInjector(hotelShareBuilderProvider);
  }

  @Override
  public void injectMembers(HotelDetailBaseActivity instance) {
    injectHotelShareBuilder(instance, hotelShareBuilderProvider.get());
  }

  public static void injectHotelShareBuilder(HotelDetailBaseActivity instance,
      HotelShareBuilder hotelShareBuilder) {
    // Direct field write that replaces any value already set, so a repeated injection overwrites
    // the earlier builder.
    instance.hotelShareBuilder = hotelShareBuilder;
  }
}
