/*
 * Defines the app's text styles as `TextStyle` values built on bundled font resources. Three
 * `FontFamily` sets map font files to weight and style pairs, and every style below draws from the
 * Roboto set. Each style is a `@Composable` getter that reads `BrivoNoTheme.colors` at call time.
 * So a style must be read inside composition, and it picks up whichever color palette the
 * surrounding theme currently provides. Sizes and line heights are fixed `sp` values, so they
 * scale with the user's font-size setting.
 */
package com.brivono.common.ui.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.brivono.common.ui.R

object BrivoNoTypography {

    /**
     * Compose picks a face from this family by the `fontWeight` and `fontStyle` of the text it
     * renders. Only Light, Normal, italic Normal and Bold are listed.
     */
    val montserratFamily = FontFamily(
        Font(R.font.montserrat_light, FontWeight.Light),
        Font(R.font.montserrat_regular, FontWeight.Normal),
        Font(R.font.montserrat_italic, FontWeight.Normal, FontStyle.Italic),
        Font(R.font.montserrat_bold, FontWeight.Bold)
    )

    private val openSansFamily = FontFamily(
        Font(R.font.open_sans_light, FontWeight.Light),
        Font(R.font.open_sans_regular, FontWeight.Normal),
        Font(R.font.open_sans_semi_bold_italic, FontWeight.SemiBold, FontStyle.Italic),
        Font(R.font.open_sans_bold, FontWeight.Bold),
        Font(R.font.open_sans_semi_bold, FontWeight.SemiBold),
    )

    /**
     * Every style in this object uses this family. It has separate upright and italic faces at
     * Normal and Bold, plus Light and Medium, so Medium styles get a real face rather than a
     * synthesized one.
     */
    private val robotoFamily = FontFamily(
        Font(R.font.roboto_light, FontWeight.Light),
        Font(R.font.roboto_regular, FontWeight.Normal),
        Font(R.font.roboto_italic, FontWeight.Normal, FontStyle.Italic),
        Font(R.font.roboto_bold_italic, FontWeight.Bold, FontStyle.Italic),
        Font(R.font.roboto_bold, FontWeight.Bold),
        Font(R.font.roboto_medium, FontWeight.Medium)
    )

    /**
     * Each read builds a fresh `TextStyle` instead of caching one, so a theme change reaches
     * callers on recomposition. The 48sp line height over 40sp text leaves 8sp of leading.
     */
    val headlineXL
    @Composable get() = TextStyle(
        color = BrivoNoTheme.colors.fontColorPrimary,
        fontSize = 40.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFamily,
        lineHeight = 48.sp
    )

    val headlineL
    @Composable get() = TextStyle(
        color = BrivoNoTheme.colors.fontColorPrimary,
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFamily,
        lineHeight = 40.sp
    )

    val headlineM
    @Composable get() = TextStyle(
        color = BrivoNoTheme.colors.fontColorPrimary,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFamily,
        lineHeight = 28.sp
    )

    /**
     * The Roboto family has no ExtraBold (800) face. Compose's font matching therefore falls back
     * to the closest listed weight, which is Bold (700).
     */
    val headlineS
    @Composable get() = TextStyle(
        color = BrivoNoTheme.colors.fontColorPrimary,
        fontSize = 20.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = robotoFamily,
        lineHeight = 28.sp
    )

    val textL
    @Composable get() = TextStyle(
        color = BrivoNoTheme.colors.fontColorPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFamily,
        lineHeight = 24.sp
    )

    val textLBold
    @Composable get() = TextStyle(
        color = BrivoNoTheme.colors.fontColorPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFamily,
        lineHeight = 24.sp
    )

    val textMBold
    @Composable get() = TextStyle(
        color = BrivoNoTheme.colors.fontColorPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFamily,
        lineHeight = 20.sp
    )

    /**
     * This style matches `textL` in size and weight and differs only in color, taking the theme's
     * placeholder color.
     */
    val textLPlaceholder
    @Composable get() = TextStyle(
        color = BrivoNoTheme.colors.fontColorPlaceholder,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFamily,
        lineHeight = 24.sp
    )

    /**
     * It uses the on-dark font color, so it assumes a dark button background. The Medium weight
     * resolves to the `roboto_medium` face.
     */
    val textLButton
    @Composable get() = TextStyle(
        color = BrivoNoTheme.colors.fontColorOnDark,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFamily,
        lineHeight = 24.sp
    )

    /**
     * Unlike `textLButton`, which is Medium, this 14sp button style is Bold.
     */
    val textMButton
    @Composable get() = TextStyle(
        color = BrivoNoTheme.colors.fontColorOnDark,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFamily,
        lineHeight = 20.sp
    )

    val textM
    @Composable get() = TextStyle(
        color = BrivoNoTheme.colors.fontColorPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFamily,
        lineHeight = 20.sp
    )

    val textS
    @Composable get() = TextStyle(
        color = BrivoNoTheme.colors.fontColorPrimary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFamily,
        lineHeight = 16.sp
    )

    /**
     * It requests ExtraBold like `headlineS`, and it resolves to the Bold Roboto face in the same
     * way.
     */
    val textSBold
    @Composable get() = TextStyle(
        color = BrivoNoTheme.colors.fontColorPrimary,
        fontSize = 12.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = robotoFamily,
        lineHeight = 16.sp
    )

    val textSPlaceholder
    @Composable get() = TextStyle(
        color = BrivoNoTheme.colors.fontColorPlaceholder,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFamily,
        lineHeight = 16.sp
    )

    /**
     * The 18sp size keeps the same 24sp line height as the 16sp styles, so lines sit 6sp apart in
     * leading here versus 8sp there.
     */
    val textXL
    @Composable get() = TextStyle(
        color = BrivoNoTheme.colors.fontColorPrimary,
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFamily,
        lineHeight = 24.sp
    )

    val textXLBold
    @Composable get() = TextStyle(
        color = BrivoNoTheme.colors.fontColorPrimary,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFamily,
        lineHeight = 24.sp
    )

}
