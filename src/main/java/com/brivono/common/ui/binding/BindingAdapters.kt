/*
 * Empty class; the binding adapters are top-level functions instead.
 */
package com.brivono.common.ui.binding

class BindingAdapters
