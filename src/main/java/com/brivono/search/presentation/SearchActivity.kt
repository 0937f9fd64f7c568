/*
 * Hosts the search feature's Compose UI in a single activity. On creation it takes the shared
 * component from SearchComponentHolder and injects its two fields. It then exposes those fields
 * and itself to composables through composition locals, before building the nav host from the
 * launching intent. The component survives configuration changes and is cleared only when the
 * activity is finally destroyed.
 */
package com.brivono.search.presentation

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.navigation.compose.rememberNavController
import com.brivono.common.tools.DeepLinkStarter
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.tracking.ui.TrackedActivity
import com.brivono.search.di.SearchComponentHolder
import com.brivono.search.di.ViewModelFactoryProvider
import com.brivono.search.presentation.navigation.SearchNavHost
import javax.inject.Inject

class SearchActivity : TrackedActivity("search") {

    @Suppress("LateinitUsage")
    @Inject
    internal lateinit var viewModelFactoryProvider: ViewModelFactoryProvider

    @Inject
    @Suppress("LateinitUsage")
    internal lateinit var deepLinkStarter: DeepLinkStarter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = SearchComponentHolder.get()
        // Injection must happen before setContent, because the composition locals read the
        // lateinit fields and would throw if they were still unset.
        component.inject(this)

        // The status bar uses a light style with a white scrim in both light and dark modes, so
        // its icons stay dark against white.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(
                scrim = Color.White.toArgb(),
                darkScrim = Color.White.toArgb(),
            ),
        )

        setContent {
            BrivoNoTheme {
                CompositionLocalProvider(
                    LocalViewModelFactoryProvider provides viewModelFactoryProvider,
                    LocalActivity provides this,
                    LocalDeepLinkStarter provides deepLinkStarter,
                ) {
                    // The insets padding comes before the background, so the themed background
                    // fills only the area inside the system bars.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .statusBarsPadding()
                            .navigationBarsPadding()
                            .background(BrivoNoTheme.colors.primaryBackground),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        val navController = rememberNavController()

                        SearchNavHost(
                            navHostController = navController,
                            intent = intent,
                        )
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After rotation or another configuration change, the recreated activity reuses the same
        // component; only a real finish clears it.
        if (!isChangingConfigurations) {
            SearchComponentHolder.clear()
        }
    }
}
