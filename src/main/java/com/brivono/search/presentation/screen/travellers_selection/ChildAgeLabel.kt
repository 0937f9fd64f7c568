package com.brivono.search.presentation.screen.travellers_selection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

// Centered label of a single child age entry in the age dropdown.
@Suppress("ktlint:standard:function-naming")
internal fun ChildAgeLabel(
    text: String,
): @Composable () -> Unit =
    {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
