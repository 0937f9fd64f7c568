/*
 * Hosts a Compose design-system preview screen in an activity. Composition holds a dark-mode flag
 * that BrivoNoTheme reads, while DesignSystemViewModel, scoped to the activity, is passed to
 * DesignSystemScreen along with a callback that opens the system accessibility settings.
 */
package com.brivono.settings.hidden.settings.designscreen

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.extensions.getContext
import com.brivono.settings.hidden.settings.compose.designscreen.DesignSystemScreen
import com.brivono.settings.hidden.settings.compose.designscreen.DarkModeSwitcher

public class DesignSystemActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The viewModels delegate creates the view model lazily on first read and keeps it across
        // configuration changes.
        val viewModel: DesignSystemViewModel by viewModels()

        /**
         * BrivoNoTheme wraps the screen; the switcher toggles its dark mode.
         */
        setContent {
            // This uses plain remember rather than rememberSaveable, so the flag goes back to
            // light mode when the activity is recreated.
            var isDarkTheme by remember { mutableStateOf(false) }
            BrivoNoTheme(isDarkTheme) {
                // Background comes before padding so it fills the whole area, and padding comes
                // before verticalScroll so the margin stays fixed outside the scrolling content.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(BrivoNoTheme.colors.primaryBackground)
                        .padding(BrivoNoTheme.dimens.materialMarginQuadruple)
                        .verticalScroll(rememberScrollState())
                ) {
                    // Writing isDarkTheme recomposes BrivoNoTheme with the new value.
                    DarkModeSwitcher(isDarkTheme) { darkMode ->
                        isDarkTheme = darkMode
                    }

                    DesignSystemScreen(
                        openAccessibilitySettings = { openAccessibilitySettings() },
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    /**
     * Starts the system accessibility settings screen as a new activity.
     */
    fun openAccessibilitySettings() {
        val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        getContext().startActivity(intent)
    }
}
