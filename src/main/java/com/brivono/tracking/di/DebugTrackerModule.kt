/*
 * An empty object that declares no providers or members.
 */
package com.brivono.tracking.di

object DebugTrackerModule
