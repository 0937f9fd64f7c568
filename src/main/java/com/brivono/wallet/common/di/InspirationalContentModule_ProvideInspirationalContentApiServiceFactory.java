/*
 * Builds the InspirationContentService API client from an OkHttpClient and a Gson instance by
 * delegating to InspirationalContentModule.INSTANCE. Its output is the type the network repository
 * factory takes.
 */
package com.brivono.wallet.common.di;

import com.google.gson.Gson;
import com.brivono.wallet.common.data.inspirationalContent.network.api.InspirationContentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class InspirationalContentModule_ProvideInspirationalContentApiServiceFactory implements Factory<InspirationContentService> {
    /**
     * Declared before the OkHttpClient provider, but the constructor, create() and the static
     * method all take the client first and Gson second; keep that order when passing providers.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public InspirationalContentModule_ProvideInspirationalContentApiServiceFactory(Provider<OkHttpClient> provider, Provider<Gson> provider2) {
        this.okHttpClientProvider = provider;
        this.gsonProvider = provider2;
    }

    @Override // javax.inject.Provider
    public InspirationContentService get() {
        // Both providers are queried on every call, and the module builds through them each time;
        // nothing is held here between calls.
        return provideInspirationalContentApiService(this.okHttpClientProvider.get(), this.gsonProvider.get());
    }

    public static InspirationalContentModule_ProvideInspirationalContentApiServiceFactory create(Provider<OkHttpClient> provider, Provider<Gson> provider2) {
        return new InspirationalContentModule_ProvideInspirationalContentApiServiceFactory(provider, provider2);
    }

    /**
     * Throws a NullPointerException via checkNotNullFromProvides if the module returns no service.
     */
    public static InspirationContentService provideInspirationalContentApiService(OkHttpClient okHttpClient, Gson gson) {
        return (InspirationContentService) Preconditions.checkNotNullFromProvides(InspirationalContentModule.INSTANCE.provideInspirationalContentApiService(okHttpClient, gson));
    }
}
