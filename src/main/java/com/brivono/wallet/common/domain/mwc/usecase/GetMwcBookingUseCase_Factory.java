/*
 * Builds GetMwcBookingUseCase objects for Dagger from one MWC repository provider. get() resolves
 * it on each call and hands the repository to newInstance, which passes it to the use case
 * constructor.
 */
package com.brivono.wallet.common.domain.mwc.usecase;

import com.brivono.wallet.common.data.mwc.MwcRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetMwcBookingUseCase_Factory implements Factory<GetMwcBookingUseCase> {
  private final Provider<MwcRepositoryContract> mwcRepositoryProvider;

  public GetMwcBookingUseCase_Factory(Provider<MwcRepositoryContract> mwcRepositoryProvider) {
    this.mwcRepositoryProvider = mwcRepositoryProvider;
  }

  @Override
  public GetMwcBookingUseCase get() {
    return newInstance(mwcRepositoryProvider.get());
  }

  // It wraps the provider in a new factory each time and does not reuse an existing factory
  // instance.
  public static GetMwcBookingUseCase_Factory create(
      Provider<MwcRepositoryContract> mwcRepositoryProvider) {
    return new GetMwcBookingUseCase_Factory(mwcRepositoryProvider);
  }

  public static GetMwcBookingUseCase newInstance(MwcRepositoryContract mwcRepository) {
    return new GetMwcBookingUseCase(mwcRepository);
  }
}
