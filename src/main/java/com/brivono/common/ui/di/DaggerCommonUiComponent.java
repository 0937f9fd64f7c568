/*
 * Builds the UI-layer dependency graph on top of a CommonAppComponent: the Builder requires that
 * parent component, build() hands it to CommonUiComponentImpl, and initialize() wires all
 * providers once, in dependency order. Objects owned by the parent (context, authentication
 * manager, consent settings, conditions collector, app settings) are reached through small adapter
 * providers that call the parent's getters on each request and fail on null. Every object this
 * component exposes through an accessor sits behind DoubleCheck, so each accessor returns a single
 * instance per component, created lazily on its first call. FullscreenMediaFragment is filled by
 * inject(), which reads the authentication manager straight from the parent.
 */
package com.brivono.common.ui.di;

import android.content.Context;

import com.brivono.common.auth.AuthenticationManager;
import com.brivono.common.condition.ConditionsCollector;
import com.brivono.common.consent.ConsentSettings;
import com.brivono.common.di.CommonAppComponent;
import com.brivono.common.setting.AppSettings;
import com.brivono.common.ui.dialog.forceappupdate.AppUpdateManager;
import com.brivono.common.ui.dialog.pushnotificationlayer.PushNotificationLayerManager;
import com.brivono.common.ui.fragment.FullscreenMediaFragment;
import com.brivono.common.ui.fragment.FullscreenMediaFragment_MembersInjector;
import com.brivono.common.ui.marketing.CleverPushManager;
import com.brivono.common.ui.marketing.PushMessagingHandler;
import com.brivono.common.ui.tools.offer.format.HotelOfferFormatter;
import com.brivono.common.ui.tools.offer.format.HotelOfferFormatterVariantTotalWithInfo;
import com.brivono.common.ui.tools.offer.format.HotelOfferFormatterVariantTotalWithInfo_Factory;
import com.brivono.tracking.consent.conditions.FirebaseMessagingCondition_Factory;
import com.brivono.tracking.di.TrackingModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only through builder(); the private constructor blocks direct construction.
 */
public final class DaggerCommonUiComponent {
  private DaggerCommonUiComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonAppComponent commonAppComponent;

    private Builder() {
    }

    /**
     * The module is only null-checked and then dropped, because every module binding here is
     * created through static factory methods that take no module instance, so passing one changes
     * nothing.
     */
    @Deprecated
    public Builder commonUiModule(CommonUiModule commonUiModule) {
      Preconditions.checkNotNull(commonUiModule);
      return this;
    }

    /**
     * Same as commonUiModule: the argument is checked for null and discarded.
     */
    @Deprecated
    public Builder trackingModule(TrackingModule trackingModule) {
      Preconditions.checkNotNull(trackingModule);
      return this;
    }

    /**
     * The one required input and the only dependency the built component keeps; null is rejected
     * here rather than at build time.
     */
    public Builder commonAppComponent(CommonAppComponent commonAppComponent) {
      this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
      return this;
    }

    public CommonUiComponent build() {
      // Throws IllegalStateException if commonAppComponent() was never called, so a component
      // never exists without its parent.
      Preconditions.checkBuilderRequirement(commonAppComponent, CommonAppComponent.class);
      return new CommonUiComponentImpl(commonAppComponent);
    }
  }

  private static final class CommonUiComponentImpl implements CommonUiComponent {
    private final CommonUiComponentImpl commonUiComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<HotelOfferFormatterVariantTotalWithInfo> hotelOfferFormatterVariantTotalWithInfoProvider;

    private Provider<AuthenticationManager> getAuthenticationManagerProvider;

    private Provider<ConsentSettings> getConsentSettingsProvider;

    private Provider firebaseMessagingConditionProvider;

    private Provider<ConditionsCollector> getConditionsCollectorProvider;

    private Provider<HotelOfferFormatter> provideHotelOfferFormatterProvider;

    private Provider<CleverPushManager> provideCleverPushManagerProvider;

    /**
     * DoubleCheck wrapper around firebaseMessagingConditionProvider, so the message handler is
     * always given the same condition instance within this component.
     */
    private Provider provideFirebaseMessagingConditionProvider;

    private Provider<PushMessagingHandler> provideMessageHandlerProvider;

    private Provider<AppUpdateManager> provideAppUpdateManagerProvider;

    private Provider<AppSettings> getAppSettingsProvider;

    private Provider<PushNotificationLayerManager> provideNotificationPushLayerManagerProvider;

    /**
     * Kept for inject(), which calls the parent directly instead of going through the provider
     * fields.
     */
    private final CommonAppComponent commonAppComponent;

    private CommonUiComponentImpl(CommonAppComponent commonAppComponentParam) {
      this.commonAppComponent = commonAppComponentParam;
      // initialize() must finish before any accessor runs, since all provider fields start out
      // null.
      initialize(commonAppComponentParam);
    }

    /**
     * Order matters: each create() call captures the current value of the provider fields it is
     * given, so every field must be assigned before the factories that take it; for example
     * getContextProvider is set first because the hotel formatter, CleverPush manager and
     * notification layer manager all take it, and moving it below them would hand them null.
     */
    private void initialize(final CommonAppComponent commonAppComponentParam) {
      this.getContextProvider = new GetContextProvider(commonAppComponentParam);
      this.hotelOfferFormatterVariantTotalWithInfoProvider = HotelOfferFormatterVariantTotalWithInfo_Factory.create(getContextProvider);
      // The variant factory builds a new formatter on every call, and DoubleCheck makes the first
      // result the only one this component hands out.
      this.provideHotelOfferFormatterProvider = DoubleCheck.provider(CommonUiModule_ProvideHotelOfferFormatterFactory.create(hotelOfferFormatterVariantTotalWithInfoProvider));
      this.getAuthenticationManagerProvider = new GetAuthenticationManagerProvider(commonAppComponentParam);
      this.provideCleverPushManagerProvider = DoubleCheck.provider(CommonUiModule_ProvideCleverPushManagerFactory.create(getContextProvider, getAuthenticationManagerProvider));
      this.getConsentSettingsProvider = new GetConsentSettingsProvider(commonAppComponentParam);
      this.firebaseMessagingConditionProvider = FirebaseMessagingCondition_Factory.create(getConsentSettingsProvider);
      this.provideFirebaseMessagingConditionProvider = DoubleCheck.provider(firebaseMessagingConditionProvider);
      this.getConditionsCollectorProvider = new GetConditionsCollectorProvider(commonAppComponentParam);
      // The handler takes the cached condition and the cached CleverPush manager, so it shares
      // those very instances with getCleverPushManager() rather than getting its own.
      this.provideMessageHandlerProvider = DoubleCheck.provider(CommonUiModule_ProvideMessageHandlerFactory.create(provideFirebaseMessagingConditionProvider, getConditionsCollectorProvider, provideCleverPushManagerProvider));
      // Takes no inputs, making this the only binding here that needs nothing from the parent
      // component.
      this.provideAppUpdateManagerProvider = DoubleCheck.provider(CommonUiModule_ProvideAppUpdateManagerFactory.create());
      this.getAppSettingsProvider = new GetAppSettingsProvider(commonAppComponentParam);
      this.provideNotificationPushLayerManagerProvider = DoubleCheck.provider(CommonUiModule_ProvideNotificationPushLayerManagerFactory.create(getContextProvider, getAppSettingsProvider));
    }

    @Override
    public HotelOfferFormatter getHotelOfferFormatter() {
      return provideHotelOfferFormatterProvider.get();
    }

    @Override
    public CleverPushManager getCleverPushManager() {
      return provideCleverPushManagerProvider.get();
    }

    @Override
    public PushMessagingHandler getMessageHandler() {
      return provideMessageHandlerProvider.get();
    }

    @Override
    public AppUpdateManager getAppUpdateManager() {
      return provideAppUpdateManagerProvider.get();
    }

    @Override
    public PushNotificationLayerManager getNotificationPushLayerManager() {
      return provideNotificationPushLayerManagerProvider.get();
    }

    @Override
    public void inject(FullscreenMediaFragment fullscreenMediaFragment) {
      injectFullscreenMediaFragment(fullscreenMediaFragment);
    }

    private FullscreenMediaFragment injectFullscreenMediaFragment(
        FullscreenMediaFragment instance) {
      // Asks the parent for the authentication manager at injection time and throws
      // NullPointerException if it returns null; whatever instance the parent returns is written
      // into the fragment field.
      FullscreenMediaFragment_MembersInjector.injectAuthenticationManager(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthenticationManager()));
      return instance;
    }

    /**
     * The adapter providers below share one pattern: they hold the parent and call its getter on
     * each get(), so any caching is the parent's, and a null result throws NullPointerException.
     */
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

    private static final class GetAuthenticationManagerProvider implements Provider<AuthenticationManager> {
      private final CommonAppComponent commonAppComponent;

      GetAuthenticationManagerProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public AuthenticationManager get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthenticationManager());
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
  }
}
