/*
 * Minimal RecyclerView holder that only wraps the given item view and adds no fields or view
 * lookups.
 */
package com.brivono.injectoradapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class InjectedViewHolder extends RecyclerView.ViewHolder {
    InjectedViewHolder(View itemView) {
        super(itemView);
    }
}
