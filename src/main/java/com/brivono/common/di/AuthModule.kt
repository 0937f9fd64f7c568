/*
 * Builds the Auth0 web-login builders the graph hands out for Facebook and Google sign-in, and
 * exposes AuthenticationManager under its AuthenticationProvider type. Both login builders come
 * from one shared setup and differ only in their connection name.
 */
package com.brivono.common.di

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.provider.WebAuthProvider
import com.brivono.common.R
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.auth.AuthenticationProvider
import dagger.Module
import dagger.Provides

@Suppress("unused", "EmptyFunctionBlock")
@Module
object AuthModule {

    @Provides
    @CommonAppScope
    internal fun provideFacebookWebAuthProviderBuilder(context: Context): FacebookWebAuthProviderBuilder {
        return provideCommonWebAuthBuilder(context)
            .withConnection("facebook")
    }

    @Provides
    @CommonAppScope
    internal fun provideGoogleWebAuthProviderBuilder(context: Context): GoogleWebAuthProviderBuilder {
        return provideCommonWebAuthBuilder(context)
            .withConnection("google-oauth2")
    }

    /**
     * Each call creates a new Auth0 client and builder, so the two providers share settings but
     * not instances.
     */
    private fun provideCommonWebAuthBuilder(context: Context): WebAuthProvider.Builder {
        return WebAuthProvider.login(Auth0(context))
            .withScheme(context.getString(R.string.com_auth0_callback_scheme))
            .withScope("openid profile email offline_access")
            .withAudience("https://travel.example")
    }

    /**
     * Returns the injected AuthenticationManager itself, unwrapped, under the narrower
     * AuthenticationProvider type.
     */
    @Provides
    @CommonAppScope
    internal fun provideAuthenticationProvider(authenticationManager: AuthenticationManager): AuthenticationProvider {
        return authenticationManager
    }
}
