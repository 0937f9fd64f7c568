/*
 * Builds the booking object graph on top of a CommonAppComponent. The Builder accepts that parent
 * component, and build() wires a BookingComponentImpl whose adapter providers fetch app config, a
 * long-connection OkHttpClient and Context from the parent on every get(). The booking API
 * service, the payment URL config and the form-persistence chain (encrypted preferences, then
 * storage, then persistence) are each wrapped in DoubleCheck.provider. Each of them is therefore
 * created on its first get() and reused for the life of this component instance. Nothing in the
 * persistence chain touches the Context until getBookingPersistence() is first called. inject()
 * sets only the payment URL config on a PaymentAuthorizationFragment.
 */
package com.brivono.booking;

import android.content.Context;

import com.google.gson.Gson;
import com.brivono.booking.api.BookingApiService;
import com.brivono.booking.component.BookingFormDataPersistence;
import com.brivono.booking.di.BookingIoModule;
import com.brivono.booking.di.BookingIoModule_ProvideBookingApiService$booking_productionReleaseFactory;
import com.brivono.booking.di.BookingPersistenceModule;
import com.brivono.booking.di.BookingPersistenceModule_ProvideBookingFormDataPersistenceFactory;
import com.brivono.booking.di.BookingPersistenceModule_ProvideBookingFormStorageEncryptedSharedPreferencesFactory;
import com.brivono.booking.di.BookingPersistenceModule_ProvideBookingFormStorageFactory;
import com.brivono.booking.di.PaymentModule;
import com.brivono.booking.di.PaymentModule_ProvideUrlConfig$booking_productionReleaseFactory;
import com.brivono.booking.payment.PaymentUrlConfig;
import com.brivono.booking.ui.fragment.PaymentAuthorizationFragment;
import com.brivono.booking.ui.fragment.PaymentAuthorizationFragment_MembersInjector;
import com.brivono.common.AppConfig;
import com.brivono.common.di.CommonAppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerBookingComponent {
  // Not instantiable; builder() is the entry point.
  private DaggerBookingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonAppComponent commonAppComponent;

    private Builder() {
    }

    /**
     * The module argument is null-checked and then dropped, because the module factories below are
     * reached through static create() calls that take no module instance. Passing null still
     * throws NullPointerException.
     */
    @Deprecated
    public Builder bookingIoModule(BookingIoModule bookingIoModule) {
      Preconditions.checkNotNull(bookingIoModule);
      return this;
    }

    @Deprecated
    public Builder bookingPersistenceModule(BookingPersistenceModule bookingPersistenceModule) {
      Preconditions.checkNotNull(bookingPersistenceModule);
      return this;
    }

    @Deprecated
    public Builder paymentModule(PaymentModule paymentModule) {
      Preconditions.checkNotNull(paymentModule);
      return this;
    }

    /**
     * This is the one required input, and build() refuses to run until it has been set.
     */
    public Builder commonAppComponent(CommonAppComponent commonAppComponent) {
      this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
      return this;
    }

    public BookingComponent build() {
      // Throws IllegalStateException if commonAppComponent() was never called, so a component
      // cannot exist without its parent.
      Preconditions.checkBuilderRequirement(commonAppComponent, CommonAppComponent.class);
      return new BookingComponentImpl(commonAppComponent);
    }
  }

  private static final class BookingComponentImpl implements BookingComponent {
    private final CommonAppComponent commonAppComponent;

    private final BookingComponentImpl bookingComponentImpl = this;

    /**
     * Raw Provider types, so each get() result is cast where it is used, as in
     * getBookingApiService().
     */
    private Provider getAppConfigProvider;

    private Provider getLongConnectionOkHttpClientProvider;

    private Provider provideBookingApiService$booking_productionReleaseProvider;

    private Provider provideUrlConfig$booking_productionReleaseProvider;

    private Provider getContextProvider;

    private Provider provideBookingFormStorageEncryptedSharedPreferencesProvider;

    private Provider provideBookingFormStorageProvider;

    private Provider provideBookingFormDataPersistenceProvider;

    private BookingComponentImpl(CommonAppComponent commonAppComponentParam) {
      this.commonAppComponent = commonAppComponentParam;
      // Every provider is assigned before the constructor returns, so any accessor can be called
      // right after build().
      initialize(commonAppComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonAppComponent commonAppComponentParam) {
      // Order matters here: each factory captures the provider references it is given at create()
      // time. Moving a line above a dependency it uses would hand that factory a null provider.
      this.getAppConfigProvider = new GetAppConfigProvider(commonAppComponentParam);
      this.getLongConnectionOkHttpClientProvider = new GetLongConnectionOkHttpClientProvider(commonAppComponentParam);
      this.provideBookingApiService$booking_productionReleaseProvider = DoubleCheck.provider(BookingIoModule_ProvideBookingApiService$booking_productionReleaseFactory.create(getAppConfigProvider, getLongConnectionOkHttpClientProvider));
      // The factory takes no inputs, but DoubleCheck still makes the URL config a single instance
      // shared by every fragment injected by this component.
      this.provideUrlConfig$booking_productionReleaseProvider = DoubleCheck.provider(PaymentModule_ProvideUrlConfig$booking_productionReleaseFactory.create());
      this.getContextProvider = new GetContextProvider(commonAppComponentParam);
      // Context feeds encrypted preferences, which feed storage, which feeds persistence. Each
      // link is cached, so the preferences object is built once and shared down the chain.
      this.provideBookingFormStorageEncryptedSharedPreferencesProvider = DoubleCheck.provider(BookingPersistenceModule_ProvideBookingFormStorageEncryptedSharedPreferencesFactory.create(getContextProvider));
      this.provideBookingFormStorageProvider = DoubleCheck.provider(BookingPersistenceModule_ProvideBookingFormStorageFactory.create(provideBookingFormStorageEncryptedSharedPreferencesProvider));
      this.provideBookingFormDataPersistenceProvider = DoubleCheck.provider(BookingPersistenceModule_ProvideBookingFormDataPersistenceFactory.create(provideBookingFormStorageProvider));
    }

    @Override
    public BookingApiService getBookingApiService() {
      // The first call builds the service from the app config and the OkHttpClient. Later calls
      // return that same instance.
      return (BookingApiService) provideBookingApiService$booking_productionReleaseProvider.get();
    }

    @Override
    public Gson getGson() {
      // Not cached: each call goes back to the parent component, and checkNotNullFromComponent
      // throws if the parent returns null.
      return Preconditions.checkNotNullFromComponent(commonAppComponent.gson());
    }

    @Override
    public void inject(PaymentAuthorizationFragment invokeArg0) {
      injectPaymentAuthorizationFragment(invokeArg0);
    }

    @Override
    public BookingFormDataPersistence getBookingPersistence() {
      return (BookingFormDataPersistence) provideBookingFormDataPersistenceProvider.get();
    }

    private PaymentAuthorizationFragment injectPaymentAuthorizationFragment(PaymentAuthorizationFragment instance) {
      // Every fragment gets the same cached PaymentUrlConfig. The returned instance is ignored by
      // inject().
      PaymentAuthorizationFragment_MembersInjector.injectPaymentUrlConfig(instance, (PaymentUrlConfig) provideUrlConfig$booking_productionReleaseProvider.get());
      return instance;
    }

    /**
     * These adapters expose parent getters as Providers without caching, so the parent decides
     * whether a value is shared. A null from the parent fails at get() time.
     */
    private static final class GetAppConfigProvider implements Provider<AppConfig> {
      private final CommonAppComponent commonAppComponent;

      GetAppConfigProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public AppConfig get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig());
      }
    }

    private static final class GetLongConnectionOkHttpClientProvider implements Provider<OkHttpClient> {
      private final CommonAppComponent commonAppComponent;

      GetLongConnectionOkHttpClientProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getLongConnectionOkHttpClient());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final CommonAppComponent commonAppComponent;

      GetContextProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getContext());
      }
    }
  }
}
