/*
 * Assembles a PromoStarComponent whose only outside dependency is a CommonAppComponent. The
 * Builder collects that component, and build checks that it was supplied. PromoStarComponentImpl
 * then wires its providers once, in initialize: it reads OkHttpClient and Gson from the common
 * component and feeds them to the PromoStarService factory, whose result feeds the repository
 * factory. Both the service and the repository are wrapped in DoubleCheck, so each component
 * instance hands out one shared repository.
 */
package com.brivono.promostar.promoStarService.di;

import com.google.gson.Gson;
import com.brivono.common.di.CommonAppComponent;
import com.brivono.promostar.promoStarService.PromoStarService;
import com.brivono.promostar.promoStarService.PromoStarServiceRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "FutureReturnValueIgnored"
})
public final class DaggerPromoStarComponent {
  private DaggerPromoStarComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonAppComponent commonAppComponent;

    private Builder() {
    }

    /**
     * The module argument is only checked for null and is then dropped. The provider factories
     * reach the module through its static INSTANCE, so passing a module here does not change the
     * graph.
     */
    @Deprecated
    public Builder promoStarModule(PromoStarModule promoStarModule) {
      Preconditions.checkNotNull(promoStarModule);
      return this;
    }

    public Builder commonAppComponent(CommonAppComponent commonAppComponent) {
      this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
      return this;
    }

    public PromoStarComponent build() {
      // Throws IllegalStateException when commonAppComponent was never set, so callers must call
      // commonAppComponent before build.
      Preconditions.checkBuilderRequirement(commonAppComponent, CommonAppComponent.class);
      return new PromoStarComponentImpl(commonAppComponent);
    }
  }

  private static final class PromoStarComponentImpl implements PromoStarComponent {
    private final PromoStarComponentImpl promoStarComponentImpl = this;

    private Provider<PromoStarService> providePromoStarServiceProvider;

    private Provider<PromoStarServiceRepository> providePromoStarServiceRepositoryProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<Gson> gsonProvider;

    private PromoStarComponentImpl(CommonAppComponent commonAppComponentParam) {
      initialize(commonAppComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonAppComponent commonAppComponentParam) {
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(commonAppComponentParam);
      this.gsonProvider = new GsonProvider(commonAppComponentParam);
      // The service provider must be assigned before the next line, because the repository factory
      // captures this field's value when it is created. Swapping the two lines would hand it null.
      this.providePromoStarServiceProvider = DoubleCheck.provider(PromoStarModule_ProvidePromoStarServiceFactory.create(getOkHttpClientProvider, gsonProvider));
      this.providePromoStarServiceRepositoryProvider = DoubleCheck.provider(PromoStarModule_ProvidePromoStarServiceRepositoryFactory.create(providePromoStarServiceProvider));
    }

    @Override
    public PromoStarServiceRepository getPromoStarServiceRepository() {
      return providePromoStarServiceRepositoryProvider.get();
    }

    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final CommonAppComponent commonAppComponent;

      GetOkHttpClientProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public OkHttpClient get() {
        // Asks the common component each time it is called. A null result becomes a
        // NullPointerException here rather than further on, inside the service factory.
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
