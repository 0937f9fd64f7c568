/*
 * Declares an empty internal abstract class with no members.
 */
package com.brivono.common.ui.tools

internal abstract class OtaDialogFragmentExternalSyntheticApiModelOutline0
