@file:JvmName("AccessorForms")

package com.brivono.common.ui.tools

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/*
 * The other form of two accessors, for the callers that ask for it: getItemsCount() for the
 * itemsCount property and screenWidth for getScreenWidth().
 */

fun RecyclerView.getItemsCount(): Int = itemsCount

val Context.screenWidth: Int
    get() = getScreenWidth()
