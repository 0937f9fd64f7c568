/*
 * Supplies LoadPromoHotelsUseCase objects to Dagger from three providers: the hotels-with-offer
 * service, the request builder and PromoDealsDomain. create wraps the providers without calling
 * them. Each get() resolves all three and builds a fresh use case through newInstance.
 */
package com.brivono.common.api.marketing;

import com.brivono.common.hoteldownload.HotelsWithOfferRequestBuilder;
import com.brivono.common.hoteldownload.HotelsWithOfferService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadPromoHotelsUseCase_Factory implements Factory<LoadPromoHotelsUseCase> {
   private final Provider<HotelsWithOfferService> hotelsWithOfferServiceProvider;

   private final Provider<HotelsWithOfferRequestBuilder> requestBuilderProvider;

   private final Provider<PromoDealsDomain> promoDealsDomainProvider;

   public LoadPromoHotelsUseCase_Factory(Provider<HotelsWithOfferService> hotelsWithOfferServiceProvider,
       Provider<HotelsWithOfferRequestBuilder> requestBuilderProvider,
       Provider<PromoDealsDomain> promoDealsDomainProvider) {
     this.hotelsWithOfferServiceProvider = hotelsWithOfferServiceProvider;
     this.requestBuilderProvider = requestBuilderProvider;
     this.promoDealsDomainProvider = promoDealsDomainProvider;
   }

   @Override
   public LoadPromoHotelsUseCase get() {
     // The arguments are resolved left to right in the order service, builder, domain. Resolving
     // PromoDealsDomain may itself run PromoDealsDomain_Factory, which resolves a Context and an
     // AppConfig.
     return newInstance(hotelsWithOfferServiceProvider.get(), requestBuilderProvider.get(), promoDealsDomainProvider.get());
   }

   public static LoadPromoHotelsUseCase_Factory create(
       Provider<HotelsWithOfferService> hotelsWithOfferServiceProvider,
       Provider<HotelsWithOfferRequestBuilder> requestBuilderProvider,
       Provider<PromoDealsDomain> promoDealsDomainProvider) {
     return new LoadPromoHotelsUseCase_Factory(hotelsWithOfferServiceProvider, requestBuilderProvider, promoDealsDomainProvider);
   }

   /**
    * Builds the use case straight from ready dependencies, so tests or callers outside the graph
    * need no providers.
    */
   public static LoadPromoHotelsUseCase newInstance(HotelsWithOfferService hotelsWithOfferService,
       HotelsWithOfferRequestBuilder requestBuilder, PromoDealsDomain promoDealsDomain) {
     return new LoadPromoHotelsUseCase(hotelsWithOfferService, requestBuilder, promoDealsDomain);
   }
}
