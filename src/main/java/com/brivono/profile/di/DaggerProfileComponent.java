/*
 * Assembles the profile feature's objects on top of a CommonAppComponent, which supplies the HTTP
 * client, Gson, authentication, caches, context and settings. The Builder takes that component,
 * and build() hands it to ProfileComponentImpl, whose constructor wires every provider once in
 * initialize. A repository request flows down a chain: the repository wraps a data repository,
 * which combines the auth state holder with profile, premium and account use cases and
 * interactors, which in turn call services built from the shared client and Gson. The services and
 * the repository are held in DoubleCheck providers, so each exists once per component, while use
 * cases, mappers and caches are created anew on every get. The inject methods fill the fragment's
 * and the activity's fields from this graph.
 */
package com.brivono.profile.di;

import android.content.Context;

import com.google.gson.Gson;
import com.brivono.common.auth.AuthStateHolder;
import com.brivono.common.auth.AuthenticationProvider;
import com.brivono.common.cache.profile.PrivateProfileCache;
import com.brivono.common.di.CommonAppComponent;
import com.brivono.common.di.CommonCoroutineDispatcherModule;
import com.brivono.common.di.FeatureCoroutineScopeModule;
import com.brivono.common.setting.CanViewHiddenSettingsUseCase;
import com.brivono.profile.ImageBase64Converter_Factory;
import com.brivono.profile.api.premium.LoadPremiumProfileInteractor;
import com.brivono.profile.api.premium.LoadPremiumProfileInteractor_Factory;
import com.brivono.profile.api.premium.LoadPremiumProfileUseCase;
import com.brivono.profile.api.premium.LoadPremiumProfileUseCase_Factory;
import com.brivono.profile.api.premium.LoadPremiumStatusUseCase;
import com.brivono.profile.api.premium.LoadPremiumStatusUseCase_Factory;
import com.brivono.profile.api.premium.PremiumProfileService;
import com.brivono.profile.api.profile.DeleteAccountUseCase;
import com.brivono.profile.api.profile.DeleteAccountUseCase_Factory;
import com.brivono.profile.api.profile.LoadPrivateProfileInteractor;
import com.brivono.profile.api.profile.LoadPrivateProfileInteractor_Factory;
import com.brivono.profile.api.profile.LoadPrivateProfileUseCase;
import com.brivono.profile.api.profile.LoadPrivateProfileUseCase_Factory;
import com.brivono.profile.api.profile.PrivateProfileImageRemoveService;
import com.brivono.profile.api.profile.PrivateProfileService;
import com.brivono.profile.api.profile.RemovePrivateProfilePictureUseCase;
import com.brivono.profile.api.profile.RemovePrivateProfilePictureUseCase_Factory;
import com.brivono.profile.api.profile.UpdatePrivateProfileUseCase;
import com.brivono.profile.api.profile.UpdatePrivateProfileUseCase_Factory;
import com.brivono.profile.edit.PrivateProfileEditActivity;
import com.brivono.profile.edit.PrivateProfileEditActivity_MembersInjector;
import com.brivono.profile.mapper.PremiumProfileMapper_Factory;
import com.brivono.profile.mapper.PrivateProfileMapper;
import com.brivono.profile.mapper.PrivateProfileMapper_Factory;
import com.brivono.profile.overview.ProfileOverviewFragment;
import com.brivono.profile.overview.ProfileOverviewFragment_MembersInjector;
import com.brivono.profile.overview.ProfileOverviewViewModelFactory;
import com.brivono.profile.premium.cache.PremiumProfileCache;
import com.brivono.profile.premium.cache.PremiumProfileCache_Factory;
import com.brivono.profile.repository.PrivateProfileDataRepository;
import com.brivono.profile.repository.PrivateProfileDataRepository_Factory;
import com.brivono.profile.repository.PrivateProfileRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Its private constructor blocks instantiation, so builder() is the only entry point.
 */
public final class DaggerProfileComponent {
  private DaggerProfileComponent() {
  }

  /**
   * Returns a new, empty builder on each call; commonAppComponent must be set on it before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the wired providers for one component instance; two built components share no scoped
   * objects.
   */
  private static final class ProfileComponentImpl implements ProfileComponent {
    /**
     * Read directly by the methods that build per-request objects (canViewHiddenSettingsUseCase,
     * profileOverviewViewModelFactory, injectPrivateProfileEditActivity), in addition to the
     * adapter providers below that wrap it.
     */
    private final CommonAppComponent commonAppComponent;

    private final ProfileComponentImpl profileComponentImpl = this;

    /**
     * The provider fields below are assigned only in initialize and stay null until the
     * constructor has run it.
     */
    private Provider<AuthStateHolder> getAuthStateHolderProvider;

    private Provider<PrivateProfileMapper> privateProfileMapperProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Wrapped in DoubleCheck, so the first get builds the service and every later get returns that
     * same instance.
     */
    private Provider<PrivateProfileService> providePrivateProfileServiceProvider;

    private Provider<AuthenticationProvider> getAuthenticationProvider;

    private Provider<LoadPrivateProfileUseCase> loadPrivateProfileUseCaseProvider;

    private Provider<PrivateProfileCache> getPrivateProfileCacheProvider;

    private Provider<LoadPrivateProfileInteractor> loadPrivateProfileInteractorProvider;

    private Provider<UpdatePrivateProfileUseCase> updatePrivateProfileUseCaseProvider;

    private Provider<PrivateProfileImageRemoveService> providePrivateProfileImageRemoveServiceProvider;

    private Provider<RemovePrivateProfilePictureUseCase> removePrivateProfilePictureUseCaseProvider;

    private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

    private Provider<PremiumProfileService> providePremiumProfileServiceProvider;

    private Provider<LoadPremiumProfileUseCase> loadPremiumProfileUseCaseProvider;

    private Provider<LoadPremiumStatusUseCase> loadPremiumStatusUseCaseProvider;

    private Provider<Context> getContextProvider;

    private Provider<PremiumProfileCache> premiumProfileCacheProvider;

    private Provider<LoadPremiumProfileInteractor> loadPremiumProfileInteractorProvider;

    private Provider<PrivateProfileDataRepository> privateProfileDataRepositoryProvider;

    /**
     * Scoped the same way, so it is the only place a PrivateProfileDataRepository is taken from
     * its provider for repository use, and the whole chain under it is built once.
     */
    private Provider<PrivateProfileRepository> providePrivateProfileRepositoryProvider;

    /**
     * The instance reaches callers only after this returns, so every provider is set before any
     * public method can run.
     */
    private ProfileComponentImpl(CommonAppComponent commonAppComponentParam) {
      this.commonAppComponent = commonAppComponentParam;
      initialize(commonAppComponentParam);
    }

    /**
     * Builds a new use case on every call from four objects read from the common component. Each
     * is null-checked, so a null from the common component throws NullPointerException here rather
     * than inside the use case.
     */
    private CanViewHiddenSettingsUseCase canViewHiddenSettingsUseCase() {
      return new CanViewHiddenSettingsUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getPrivateProfileCache()), Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthenticationManager()), Preconditions.checkNotNullFromComponent(commonAppComponent.getHiddenSettings()), Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()));
    }

    /**
     * Creates a new factory on each call; the repository inside it is the scoped one shared by
     * every factory, while the app settings and the hidden-settings use case are fetched fresh.
     */
    private ProfileOverviewViewModelFactory profileOverviewViewModelFactory() {
      return new ProfileOverviewViewModelFactory(providePrivateProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(commonAppComponent.getAppSettings()), canViewHiddenSettingsUseCase());
    }

    /**
     * Order matters: each create call captures the provider references it is given at that moment,
     * so a provider must be assigned before any line that passes it on. For example,
     * loadPrivateProfileUseCaseProvider needs the mapper, service and authentication providers set
     * on the lines above it; moving it higher would capture null.
     */
    private void initialize(final CommonAppComponent commonAppComponentParam) {
      this.getAuthStateHolderProvider = new GetAuthStateHolderProvider(commonAppComponentParam);
      // Not scoped, so each get yields a new mapper with its own new image converter.
      this.privateProfileMapperProvider = PrivateProfileMapper_Factory.create(ImageBase64Converter_Factory.create());
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(commonAppComponentParam);
      this.gsonProvider = new GsonProvider(commonAppComponentParam);
      // DoubleCheck builds the service lazily from the client and Gson on first get and then
      // caches it.
      this.providePrivateProfileServiceProvider = DoubleCheck.provider(PrivateProfileModule_ProvidePrivateProfileServiceFactory.create(getOkHttpClientProvider, gsonProvider));
      this.getAuthenticationProvider = new GetAuthenticationProviderProvider(commonAppComponentParam);
      // A new use case per get, but all of them share the single scoped service above.
      this.loadPrivateProfileUseCaseProvider = LoadPrivateProfileUseCase_Factory.create(privateProfileMapperProvider, providePrivateProfileServiceProvider, getAuthenticationProvider);
      this.getPrivateProfileCacheProvider = new GetPrivateProfileCacheProvider(commonAppComponentParam);
      this.loadPrivateProfileInteractorProvider = LoadPrivateProfileInteractor_Factory.create(loadPrivateProfileUseCaseProvider, getPrivateProfileCacheProvider);
      this.updatePrivateProfileUseCaseProvider = UpdatePrivateProfileUseCase_Factory.create(privateProfileMapperProvider, providePrivateProfileServiceProvider, getAuthenticationProvider);
      // Built from the client alone, without Gson, and cached separately from the profile service.
      this.providePrivateProfileImageRemoveServiceProvider = DoubleCheck.provider(PrivateProfileModule_ProvidePrivateProfileImageRemoveServiceFactory.create(getOkHttpClientProvider));
      this.removePrivateProfilePictureUseCaseProvider = RemovePrivateProfilePictureUseCase_Factory.create(providePrivateProfileImageRemoveServiceProvider, getAuthenticationProvider);
      this.deleteAccountUseCaseProvider = DeleteAccountUseCase_Factory.create(providePrivateProfileServiceProvider, getAuthenticationProvider);
      // Built from the same client and Gson as the profile service but cached in its own
      // DoubleCheck, so the two services are distinct objects.
      this.providePremiumProfileServiceProvider = DoubleCheck.provider(PrivateProfileModule_ProvidePremiumProfileServiceFactory.create(getOkHttpClientProvider, gsonProvider));
      // The premium mapper factory is passed inline rather than kept in a field, since no other
      // provider uses it.
      this.loadPremiumProfileUseCaseProvider = LoadPremiumProfileUseCase_Factory.create(PremiumProfileMapper_Factory.create(), providePremiumProfileServiceProvider, getAuthenticationProvider);
      this.loadPremiumStatusUseCaseProvider = LoadPremiumStatusUseCase_Factory.create(providePremiumProfileServiceProvider, getAuthenticationProvider);
      this.getContextProvider = new GetContextProvider(commonAppComponentParam);
      // Not wrapped in DoubleCheck, so each interactor get receives a new cache built over the
      // shared context.
      this.premiumProfileCacheProvider = PremiumProfileCache_Factory.create(getContextProvider);
      this.loadPremiumProfileInteractorProvider = LoadPremiumProfileInteractor_Factory.create(loadPremiumProfileUseCaseProvider, loadPremiumStatusUseCaseProvider, premiumProfileCacheProvider);
      // Combines six providers; the data repository is unscoped, and single use comes only from
      // the DoubleCheck wrapper on the next line.
      this.privateProfileDataRepositoryProvider = PrivateProfileDataRepository_Factory.create(getAuthStateHolderProvider, loadPrivateProfileInteractorProvider, updatePrivateProfileUseCaseProvider, removePrivateProfilePictureUseCaseProvider, deleteAccountUseCaseProvider, loadPremiumProfileInteractorProvider);
      this.providePrivateProfileRepositoryProvider = DoubleCheck.provider(PrivateProfileModule_ProvidePrivateProfileRepositoryFactory.create(privateProfileDataRepositoryProvider));
    }

    @Override
    public PrivateProfileRepository getPrivateProfileRepository() {
      // Returns the same repository instance on every call for this component.
      return providePrivateProfileRepositoryProvider.get();
    }

    @Override
    public void inject(ProfileOverviewFragment target) {
      injectProfileOverviewFragment(target);
    }

    @Override
    public void inject(PrivateProfileEditActivity target) {
      injectPrivateProfileEditActivity(target);
    }

    /**
     * Each injection gets a new view model factory, but all of them share one repository.
     */
    private ProfileOverviewFragment injectProfileOverviewFragment(ProfileOverviewFragment instance) {
      ProfileOverviewFragment_MembersInjector.injectProfileOverviewViewModelFactory(instance, profileOverviewViewModelFactory());
      return instance;
    }

    private PrivateProfileEditActivity injectPrivateProfileEditActivity(
        PrivateProfileEditActivity instance) {
      // The app config is read and null-checked again on every injection.
      PrivateProfileEditActivity_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()));
      return instance;
    }

    /**
     * Adapts one common-component getter to Provider; each get calls the getter again with no
     * caching here and throws NullPointerException if it returns null. The other adapter classes
     * below follow the same pattern.
     */
    private static final class GetAuthStateHolderProvider implements Provider<AuthStateHolder> {
      private final CommonAppComponent commonAppComponent;

      GetAuthStateHolderProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public AuthStateHolder get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthStateHolder());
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

    /**
     * The common component exposes Gson as gson() rather than as a getter.
     */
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

    private static final class GetAuthenticationProviderProvider implements Provider<AuthenticationProvider> {
      private final CommonAppComponent commonAppComponent;

      GetAuthenticationProviderProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public AuthenticationProvider get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthenticationProvider());
      }
    }

    private static final class GetPrivateProfileCacheProvider implements Provider<PrivateProfileCache> {
      private final CommonAppComponent commonAppComponent;

      GetPrivateProfileCacheProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public PrivateProfileCache get() {
        return Preconditions.checkNotNullFromComponent(commonAppComponent.getPrivateProfileCache());
      }
    }

    /**
     * In this file the context is consumed only by the premium profile cache.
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
  }

  /**
   * Collects the one required dependency; the module setters accept their argument and discard it.
   */
  public static final class Builder {
    private CommonAppComponent commonAppComponent;

    private Builder() {
    }

    // Deprecated module setters only validate their argument; the modules hold no state.
    @Deprecated
    public Builder privateProfileModule(PrivateProfileModule privateProfileModule) {
      // Passing null still throws NullPointerException even though the module is not kept.
      Preconditions.checkNotNull(privateProfileModule);
      return this;
    }

    @Deprecated
    public Builder commonCoroutineDispatcherModule(
        CommonCoroutineDispatcherModule commonCoroutineDispatcherModule) {
      Preconditions.checkNotNull(commonCoroutineDispatcherModule);
      return this;
    }

    @Deprecated
    public Builder featureCoroutineScopeModule(
        FeatureCoroutineScopeModule featureCoroutineScopeModule) {
      Preconditions.checkNotNull(featureCoroutineScopeModule);
      return this;
    }

    public Builder commonAppComponent(CommonAppComponent commonAppComponent) {
      // Rejects null immediately; calling this again replaces the earlier component.
      this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
      return this;
    }

    public ProfileComponent build() {
      // Throws IllegalStateException if commonAppComponent was never set. Each successful build
      // returns a new component with its own scoped service and repository instances.
      Preconditions.checkBuilderRequirement(commonAppComponent, CommonAppComponent.class);
      return new ProfileComponentImpl(commonAppComponent);
    }
  }
}
