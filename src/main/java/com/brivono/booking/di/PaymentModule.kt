/*
 * Builds the booking feature's payment clients from one PaymentValues instance created from the
 * context. Its merchant id and alias header feed AliasClient.Config, which together with the
 * shared OkHttpClient yields the AliasClient. Its PSD2 headers feed the DataTransApiService, and
 * AppConfig.isUseSandboxPsd2 chooses that service's endpoint and header. All bindings are
 * @FeatureScope, so each is created once per scope, and a fixed set of redirect URLs is provided
 * alongside.
 */
package com.brivono.booking.di

import android.content.Context

import com.google.gson.Gson
import com.brivono.booking.payment.PaymentUrlConfig
import com.brivono.booking.payment.PaymentValues
import com.brivono.booking.payment.api.DataTransApiService
import com.brivono.common.AppConfig
import com.brivono.common.di.CommonIoModule
import com.brivono.common.di.FeatureScope
import com.brivono.mobile.dtpci.alias.AliasClient

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

@Module
object PaymentModule {

    @FeatureScope
    @Provides
    @JvmName("provideAliasClient\$booking_productionRelease")
    internal fun provideAliasClient(
        config: AliasClient.Config,
        okHttpClient: OkHttpClient
    ): AliasClient = AliasClient(config, okHttpClient)

    @FeatureScope
    @Provides
    @JvmName("providePaymentValues\$booking_productionRelease")
    internal fun providePaymentValues(context: Context): PaymentValues {
        return PaymentValues(context)
    }

    @FeatureScope
    @Provides
    @JvmName("provideAliasServiceConfig\$booking_productionRelease")
    internal fun provideAliasServiceConfig(
        paymentValues: PaymentValues
    ): AliasClient.Config {
        // The header map puts the alias auth value under Authorization, and the base URL comes
        // from AliasClient.getBaseUrl with its flag set to false.
        return AliasClient.Config(
            AliasClient.getBaseUrl(false),
            paymentValues.merchantId,
            mapOf("Authorization" to paymentValues.aliasAuthHeader)
        )
    }

    @FeatureScope
    @Provides
    @JvmName("provideDataTransApiService\$booking_productionRelease")
    internal fun provideDataTransApiService(
        paymentValues: PaymentValues,
        appConfig: AppConfig,
        okHttpClient: OkHttpClient,
        gson: Gson
    ): DataTransApiService = if (appConfig.isUseSandboxPsd2) {
        createSandboxDataTransApiService(paymentValues, okHttpClient, gson)
    } else {
        createProductionDataTransApiService(paymentValues, okHttpClient, gson)
    }

    /**
     * The sandbox and production builders differ only in base URL and in which PSD2 header value
     * goes under Authorization.
     */
    private fun createSandboxDataTransApiService(
        paymentValues: PaymentValues,
        okHttpClient: OkHttpClient,
        gson: Gson
    ): DataTransApiService = CommonIoModule.createService(
        okHttpClient,
        "https://api.sandbox.datatrans.com/v1/",
        DataTransApiService::class.java,
        gson,
        mapOf("Authorization" to paymentValues.psd2SandboxAuthHeader)
    )

    private fun createProductionDataTransApiService(
        paymentValues: PaymentValues,
        okHttpClient: OkHttpClient,
        gson: Gson
    ): DataTransApiService = CommonIoModule.createService(
        okHttpClient,
        "https://api.datatrans.com/v1/",
        DataTransApiService::class.java,
        gson,
        mapOf("Authorization" to paymentValues.psd2ProductionAuthHeader)
    )

    @FeatureScope
    @Provides
    @JvmName("provideUrlConfig\$booking_productionRelease")
    internal fun provideUrlConfig(): PaymentUrlConfig {
        // Arguments are passed in success, cancel, error order.
        return PaymentUrlConfig(
            "https://3Dbooking-success.travel.example",
            "https://3Dbooking-cancel.travel.example",
            "https://3Dbooking-error.travel.example"
        )
    }
}
