@file:JvmName("ContextGetters")

package com.brivono.common.ui.extensions

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

/*
 * Function forms of the `context` and `activity` extension properties, for the callers that ask
 * for them as getContext() and getActivity().
 */

fun android.app.Activity.getContext(): Context = context

fun RecyclerView.ViewHolder.getContext(): Context = context

fun FragmentActivity.getActivity(): FragmentActivity = activity
