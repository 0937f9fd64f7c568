/*
 * Wires the booking flow's object graph with Dagger, from a BookingModule and a
 * CommonAppComponent, into booking activities, presenters and a per-form child component. The
 * Builder collects both inputs, and build() hands them to BookingFlowComponentImpl, whose
 * initialize() links factories into a graph of providers once. The inject methods then read from
 * that graph. Providers wrapped with DoubleCheck create their object on the first get() and return
 * that same object afterwards, so those objects are shared by everything this component injects.
 * BookingFormBuilderComponentImpl is created per call to getBookingFormBuilderComponent. It reuses
 * the parent's providers and adds its own presenter providers, which are cached only within that
 * child.
 */
package com.brivono.booking.di;

import android.content.Context;

import com.google.gson.Gson;
import com.brivono.booking.BookingActivity;
import com.brivono.booking.BookingActivity_MembersInjector;
import com.brivono.booking.BookingFormPresenter;
import com.brivono.booking.BookingFormPresenter_MembersInjector;
import com.brivono.booking.BookingOverviewPresenter;
import com.brivono.booking.BookingOverviewPresenter_MembersInjector;
import com.brivono.booking.PaymentViewModelFactory;
import com.brivono.booking.api.BookingApiService;
import com.brivono.booking.component.BookingFormControlStateDispatcher;
import com.brivono.booking.component.BookingFormDataPersistence;
import com.brivono.booking.component.BookingFormPaymentManager;
import com.brivono.booking.component.BookingFormValidator;
import com.brivono.booking.config.IBookingSettings;
import com.brivono.booking.di.builder.BookingFormBuilderComponent;
import com.brivono.booking.payment.CardAliasPaymentHandler_Factory;
import com.brivono.booking.payment.DefaultPaymentHandler_Factory;
import com.brivono.booking.payment.PaymentHandlerFactory;
import com.brivono.booking.payment.Psd2PaymentHandler_Factory;
import com.brivono.booking.service.BookingServiceContract;
import com.brivono.booking.ui.BookingFormFieldValueTranslator;
import com.brivono.booking.ui.builder.BookingFormControlBuilder;
import com.brivono.booking.ui.builder.BookingFormControlBuilder_MembersInjector;
import com.brivono.booking.ui.presenter.BookingFormControlsPresenter;
import com.brivono.booking.ui.presenter.BookingFormControlsPresenter_ProvideApplicantFormGroupPresenterFactory;
import com.brivono.booking.ui.presenter.BookingFormControlsPresenter_ProvideCheckboxFormFieldPresenterFactory;
import com.brivono.booking.ui.presenter.BookingFormControlsPresenter_ProvideCouponFormModulePresenterFactory;
import com.brivono.booking.ui.presenter.BookingFormControlsPresenter_ProvideCustomerCommentFormModulePresenterFactory;
import com.brivono.booking.ui.presenter.BookingFormControlsPresenter_ProvideDateFormFieldPresenterFactory;
import com.brivono.booking.ui.presenter.BookingFormControlsPresenter_ProvideFlexIncludedFormModulePresenterFactory;
import com.brivono.booking.ui.presenter.BookingFormControlsPresenter_ProvideFlexOptionFormModulePresenterFactory;
import com.brivono.booking.ui.presenter.BookingFormControlsPresenter_ProvideInsuranceFormModulePresenterFactory;
import com.brivono.booking.ui.presenter.BookingFormControlsPresenter_ProvidePaymentFormModulePresenterFactory;
import com.brivono.booking.ui.presenter.BookingFormControlsPresenter_ProvideReservationFormModulePresenterFactory;
import com.brivono.booking.ui.presenter.BookingFormControlsPresenter_ProvideTextFormFieldPresenterFactory;
import com.brivono.booking.ui.presenter.BookingFormControlsPresenter_ProvideTravelerFormModulePresenterFactory;
import com.brivono.common.AppConfig;
import com.brivono.common.auth.AuthenticationManager;
import com.brivono.common.cache.SharedPreferencesManager;
import com.brivono.common.di.CommonAppComponent;
import com.brivono.common.hoteldownload.HotelSource;
import com.brivono.common.setting.AppSettings;
import com.brivono.common.ui.images.HotelEntityImageSelector;
import com.brivono.common.ui.tools.offer.OfferListFormatter;
import com.brivono.mobile.dtpci.alias.AliasClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerBookingFlowComponent {
  /**
   * The private constructor keeps this class from being instantiated, so builder() is the only way
   * to obtain a component.
   */
  private DaggerBookingFlowComponent() {
  }

  public static Builder builder() {
    // Each call returns a fresh Builder, so separate builds never share module or component
    // references.
    return new Builder();
  }

  /**
   * Only bookingModule and commonAppComponent are stored and checked in build(); every other
   * setter validates its argument and then discards it.
   */
  public static final class Builder {
    private BookingModule bookingModule;

    private CommonAppComponent commonAppComponent;

    private Builder() {
    }

    public Builder bookingModule(BookingModule bookingModule) {
      // A null argument throws NullPointerException here, at the call site, rather than later in
      // build(). Calling the setter again replaces the earlier module.
      this.bookingModule = Preconditions.checkNotNull(bookingModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder bookingFormModule(BookingFormModule bookingFormModule) {
      // The null check still runs, so passing null throws even though the argument is then
      // dropped. The factories for this module are created statically in initialize() without any
      // module instance.
      Preconditions.checkNotNull(bookingFormModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder bookingOverviewModule(BookingOverviewModule bookingOverviewModule) {
      Preconditions.checkNotNull(bookingOverviewModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder paymentModule(PaymentModule paymentModule) {
      Preconditions.checkNotNull(paymentModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder bookingIoModule(BookingIoModule bookingIoModule) {
      Preconditions.checkNotNull(bookingIoModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder bookingPersistenceModule(BookingPersistenceModule bookingPersistenceModule) {
      // As with the other deprecated setters, nothing from this argument reaches the component;
      // the persistence providers are built only from the Context supplied by the common
      // component.
      Preconditions.checkNotNull(bookingPersistenceModule);
      return this;
    }

    public Builder commonAppComponent(CommonAppComponent commonAppComponent) {
      // This is the source of the OkHttp clients, Gson, hotel source, app config, context, shared
      // preferences, authentication manager and app settings used below.
      this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
      return this;
    }

    public BookingFlowComponent build() {
      // The checks run in this order, so if both inputs are missing, the IllegalStateException
      // names BookingModule first.
      Preconditions.checkBuilderRequirement(bookingModule, BookingModule.class);
      Preconditions.checkBuilderRequirement(commonAppComponent, CommonAppComponent.class);
      // Each build() creates a separate graph, so objects cached in one component are never seen
      // by another built from the same Builder.
      return new BookingFlowComponentImpl(bookingModule, commonAppComponent);
    }
  }

  /**
   * This child component holds presenter providers that are bound to one
   * BookingFormControlsPresenter. It borrows the booking service, activity context, tracker and
   * field translator providers from its parent.
   */
  private static final class BookingFormBuilderComponentImpl implements BookingFormBuilderComponent {
    private final BookingFormBuilderComponentImpl bookingFormBuilderComponentImpl = this;

    /**
     * This parent reference is how the child reaches the shared providers, so the booking service
     * it injects is the same instance the parent hands out.
     */
    private final BookingFlowComponentImpl bookingFlowComponentImpl;

    /**
     * Each presenter provider below is wrapped in DoubleCheck inside this child only. Two children
     * created from the same presenter therefore yield two different payment form presenters, while
     * one child yields one payment form presenter no matter how many times it is asked.
     */
    private Provider providePaymentFormModulePresenterProvider;

    private Provider provideTravelerFormModulePresenterProvider;

    private Provider provideApplicantFormGroupPresenterProvider;

    private Provider provideInsuranceFormModulePresenterProvider;

    private Provider provideCouponFormModulePresenterProvider;

    private Provider provideCheckboxFormFieldPresenterProvider;

    private Provider provideDateFormFieldPresenterProvider;

    private Provider provideTextFormFieldPresenterProvider;

    private Provider provideCustomerCommentFormModulePresenterProvider;

    private Provider provideReservationFormModulePresenterProvider;

    private Provider provideFlexOptionFormModulePresenterProvider;

    private Provider provideFlexIncludedFormModulePresenterProvider;

    /**
     * The parent has finished its own initialize() before it can call this constructor, so every
     * parent provider read in initialize() here is already set.
     */
    private BookingFormBuilderComponentImpl(BookingFlowComponentImpl bookingFlowComponentImpl,
        BookingFormControlsPresenter bookingFormModulePresenterParam) {
      this.bookingFlowComponentImpl = bookingFlowComponentImpl;

      initialize(bookingFormModulePresenterParam);

    }

    private void initialize(final BookingFormControlsPresenter bookingFormModulePresenterParam) {
      // Each factory takes the presenter parameter as its module instance, followed by whichever
      // parent providers that presenter type needs. The parent providers are passed as providers,
      // so nothing is created until the presenter itself is first requested.
      this.providePaymentFormModulePresenterProvider = DoubleCheck.provider(BookingFormControlsPresenter_ProvidePaymentFormModulePresenterFactory.create(bookingFormModulePresenterParam, bookingFlowComponentImpl.provideActivityContextProvider, this.bookingFlowComponentImpl.provideBookingServiceProvider, this.bookingFlowComponentImpl.provideBookingFormTrackerProvider));
      this.provideTravelerFormModulePresenterProvider = DoubleCheck.provider(BookingFormControlsPresenter_ProvideTravelerFormModulePresenterFactory.create(bookingFormModulePresenterParam, bookingFlowComponentImpl.provideBookingFormTrackerProvider, bookingFlowComponentImpl.provideActivityContextProvider, this.bookingFlowComponentImpl.provideBookingServiceProvider));
      this.provideApplicantFormGroupPresenterProvider = DoubleCheck.provider(BookingFormControlsPresenter_ProvideApplicantFormGroupPresenterFactory.create(bookingFormModulePresenterParam, bookingFlowComponentImpl.provideActivityContextProvider, this.bookingFlowComponentImpl.provideBookingServiceProvider, this.bookingFlowComponentImpl.provideBookingFormTrackerProvider, this.bookingFlowComponentImpl.provideFieldValueTranslatorProvider));
      this.provideInsuranceFormModulePresenterProvider = DoubleCheck.provider(BookingFormControlsPresenter_ProvideInsuranceFormModulePresenterFactory.create(bookingFormModulePresenterParam, this.bookingFlowComponentImpl.provideBookingServiceProvider, this.bookingFlowComponentImpl.provideBookingFormTrackerProvider));
      this.provideCouponFormModulePresenterProvider = DoubleCheck.provider(BookingFormControlsPresenter_ProvideCouponFormModulePresenterFactory.create(bookingFormModulePresenterParam, bookingFlowComponentImpl.provideActivityContextProvider, this.bookingFlowComponentImpl.provideBookingServiceProvider, this.bookingFlowComponentImpl.provideBookingFormTrackerProvider));
      this.provideCheckboxFormFieldPresenterProvider = DoubleCheck.provider(BookingFormControlsPresenter_ProvideCheckboxFormFieldPresenterFactory.create(bookingFormModulePresenterParam, this.bookingFlowComponentImpl.provideBookingServiceProvider, this.bookingFlowComponentImpl.provideBookingFormTrackerProvider));
      this.provideDateFormFieldPresenterProvider = DoubleCheck.provider(BookingFormControlsPresenter_ProvideDateFormFieldPresenterFactory.create(bookingFormModulePresenterParam, this.bookingFlowComponentImpl.provideBookingFormTrackerProvider, this.bookingFlowComponentImpl.provideBookingServiceProvider));
      this.provideTextFormFieldPresenterProvider = DoubleCheck.provider(BookingFormControlsPresenter_ProvideTextFormFieldPresenterFactory.create(bookingFormModulePresenterParam, this.bookingFlowComponentImpl.provideBookingServiceProvider, this.bookingFlowComponentImpl.provideBookingFormTrackerProvider));
      this.provideCustomerCommentFormModulePresenterProvider = DoubleCheck.provider(BookingFormControlsPresenter_ProvideCustomerCommentFormModulePresenterFactory.create(bookingFormModulePresenterParam, this.bookingFlowComponentImpl.provideBookingFormTrackerProvider, this.bookingFlowComponentImpl.provideBookingServiceProvider));
      // The reservation, flex option and flex included presenters are built from the module
      // instance alone, with no dependency on the parent graph.
      this.provideReservationFormModulePresenterProvider = DoubleCheck.provider(BookingFormControlsPresenter_ProvideReservationFormModulePresenterFactory.create(bookingFormModulePresenterParam));
      this.provideFlexOptionFormModulePresenterProvider = DoubleCheck.provider(BookingFormControlsPresenter_ProvideFlexOptionFormModulePresenterFactory.create(bookingFormModulePresenterParam));
      this.provideFlexIncludedFormModulePresenterProvider = DoubleCheck.provider(BookingFormControlsPresenter_ProvideFlexIncludedFormModulePresenterFactory.create(bookingFormModulePresenterParam));
    }

    @Override
    public void inject(BookingFormControlBuilder bookingFormControlBuilder) {
      // The builder instance is handed back by the private helper, but this interface method
      // discards it.
      injectBookingFormControlBuilder(bookingFormControlBuilder);
    }

    /**
     * The presenters are injected as Lazy wrappers, so a presenter is only built when the builder
     * first calls get() on it. A form that never shows, say, the insurance module never creates
     * that presenter.
     */
    private BookingFormControlBuilder injectBookingFormControlBuilder(
        BookingFormControlBuilder instance) {
      // Lazy over a DoubleCheck provider returns the child's single cached instance. Repeated
      // get() calls, and a second builder injected by the same child, all see one payment form
      // presenter.
      BookingFormControlBuilder_MembersInjector.injectPaymentFormModulePresenter(instance, DoubleCheck.lazy(providePaymentFormModulePresenterProvider));
      BookingFormControlBuilder_MembersInjector.injectTravelerFormGroupPresenter(instance, DoubleCheck.lazy(provideTravelerFormModulePresenterProvider));
      BookingFormControlBuilder_MembersInjector.injectApplicantFormGroupPresenter(instance, DoubleCheck.lazy(provideApplicantFormGroupPresenterProvider));
      BookingFormControlBuilder_MembersInjector.injectInsuranceFormModulePresenter(instance, DoubleCheck.lazy(provideInsuranceFormModulePresenterProvider));
      BookingFormControlBuilder_MembersInjector.injectCouponFormModulePresenter(instance, DoubleCheck.lazy(provideCouponFormModulePresenterProvider));
      BookingFormControlBuilder_MembersInjector.injectCheckboxFormFieldPresenter(instance, DoubleCheck.lazy(provideCheckboxFormFieldPresenterProvider));
      BookingFormControlBuilder_MembersInjector.injectDateFormFieldPresenter(instance, DoubleCheck.lazy(provideDateFormFieldPresenterProvider));
      BookingFormControlBuilder_MembersInjector.injectTextFormFieldPresenter(instance, DoubleCheck.lazy(provideTextFormFieldPresenterProvider));
      BookingFormControlBuilder_MembersInjector.injectCustomerCommentFormModulePresenter(instance, DoubleCheck.lazy(provideCustomerCommentFormModulePresenterProvider));
      BookingFormControlBuilder_MembersInjector.injectReservationFormModulePresenter(instance, DoubleCheck.lazy(provideReservationFormModulePresenterProvider));
      BookingFormControlBuilder_MembersInjector.injectFlexOptionFormModulePresenter(instance, DoubleCheck.lazy(provideFlexOptionFormModulePresenterProvider));
      BookingFormControlBuilder_MembersInjector.injectFlexIncludedFormModulePresenter(instance, DoubleCheck.lazy(provideFlexIncludedFormModulePresenterProvider));
      // Unlike the presenters, the booking service is fetched eagerly. Injecting a builder
      // therefore forces creation of the parent's booking service, along with its hotel source,
      // app config and validation code builder, if they do not exist yet.
      BookingFormControlBuilder_MembersInjector.injectBookingService(instance, bookingFlowComponentImpl.provideBookingServiceProvider.get());
      return instance;
    }
  }

  /**
   * This component owns the shared graph. initialize() sets up the provider fields once, the
   * inject methods fill booking screens from them, and the getters expose selected singletons to
   * other code.
   */
  private static final class BookingFlowComponentImpl implements BookingFlowComponent {
    /**
     * The module is kept so the inject methods can call its provision methods directly for the
     * activity context, booking flow contract and dialog contract.
     */
    private final BookingModule bookingModule;

    /**
     * This self-reference is passed to each child created in getBookingFormBuilderComponent.
     */
    private final BookingFlowComponentImpl bookingFlowComponentImpl = this;

    /**
     * The Get* providers stored in these fields are adapters over the common component. They cache
     * nothing themselves, so each get() asks the common component again.
     */
    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<Gson> gsonProvider;

    private Provider<HotelSource> getHotelSourceProvider;

    private Provider<AppConfig> getAppConfigProvider;

    private Provider<Context> getContextProvider;

    private Provider<SharedPreferencesManager> getSharedPreferencesManagerProvider;

    /**
     * Fields without a type argument hold providers whose result types are not imported here; they
     * are only handed to other factories and never read directly.
     */
    private Provider provideValidationCodeBuilderProvider;

    private Provider<BookingServiceContract> provideBookingServiceProvider;

    private Provider<BookingFormFieldValueTranslator> provideFieldValueTranslatorProvider;

    private Provider<BookingFormPaymentManager> providePaymentManagerProvider;

    private Provider<IBookingSettings> provideBookingSettingsProvider;

    private Provider provideBookingFormStorageProvider;

    private Provider provideBookingFormStorageEncryptedSharedPreferencesProvider;

    private Provider<BookingFormDataPersistence> provideBookingFormDataPersistenceProvider;

    /**
     * This provider is not wrapped in DoubleCheck, so every get() goes back to the module rather
     * than to a cached value.
     */
    private Provider<BookingActivity> provideActivityContextProvider;

    private Provider<BookingFormValidator> provideBookingFormValidatorProvider;

    private Provider<BookingFormControlStateDispatcher> provideBookingFormControlStateDispatcherProvider;

    private Provider providePaymentValues$booking_productionReleaseProvider;

    private Provider provideDataTransApiService$booking_productionReleaseProvider;

    private Provider provideUrlConfig$booking_productionReleaseProvider;

    private Provider provideTrackerProvider;

    private Provider provideAliasServiceConfig$booking_productionReleaseProvider;

    /**
     * The alias client is exposed through getAliasClient() and also feeds the card alias payment
     * handler, so both receive the same cached client.
     */
    private Provider<AliasClient> provideAliasClient$booking_productionReleaseProvider;

    /**
     * The two payment handler providers are not wrapped in DoubleCheck, so no handler is cached at
     * this level.
     */
    private Provider psd2PaymentHandlerProvider;

    private Provider cardAliasPaymentHandlerProvider;

    private Provider<OfferListFormatter> provideOfferListFormatterProvider;

    private Provider<HotelEntityImageSelector> provideHotelEntityImageSelectorProvider;

    private Provider<OkHttpClient> getLongConnectionOkHttpClientProvider;

    private Provider<BookingApiService> provideBookingApiService$booking_productionReleaseProvider;

    /**
     * This field is assigned last in initialize(), but it is read only by child components, which
     * cannot exist before initialize() returns.
     */
    private Provider provideBookingFormTrackerProvider;

    /**
     * The common component is kept for direct calls in the inject methods, for example to fetch
     * the app config and authentication manager.
     */
    private final CommonAppComponent commonAppComponent;

    private BookingFlowComponentImpl(BookingModule bookingModuleParam,
        CommonAppComponent commonAppComponentParam) {
      this.bookingModule = bookingModuleParam;
      this.commonAppComponent = commonAppComponentParam;

      // All providers are linked here, before any injection can happen. Nothing is created at this
      // point; objects are built only on the first get().
      initialize(bookingModuleParam, commonAppComponentParam);

    }

    /**
     * A new PaymentHandlerFactory is built on each call, but it receives providers rather than
     * handlers. Which handler gets created, and when, is left to that factory.
     */
    private PaymentHandlerFactory paymentHandlerFactory() {
      return new PaymentHandlerFactory(psd2PaymentHandlerProvider, cardAliasPaymentHandlerProvider, DefaultPaymentHandler_Factory.create());
    }

    private PaymentViewModelFactory paymentViewModelFactory() {
      // This is called once per BookingActivity injection, so each activity receives its own view
      // model factory over the same shared providers.
      return new PaymentViewModelFactory(paymentHandlerFactory());
    }

    private void initialize(final BookingModule bookingModuleParam,
        final CommonAppComponent commonAppComponentParam) {
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(commonAppComponentParam);
      this.gsonProvider = new GsonProvider(commonAppComponentParam);
      this.getHotelSourceProvider = new GetHotelSourceProvider(commonAppComponentParam);
      this.getAppConfigProvider = new GetAppConfigProvider(commonAppComponentParam);
      this.provideValidationCodeBuilderProvider = DoubleCheck.provider(BookingModule_ProvideValidationCodeBuilderFactory.create(bookingModuleParam));
      // The booking service depends on the hotel source, the app config and the validation code
      // builder, and all three are assigned just above. Because it is wrapped in DoubleCheck,
      // every consumer shares one BookingServiceContract.
      this.provideBookingServiceProvider = DoubleCheck.provider(BookingModule_ProvideBookingServiceFactory.create(bookingModuleParam, this.getHotelSourceProvider, this.getAppConfigProvider, this.provideValidationCodeBuilderProvider));
      this.provideFieldValueTranslatorProvider = DoubleCheck.provider(BookingFormModule_ProvideFieldValueTranslatorFactory.create(this.provideBookingServiceProvider));
      // The payment manager is derived from the shared booking service and is also returned by
      // getBookingFormPaymentManager(), so callers and injected presenters see the same manager.
      this.providePaymentManagerProvider = DoubleCheck.provider(BookingFormModule_ProvidePaymentManagerFactory.create(this.provideBookingServiceProvider));
      this.getSharedPreferencesManagerProvider = new GetSharedPreferencesManagerProvider(commonAppComponentParam);
      this.provideBookingSettingsProvider = DoubleCheck.provider(BookingModule_ProvideBookingSettingsFactory.create(bookingModuleParam, this.getSharedPreferencesManagerProvider));
      this.getContextProvider = new GetContextProvider(commonAppComponentParam);
      // The persistence chain runs from Context to encrypted shared preferences to form storage to
      // data persistence. Each step is cached, so the preferences are opened at most once per
      // component.
      this.provideBookingFormStorageEncryptedSharedPreferencesProvider = DoubleCheck.provider(BookingPersistenceModule_ProvideBookingFormStorageEncryptedSharedPreferencesFactory.create(this.getContextProvider));
      this.provideBookingFormStorageProvider = DoubleCheck.provider(BookingPersistenceModule_ProvideBookingFormStorageFactory.create(this.provideBookingFormStorageEncryptedSharedPreferencesProvider));
      this.provideBookingFormDataPersistenceProvider = DoubleCheck.provider(BookingPersistenceModule_ProvideBookingFormDataPersistenceFactory.create(this.provideBookingFormStorageProvider));
      this.provideActivityContextProvider = BookingModule_ProvideActivityContextFactory.create(bookingModuleParam);
      this.provideBookingFormValidatorProvider = DoubleCheck.provider(BookingFormModule_ProvideBookingFormValidatorFactory.create(this.provideActivityContextProvider, this.provideBookingServiceProvider, this.providePaymentManagerProvider));
      // Tracing a first get() on the dispatcher: it creates the validator, which pulls in the
      // activity context, the booking service and the payment manager, and it also creates the
      // translator. Because the service is cached, the dispatcher, the validator and the
      // translator all hold the same BookingServiceContract.
      this.provideBookingFormControlStateDispatcherProvider = DoubleCheck.provider(BookingFormModule_ProvideBookingFormControlStateDispatcherFactory.create(this.provideBookingServiceProvider, this.provideBookingFormValidatorProvider, this.provideFieldValueTranslatorProvider));
      this.providePaymentValues$booking_productionReleaseProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentValues$booking_productionReleaseFactory.create(getContextProvider));
      // This API service is built on the regular OkHttp client and Gson from the common component,
      // plus the payment values derived from the application Context.
      this.provideDataTransApiService$booking_productionReleaseProvider = DoubleCheck.provider(PaymentModule_ProvideDataTransApiService$booking_productionReleaseFactory.create(providePaymentValues$booking_productionReleaseProvider, getAppConfigProvider, getOkHttpClientProvider, gsonProvider));
      this.provideUrlConfig$booking_productionReleaseProvider = DoubleCheck.provider(PaymentModule_ProvideUrlConfig$booking_productionReleaseFactory.create());
      // The tracker provider is not cached here, so each payment handler and the form tracker each
      // go back to the module for it.
      this.provideTrackerProvider = BookingModule_ProvideTrackerFactory.create(bookingModuleParam);
      this.psd2PaymentHandlerProvider = Psd2PaymentHandler_Factory.create(provideDataTransApiService$booking_productionReleaseProvider, provideUrlConfig$booking_productionReleaseProvider, provideTrackerProvider);
      this.provideAliasServiceConfig$booking_productionReleaseProvider = DoubleCheck.provider(PaymentModule_ProvideAliasServiceConfig$booking_productionReleaseFactory.create(providePaymentValues$booking_productionReleaseProvider));
      // The alias client shares the regular OkHttp client with the DataTrans API service above.
      this.provideAliasClient$booking_productionReleaseProvider = DoubleCheck.provider(PaymentModule_ProvideAliasClient$booking_productionReleaseFactory.create(provideAliasServiceConfig$booking_productionReleaseProvider, getOkHttpClientProvider));
      this.cardAliasPaymentHandlerProvider = CardAliasPaymentHandler_Factory.create(provideAliasClient$booking_productionReleaseProvider, provideTrackerProvider);
      this.provideOfferListFormatterProvider = DoubleCheck.provider(BookingOverviewModule_ProvideOfferListFormatterFactory.create(provideActivityContextProvider));
      this.provideHotelEntityImageSelectorProvider = DoubleCheck.provider(BookingOverviewModule_ProvideHotelEntityImageSelectorFactory.create());
      this.getLongConnectionOkHttpClientProvider = new GetLongConnectionOkHttpClientProvider(commonAppComponentParam);
      // The booking API service uses the long-connection OkHttp client, unlike the payment
      // services above, which use the regular client.
      this.provideBookingApiService$booking_productionReleaseProvider = DoubleCheck.provider(BookingIoModule_ProvideBookingApiService$booking_productionReleaseFactory.create(getAppConfigProvider, getLongConnectionOkHttpClientProvider));
      // The form tracker combines the module's tracker with the shared booking service and payment
      // manager.
      this.provideBookingFormTrackerProvider = DoubleCheck.provider(BookingFormModule_ProvideBookingFormTrackerFactory.create(provideTrackerProvider, provideBookingServiceProvider, providePaymentManagerProvider));
    }

    @Override
    public void inject(BookingFormPresenter bookingFormPresenter) {
      // The instance returned by the helper is discarded; injection mutates the presenter in
      // place.
      injectBookingFormPresenter(bookingFormPresenter);
    }

    @Override
    public void inject(BookingActivity bookingActivity) {
      injectBookingActivity(bookingActivity);
    }

    @Override
    public void inject(BookingOverviewPresenter bookingOverviewPresenter) {
      injectBookingOverviewPresenter(bookingOverviewPresenter);
    }

    @Override
    public BookingFormPaymentManager getBookingFormPaymentManager() {
      // The payment manager provider is wrapped in DoubleCheck, so repeated calls return one
      // instance per component.
      return providePaymentManagerProvider.get();
    }

    @Override
    public AliasClient getAliasClient() {
      return provideAliasClient$booking_productionReleaseProvider.get();
    }

    @Override
    public BookingApiService getBookingApiService() {
      // The first call here creates the API service, and later calls return that same instance.
      return provideBookingApiService$booking_productionReleaseProvider.get();
    }

    @Override
    public BookingFormBuilderComponent getBookingFormBuilderComponent(
        BookingFormControlsPresenter bookingFormModulePresenterParam) {
      // A null presenter throws NullPointerException before any child state is built. Each call
      // creates a new child with fresh presenter caches, even for the same presenter.
      Preconditions.checkNotNull(bookingFormModulePresenterParam);
      return new BookingFormBuilderComponentImpl(bookingFlowComponentImpl, bookingFormModulePresenterParam);
    }

    private BookingFormPresenter injectBookingFormPresenter(BookingFormPresenter instance) {
      BookingFormPresenter_MembersInjector.injectBookingService(instance, provideBookingServiceProvider.get());
      // The context comes straight from the module that also backs provideActivityContextProvider,
      // without passing through a provider.
      BookingFormPresenter_MembersInjector.injectContext(instance, BookingModule_ProvideActivityContextFactory.provideActivityContext(bookingModule));
      BookingFormPresenter_MembersInjector.injectBookingFlow(instance, BookingModule_ProvideBookingFlowContractFactory.provideBookingFlowContract(bookingModule));
      BookingFormPresenter_MembersInjector.injectDialogContract(instance, BookingModule_ProvideBookingDialogContractFactory.provideBookingDialogContract(bookingModule));
      BookingFormPresenter_MembersInjector.injectFieldValueTranslator(instance, provideFieldValueTranslatorProvider.get());
      BookingFormPresenter_MembersInjector.injectBookingFormPaymentManager(instance, providePaymentManagerProvider.get());
      BookingFormPresenter_MembersInjector.injectBookingSettings(instance, provideBookingSettingsProvider.get());
      BookingFormPresenter_MembersInjector.injectBookingFormDataPersistence(instance, provideBookingFormDataPersistenceProvider.get());
      BookingFormPresenter_MembersInjector.injectBookingFormValidator(instance, provideBookingFormValidatorProvider.get());
      BookingFormPresenter_MembersInjector.injectBookingFormStateDispatcher(instance, provideBookingFormControlStateDispatcherProvider.get());
      // The presenter receives a view provider rather than a view, so it decides when a view is
      // obtained.
      BookingFormPresenter_MembersInjector.injectBookingFormViewProvider(instance, BookingFormModule_ProvideViewFactory.create());
      // If the common component returns a null AppConfig, checkNotNullFromComponent throws
      // NullPointerException here instead of injecting null.
      BookingFormPresenter_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()));
      return instance;
    }

    private BookingActivity injectBookingActivity(BookingActivity instance) {
      BookingActivity_MembersInjector.injectBookingService(instance, provideBookingServiceProvider.get());
      BookingActivity_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()));
      BookingActivity_MembersInjector.injectAuthenticationManager(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthenticationManager()));
      // A fresh PaymentViewModelFactory is built for each activity via paymentViewModelFactory().
      BookingActivity_MembersInjector.injectPaymentViewModelFactory(instance, paymentViewModelFactory());
      // The activity and BookingFormPresenter both receive the cached data persistence, so form
      // data written by one is stored through the same object the other uses.
      BookingActivity_MembersInjector.injectBookingPersistence(instance, provideBookingFormDataPersistenceProvider.get());
      return instance;
    }

    private BookingOverviewPresenter injectBookingOverviewPresenter(
        BookingOverviewPresenter instance) {
      BookingOverviewPresenter_MembersInjector.injectContext(instance, BookingModule_ProvideActivityContextFactory.provideActivityContext(bookingModule));
      // The overview view comes from a static provision method with no module instance.
      BookingOverviewPresenter_MembersInjector.injectOverviewView(instance, BookingOverviewModule_ProvideViewFactory.provideView());
      BookingOverviewPresenter_MembersInjector.injectBookingService(instance, provideBookingServiceProvider.get());
      BookingOverviewPresenter_MembersInjector.injectBookingFlow(instance, BookingModule_ProvideBookingFlowContractFactory.provideBookingFlowContract(bookingModule));
      BookingOverviewPresenter_MembersInjector.injectDialogContract(instance, BookingModule_ProvideBookingDialogContractFactory.provideBookingDialogContract(bookingModule));
      BookingOverviewPresenter_MembersInjector.injectFormFieldValueTranslator(instance, provideFieldValueTranslatorProvider.get());
      // The formatter and the image selector are cached, so every overview presenter injected by
      // this component shares them.
      BookingOverviewPresenter_MembersInjector.injectFormatter(instance, provideOfferListFormatterProvider.get());
      BookingOverviewPresenter_MembersInjector.injectHotelEntityImageSelector(instance, provideHotelEntityImageSelectorProvider.get());
      // Shared preferences are fetched directly from the common component here, not through
      // getSharedPreferencesManagerProvider; both paths end at the same call.
      BookingOverviewPresenter_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getSharedPreferencesManager()));
      BookingOverviewPresenter_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()));
      BookingOverviewPresenter_MembersInjector.injectAuthenticationManager(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthenticationManager()));
      BookingOverviewPresenter_MembersInjector.injectAppSettings(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getAppSettings()));
      return instance;
    }

    /**
     * Each of these adapters exposes one CommonAppComponent accessor as a Provider, so the
     * factories in initialize() can depend on it.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final CommonAppComponent commonAppComponent;

      GetOkHttpClientProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public OkHttpClient get() {
        // The common component is asked again on every get(), and a null result throws
        // NullPointerException instead of being passed on.
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getOkHttpClient());
      }
    }

    private static final class GsonProvider implements Provider<Gson> {
      private final CommonAppComponent commonAppComponent;

      GsonProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.gson());
      }
    }

    private static final class GetHotelSourceProvider implements Provider<HotelSource> {
      private final CommonAppComponent commonAppComponent;

      GetHotelSourceProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public HotelSource get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getHotelSource());
      }
    }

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

    private static final class GetSharedPreferencesManagerProvider implements Provider<SharedPreferencesManager> {
      private final CommonAppComponent commonAppComponent;

      GetSharedPreferencesManagerProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public SharedPreferencesManager get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getSharedPreferencesManager());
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

    private static final class GetLongConnectionOkHttpClientProvider implements Provider<OkHttpClient> {
      private final CommonAppComponent commonAppComponent;

      GetLongConnectionOkHttpClientProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public OkHttpClient get() {
        // This client is used only for the booking API service; the DataTrans and alias services
        // go through GetOkHttpClientProvider instead.
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getLongConnectionOkHttpClient());
      }
    }
  }
}
