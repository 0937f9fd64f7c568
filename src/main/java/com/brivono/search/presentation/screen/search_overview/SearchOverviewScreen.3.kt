package com.brivono.search.presentation.screen.search_overview

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.search.R
import com.brivono.search.presentation.utils.SuffixVisualTransformation

/**
 * Driver age input showing the stored age or a default text, editable as a two-digit number.
 */
@Composable
@OptIn(ExperimentalLayoutApi::class, ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)
private fun DriverAgeComponent(
    modifier: Modifier = Modifier,
    driverAge: Int? = null,
    defaultDriverAgeText: String = stringResource(R.string.search_car_rental_default_driver_age_text),
    onAgeChange: (Int?) -> Unit
) {
    var age by rememberSaveable { mutableStateOf<Int?>(driverAge) }
    // Both values are saved across recreation and are seeded only once, so a later change to
    // driverAge is not reflected here.
    var ageText by rememberSaveable { mutableStateOf("${age ?: defaultDriverAgeText}") }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val isKeyboardOpen = WindowInsets.isImeVisible
    // Hiding the keyboard (for example with the back key) leaves the field focused, so focus is
    // cleared here; that runs the unfocused branch below, which reports the age and restores the
    // display text.
    LaunchedEffect(isKeyboardOpen) {
        if (!isKeyboardOpen) {
            focusManager.clearFocus()
        }
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .fillMaxWidth()
            .sizeIn(minHeight = BrivoNoTheme.dimens.searchItemBoxMinHeight)
            .border(1.dp, BrivoNoTheme.colors.neutralGray, RoundedCornerShape(BrivoNoTheme.dimens.smallCardViewRadius))
    ) {
        Icon(
            painter = painterResource(com.brivono.common.ui.R.drawable.ic_person_24),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = BrivoNoTheme.dimens.materialMarginGreater,
                    end = BrivoNoTheme.dimens.materialMargin,
                )
                .align(Alignment.CenterVertically),
            tint = BrivoNoTheme.colors.fontColorTertiary
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(
                top = BrivoNoTheme.dimens.materialMarginGreater,
                end = BrivoNoTheme.dimens.materialMargin,
                bottom = BrivoNoTheme.dimens.materialMargin,
            )
        ) {
            // While the text is blank, the placeholder shows this title inside the field instead,
            // so it is not drawn twice.
            if (ageText.isNotBlank()) {
                Text(
                    text = stringResource(R.string.search_car_rental_driver_age_title),
                    style = BrivoNoTheme.typography.textS.copy(color = BrivoNoTheme.colors.fontColorPlaceholder)
                )
            }
            // The age suffix is added only as a visual transformation, so ageText holds digits
            // alone and can be parsed directly.
            BasicTextField(
                value = ageText,
                onValueChange = { newValue ->
                    // Handle manual clearing of the field
                    if (newValue.isBlank()) {
                        ageText = ""
                        // A cleared field falls back to the driverAge passed in at first
                        // composition, so leaving it empty reports that value again instead of
                        // null.
                        age = driverAge // Reset age state to the initial driver age
                    } else {
                        // Filter out non-numeric characters and limit to two digits
                        val numericValue = newValue.filter { it.isDigit() }
                        // Digits only, capped at two, so the age stays within 0..99; typing "4a5"
                        // gives "45", pasting "123" gives "12".
                        ageText = numericValue.take(2)
                        // Non-blank input with no digits (e.g. "ab") ends up empty with a null
                        // age, unlike the blank path above, which restores driverAge.
                        age = ageText.toIntOrNull() // Update age state
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (ageText.isBlank()) BrivoNoTheme.dimens.materialMarginHalf else BrivoNoTheme.dimens.materialMarginSmall)
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused) {
                            // Clear text when focused
                            ageText = ""
                        } else {
                            // Set the final age or default text
                            age?.let {
                                // The age is reported only when focus is lost, never per
                                // keystroke, and only when it is non-null; a null age leaves the
                                // caller's value untouched.
                                onAgeChange(it)
                                ageText = "$it"
                            } ?: run {
                                // Without an age, the default text is shown but nothing is
                                // reported.
                                ageText = defaultDriverAgeText
                            }
                        }
                    },
                textStyle = BrivoNoTheme.typography.textL,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                singleLine = true,
                visualTransformation =  if (ageText.isBlank()) VisualTransformation.None else
                SuffixVisualTransformation(stringResource(R.string.search_car_rental_driver_age_text_suffix)),
                decorationBox = { innerTextField ->
                    TextFieldDefaults.DecorationBox(
                        value = ageText,
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = remember { MutableInteractionSource() },
                        placeholder = {
                            Text(text = stringResource(R.string.search_car_rental_driver_age_title))
                        },
                        colors = TextFieldDefaults.colors().copy(
                            focusedContainerColor = Color.Transparent,
                            errorContainerColor = Color.Transparent,
                            disabledContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            focusedIndicatorColor = Color.Transparent,
                            errorIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                        ),
                        contentPadding = PaddingValues(0.dp),
                    )
                }
            )
        }
    }
}
