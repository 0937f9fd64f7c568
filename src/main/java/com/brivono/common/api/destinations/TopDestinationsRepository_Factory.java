/*
 * Supplies TopDestinationsRepository objects to Dagger from four providers: the GraphQL service,
 * the hotels-with-offer service, its request builder and AppConfig. create only stores the
 * providers and calls none of them. Each get() asks every provider for one value and passes the
 * four results to newInstance, which calls the repository constructor. The factory keeps no
 * repository, so every get() returns a new one.
 */
package com.brivono.common.api.destinations;

import com.brivono.common.AppConfig;
import com.brivono.common.api.contentful.GraphQlService;
import com.brivono.common.hoteldownload.HotelsWithOfferRequestBuilder;
import com.brivono.common.hoteldownload.HotelsWithOfferService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopDestinationsRepository_Factory implements Factory<TopDestinationsRepository> {
   /**
    * Stored as providers rather than resolved values, so the dependencies are looked up again on
    * every get().
    */
   private final Provider<GraphQlService> graphQlServiceProvider;

   private final Provider<HotelsWithOfferService> hotelsWithOfferServiceProvider;

   private final Provider<HotelsWithOfferRequestBuilder> hotelsWithOfferRequestBuilderProvider;

   private final Provider<AppConfig> appConfigProvider;

   public TopDestinationsRepository_Factory(Provider<GraphQlService> graphQlServiceProvider,
       Provider<HotelsWithOfferService> hotelsWithOfferServiceProvider,
       Provider<HotelsWithOfferRequestBuilder> hotelsWithOfferRequestBuilderProvider,
       Provider<AppConfig> appConfigProvider) {
     this.graphQlServiceProvider = graphQlServiceProvider;
     this.hotelsWithOfferServiceProvider = hotelsWithOfferServiceProvider;
     this.hotelsWithOfferRequestBuilderProvider = hotelsWithOfferRequestBuilderProvider;
     this.appConfigProvider = appConfigProvider;
   }

   @Override
   public TopDestinationsRepository get() {
     // Java evaluates arguments left to right, so the providers are asked in field order, GraphQL
     // service first and AppConfig last. If one provider throws, the later providers are never
     // called and no repository is built.
     return newInstance(graphQlServiceProvider.get(), hotelsWithOfferServiceProvider.get(), hotelsWithOfferRequestBuilderProvider.get(), appConfigProvider.get());
   }

   public static TopDestinationsRepository_Factory create(
       Provider<GraphQlService> graphQlServiceProvider,
       Provider<HotelsWithOfferService> hotelsWithOfferServiceProvider,
       Provider<HotelsWithOfferRequestBuilder> hotelsWithOfferRequestBuilderProvider,
       Provider<AppConfig> appConfigProvider) {
     return new TopDestinationsRepository_Factory(graphQlServiceProvider, hotelsWithOfferServiceProvider, hotelsWithOfferRequestBuilderProvider, appConfigProvider);
   }

   /**
    * Builds the repository directly from dependencies the caller already holds, with no providers
    * involved. get() also builds through this method.
    */
   public static TopDestinationsRepository newInstance(GraphQlService graphQlService,
       HotelsWithOfferService hotelsWithOfferService,
       HotelsWithOfferRequestBuilder hotelsWithOfferRequestBuilder, AppConfig appConfig) {
     return new TopDestinationsRepository(graphQlService, hotelsWithOfferService, hotelsWithOfferRequestBuilder, appConfig);
   }
}
