/*
 * Supplies a MyTripsFragment with its MyTripsViewModelFactory. The stored provider is asked for a
 * factory when injection runs, and the result is written straight into the fragment's field.
 * injectMembers must run on an existing fragment before that field is read, because nothing here
 * sets it any other way.
 */
package com.brivono.wallet.myTrips.main.ui;

import com.brivono.wallet.myTrips.main.viewmodel.MyTripsViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyTripsFragment_MembersInjector implements MembersInjector<MyTripsFragment> {
  // This provider is queried again on every injectMembers call, so each fragment receives whatever
  // instance the provider hands out at that moment.
  private final Provider<MyTripsViewModelFactory> bookingListViewModelFactoryProvider;

  public MyTripsFragment_MembersInjector(
      Provider<MyTripsViewModelFactory> bookingListViewModelFactoryProvider) {
    this.bookingListViewModelFactoryProvider = bookingListViewModelFactoryProvider;
  }

  public static MembersInjector<MyTripsFragment> create(
      Provider<MyTripsViewModelFactory> bookingListViewModelFactoryProvider) {
    return new MyTripsFragment_MembersInjector(bookingListViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyTripsFragment instance) {
    // The provider's get runs here rather than in the constructor, so building the injector
    // creates no factory and a failure surfaces only when a fragment is injected.
    injectBookingListViewModelFactory(instance, bookingListViewModelFactoryProvider.get());
  }

  // The method is static so a caller that already holds a factory can set the field without a
  // provider. The plain assignment requires the fragment's field to be accessible from this
  // package.
  @InjectedFieldSignature("com.brivono.wallet.myTrips.main.ui.MyTripsFragment.bookingListViewModelFactory")
  public static void injectBookingListViewModelFactory(MyTripsFragment instance,
      MyTripsViewModelFactory bookingListViewModelFactory) {
    instance.bookingListViewModelFactory = bookingListViewModelFactory;
  }
}
