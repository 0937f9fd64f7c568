package com.brivono.common.di

import com.auth0.android.provider.WebAuthProvider

/**
 * The Auth0 web login prepared for the Facebook connection.
 */
typealias FacebookWebAuthProviderBuilder = WebAuthProvider.Builder

/**
 * The Auth0 web login prepared for the Google connection.
 */
typealias GoogleWebAuthProviderBuilder = WebAuthProvider.Builder
