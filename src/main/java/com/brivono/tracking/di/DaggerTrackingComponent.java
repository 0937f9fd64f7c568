/*
 * Builds the tracking object graph on top of a CommonAppComponent, which supplies the Context,
 * consent settings, conditions collector, app settings, OkHttp client and Gson. Builder collects
 * that parent component, and build() hands it to TrackingComponentImpl, whose constructor wires
 * the providers once in initialize(). The accessors and inject(UbtWorker) then read through those
 * providers. Bindings wrapped in DoubleCheck yield one shared instance per component, while the
 * small adapter classes call the parent component again on every request.
 */
package com.brivono.tracking.di;

import android.content.Context;

import com.google.gson.Gson;
import com.brivono.common.condition.ConditionsCollector;
import com.brivono.common.condition.MutableCondition;
import com.brivono.common.consent.ConsentSettings;
import com.brivono.common.di.CommonAppComponent;
import com.brivono.common.setting.AppSettings;
import com.brivono.tracking.common.AppTrackingService;
import com.brivono.tracking.common.TrackingService;
import com.brivono.tracking.consent.conditions.FirebaseTrackingCondition;
import com.brivono.tracking.consent.conditions.FirebaseTrackingCondition_Factory;
import com.brivono.tracking.firebase.analytics.FirebaseAnalyticsManager;
import com.brivono.tracking.ubt.UbtApiService;
import com.brivono.tracking.ubt.UbtTrackingService;
import com.brivono.tracking.ubt.UbtTrackingService_Factory;
import com.brivono.tracking.ubt.UbtWorker;
import com.brivono.tracking.ubt.UbtWorker_MembersInjector;
import com.brivono.tracking.util.TrackingEventCache;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public final class DaggerTrackingComponent {
  /**
   * Not instantiable; components are created only through builder().
   */
  private DaggerTrackingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required parent, which stays null until commonAppComponent(...) is called; build() refuses
     * to run while it is null.
     */
    private CommonAppComponent commonAppComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder trackingModule(TrackingModule trackingModule) {
      Preconditions.checkNotNull(trackingModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder conditionalTrackersModule(ConditionalTrackersModule conditionalTrackersModule) {
      Preconditions.checkNotNull(conditionalTrackersModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder debugTrackerModule(DebugTrackerModule debugTrackerModule) {
      Preconditions.checkNotNull(debugTrackerModule);
      return this;
    }

    public Builder commonAppComponent(CommonAppComponent commonAppComponent) {
      // Passing null throws NullPointerException here rather than at build time.
      this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
      return this;
    }

    public TrackingComponent build() {
      // Throws IllegalStateException naming CommonAppComponent if the setter was never called.
      Preconditions.checkBuilderRequirement(commonAppComponent, CommonAppComponent.class);
      return new TrackingComponentImpl(commonAppComponent);
    }
  }

  private static final class TrackingComponentImpl implements TrackingComponent {
    /**
     * Kept for injectUbtWorker, which reads consent settings straight from the parent instead of
     * through a provider.
     */
    private final CommonAppComponent commonAppComponent;

    private final TrackingComponentImpl trackingComponentImpl = this;

    private Provider<TrackingEventCache> provideTrackingEventCacheProvider;

    private Provider<Context> getContextProvider;

    private Provider<UbtTrackingService> ubtTrackingServiceProvider;

    private Provider<TrackingService> provideUbtTrackingServiceProvider;

    private Provider<TrackingService> provideCrashlyticsTrackingServiceProvider;

    private Provider<Set<TrackingService>> setOfTrackingServiceProvider;

    private Provider<AppTrackingService> provideAppTrackingServiceProvider;

    private Provider<MutableCondition> provideFirebaseAnalyticsConditionProvider;

    private Provider<ConsentSettings> getConsentSettingsProvider;

    private Provider<FirebaseTrackingCondition> firebaseTrackingConditionProvider;

    private Provider<ConditionsCollector> getConditionsCollectorProvider;

    private Provider<AppSettings> getAppSettingsProvider;

    private Provider<FirebaseAnalyticsManager> provideFirebaseAnalyticsManagerProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<Gson> gsonProvider;

    private Provider<UbtApiService> provideUbtApiServiceProvider;

    private TrackingComponentImpl(CommonAppComponent commonAppComponentParam) {
      this.commonAppComponent = commonAppComponentParam;
      // All providers are assigned before the constructor returns, so the accessors never see a
      // null field.
      initialize(commonAppComponentParam);
    }

    private void initialize(final CommonAppComponent commonAppComponentParam) {
      // DoubleCheck memoizes the factory's first result, so getTrackingEventCache() and every
      // UbtWorker injection share one cache per component.
      this.provideTrackingEventCacheProvider = DoubleCheck.provider(TrackingModule_ProvideTrackingEventCacheFactory.create());
      // Adapters such as this one defer to the parent component on each get() rather than copying
      // the value now.
      this.getContextProvider = new GetContextProvider(commonAppComponentParam);
      // Each provider is assigned before it is handed to a factory that needs it; reordering these
      // lines would capture a field that is still null and fail on the first get().
      this.ubtTrackingServiceProvider = UbtTrackingService_Factory.create(provideTrackingEventCacheProvider, getContextProvider);
      this.provideUbtTrackingServiceProvider = TrackingModule_ProvideUbtTrackingServiceFactory.create(ubtTrackingServiceProvider);
      this.provideCrashlyticsTrackingServiceProvider = TrackingModule_ProvideCrashlyticsTrackingServiceFactory.create();
      // The set is sized for two individual providers and no collection providers; each get()
      // builds a new set from the UBT and Crashlytics services.
      this.setOfTrackingServiceProvider = SetFactory.<TrackingService>builder(2, 0).addProvider(provideUbtTrackingServiceProvider).addProvider(provideCrashlyticsTrackingServiceProvider).build();
      // The set is resolved only once, because DoubleCheck caches the AppTrackingService built
      // from it.
      this.provideAppTrackingServiceProvider = DoubleCheck.provider(TrackingModule_ProvideAppTrackingServiceFactory.create(setOfTrackingServiceProvider));
      this.getConsentSettingsProvider = new GetConsentSettingsProvider(commonAppComponentParam);
      this.firebaseTrackingConditionProvider = FirebaseTrackingCondition_Factory.create(getConsentSettingsProvider);
      // The raw cast lets the Provider<FirebaseTrackingCondition> be used where a
      // Provider<MutableCondition> is expected, and DoubleCheck makes that condition a single
      // shared instance.
      this.provideFirebaseAnalyticsConditionProvider = DoubleCheck.provider((Provider) firebaseTrackingConditionProvider);
      this.getConditionsCollectorProvider = new GetConditionsCollectorProvider(commonAppComponentParam);
      this.getAppSettingsProvider = new GetAppSettingsProvider(commonAppComponentParam);
      // The manager receives the same cached condition instance and is itself cached after its
      // first creation.
      this.provideFirebaseAnalyticsManagerProvider = DoubleCheck.provider(ConditionalTrackersModule_ProvideFirebaseAnalyticsManagerFactory.create(provideFirebaseAnalyticsConditionProvider, getConditionsCollectorProvider, getAppSettingsProvider));
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(commonAppComponentParam);
      this.gsonProvider = new GsonProvider(commonAppComponentParam);
      // The OkHttpClient and Gson are fetched from the parent only when the API service is first
      // requested; after that the service is reused.
      this.provideUbtApiServiceProvider = DoubleCheck.provider(TrackingModule_ProvideUbtApiServiceFactory.create(getOkHttpClientProvider, gsonProvider));
    }

    @Override
    public AppTrackingService getAppTrackingService() {
      // Calls after the first reuse the cached service and do not touch the tracker set again.
      return provideAppTrackingServiceProvider.get();
    }

    @Override
    public FirebaseAnalyticsManager getFirebaseAnalyticsManager() {
      return provideFirebaseAnalyticsManagerProvider.get();
    }

    @Override
    public TrackingEventCache getTrackingEventCache() {
      return provideTrackingEventCacheProvider.get();
    }

    @Override
    public void inject(UbtWorker worker) {
      // Fills the worker's fields in place; the returned instance is the same object and is
      // discarded.
      injectUbtWorker(worker);
    }

    private UbtWorker injectUbtWorker(UbtWorker instance) {
      // The service and the cache come from the component's cached providers, so every injected
      // worker shares them.
      UbtWorker_MembersInjector.injectService(instance, provideUbtApiServiceProvider.get());
      // Consent settings are read from the parent on each injection, and a null value throws
      // NullPointerException.
      UbtWorker_MembersInjector.injectConsentSettings(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getConsentSettings()));
      UbtWorker_MembersInjector.injectCache(instance, provideTrackingEventCacheProvider.get());
      return instance;
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final CommonAppComponent commonAppComponent;

      GetContextProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public Context get() {
        // Queries the parent on every call with no caching; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getContext());
      }
    }

    private static final class GetConsentSettingsProvider implements Provider<ConsentSettings> {
      private final CommonAppComponent commonAppComponent;

      GetConsentSettingsProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public ConsentSettings get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getConsentSettings());
      }
    }

    private static final class GetConditionsCollectorProvider implements Provider<ConditionsCollector> {
      private final CommonAppComponent commonAppComponent;

      GetConditionsCollectorProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public ConditionsCollector get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getConditionsCollector());
      }
    }

    private static final class GetAppSettingsProvider implements Provider<AppSettings> {
      private final CommonAppComponent commonAppComponent;

      GetAppSettingsProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public AppSettings get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getAppSettings());
      }
    }

    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final CommonAppComponent commonAppComponent;

      GetOkHttpClientProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public OkHttpClient get() {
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
  }
}
