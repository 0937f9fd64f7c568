/*
 * Holder for the trailing "show all" cell; it binds no data and only forwards taps on its whole
 * view.
 */
package com.brivono.myexperiences.pictures

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.ui.tools.onClick

class ShowMorePicturesViewHolder(
        view: View,
        onClick: () -> Unit
) : RecyclerView.ViewHolder(view) {

    init {
        view.onClick(onClick)
    }
}
