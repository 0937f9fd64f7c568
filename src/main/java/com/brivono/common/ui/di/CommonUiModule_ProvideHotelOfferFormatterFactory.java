/*
 * Dagger factory that supplies the HotelOfferFormatter type by handing a
 * HotelOfferFormatterVariantTotalWithInfo from its provider to CommonUiModule and returning what
 * the module gives back.
 */
package com.brivono.common.ui.di;

import com.brivono.common.ui.tools.offer.format.HotelOfferFormatter;
import com.brivono.common.ui.tools.offer.format.HotelOfferFormatterVariantTotalWithInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonUiModule_ProvideHotelOfferFormatterFactory implements Factory<HotelOfferFormatter> {
  private final Provider<HotelOfferFormatterVariantTotalWithInfo> formatterProvider;

  public CommonUiModule_ProvideHotelOfferFormatterFactory(
      Provider<HotelOfferFormatterVariantTotalWithInfo> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public HotelOfferFormatter get() {
    // Asks the provider on each call; whether that yields a new formatter depends on the provider,
    // not on this factory.
    return provideHotelOfferFormatter(formatterProvider.get());
  }

  public static CommonUiModule_ProvideHotelOfferFormatterFactory create(
      Provider<HotelOfferFormatterVariantTotalWithInfo> formatterProvider) {
    return new CommonUiModule_ProvideHotelOfferFormatterFactory(formatterProvider);
  }

  public static HotelOfferFormatter provideHotelOfferFormatter(
      HotelOfferFormatterVariantTotalWithInfo formatterProvider) {
    // Throws NullPointerException if the module returns null for the given formatter.
    return Preconditions.checkNotNullFromProvides(CommonUiModule.INSTANCE.provideHotelOfferFormatter(formatterProvider));
  }
}
