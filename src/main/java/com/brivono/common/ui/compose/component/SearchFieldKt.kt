/*
 * Draws a single-line search input inside a bordered, rounded row, with a leading icon before the
 * text and a clear icon after it whenever there is text. The composable keeps no text state of its
 * own. The caller passes searchText and gets every edit through onSearchTextChange, so the shown
 * text changes only when the caller passes the new value back. Pressing the keyboard's Done action
 * clears focus, hides the soft keyboard and then calls onDoneClick.
 */
package com.brivono.common.ui.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme

/**
 * The default FocusRequester is remembered, so it survives recomposition. A caller who passes its
 * own can move focus into the text input from outside, because it is attached to the
 * BasicTextField. keyboardController is used only through a safe call, so passing null just skips
 * hiding the keyboard.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    placeholderText: String,
    searchText: String,
    focusManager: FocusManager,
    focusRequester: FocusRequester = remember { FocusRequester() },
    keyboardController: SoftwareKeyboardController?,
    leadingIcon: @Composable () -> Unit,
    onSearchTextChange: (String) -> Unit,
    onClearTextField: () -> Unit,
    onDoneClick: () -> Unit = {}
) {
    // The border comes before the horizontal padding in the chain, so the outline spans the full
    // row while the icons and text sit inset inside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = BrivoNoTheme.colors.neutralGray,
                shape = RoundedCornerShape(BrivoNoTheme.dimens.smallCardViewRadius)
            )
            .padding(
                horizontal = BrivoNoTheme.dimens.materialMarginDouble
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        leadingIcon()
        // weight(1f) gives the field all the width the icons leave. When the clear icon appears,
        // the field narrows instead of pushing the icon out. On Done, focus is cleared first, then
        // the keyboard is hidden, then onDoneClick runs.
        BasicTextField(
            value = searchText,
            onValueChange = onSearchTextChange,
            modifier = Modifier
                .padding(start = BrivoNoTheme.dimens.materialMargin)
                .weight(1f)
                .focusRequester(focusRequester),
            textStyle = BrivoNoTheme.typography.textL,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
                keyboardController?.hide()
                onDoneClick()
            }),
            singleLine = true
        ) { innerTextField ->
            val paddingValues = PaddingValues(
                start = 0.dp,
                top = BrivoNoTheme.dimens.textFieldTopPadding,
                end = BrivoNoTheme.dimens.materialMargin,
                bottom = BrivoNoTheme.dimens.textFieldBottomPadding
            )
            // All four container colors are set to transparent, so the decoration adds the
            // placeholder and padding but no fill, and only the row's border shows. It receives
            // searchText as its value, so the placeholder shows only while that text is empty.
            TextFieldDefaults.DecorationBox(
                value = searchText,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = remember { MutableInteractionSource() },
                isError = false,
                placeholder = {
                    Text(
                        text = placeholderText,
                        style = BrivoNoTheme.typography.textLPlaceholder
                    )
                },
                colors = TextFieldDefaults.colors().copy(
                    focusedContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent
                ),
                contentPadding = paddingValues
            )
        }
        // For an empty searchText the row holds only the leading icon and the field. A tap on the
        // clear icon has no ripple and just calls onClearTextField, so the caller must reset the
        // text itself.
        if (!searchText.isEmpty()) {
            Image(painterResource(id = R.drawable.ic_delete),
                contentDescription = null,
                modifier = Modifier.clickable(
                    interactionSource = null,
                    indication = null,
                    onClick = onClearTextField
                ))
        }
    }
}

@Preview
@Composable
private fun SearchFieldPreview() {
    // Passes an empty search text, so the preview shows the placeholder and no clear icon.
    SearchField(
        placeholderText = "Placeholder",
        searchText = "",
        focusManager = LocalFocusManager.current,
        keyboardController = LocalSoftwareKeyboardController.current,
        leadingIcon = {},
        onSearchTextChange = {},
        onClearTextField = {}
    )
}
