/*
 * Static composition locals carry SearchActivity's view model factory provider, the activity
 * itself and its deep link starter to composables; each is null when not provided.
 */
@file:JvmName("SearchActivityKt")

package com.brivono.search.presentation

import androidx.compose.runtime.staticCompositionLocalOf
import com.brivono.common.tools.DeepLinkStarter
import com.brivono.search.di.ViewModelFactoryProvider

val LocalViewModelFactoryProvider =
    staticCompositionLocalOf<ViewModelFactoryProvider?> { null }

val LocalActivity = staticCompositionLocalOf<SearchActivity?> { null }

val LocalDeepLinkStarter = staticCompositionLocalOf<DeepLinkStarter?> { null }
