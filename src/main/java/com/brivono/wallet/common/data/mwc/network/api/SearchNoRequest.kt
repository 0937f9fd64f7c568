/*
 * A single MwcSearchRequest case with no data, visible only inside this module.
 */
package com.brivono.wallet.common.data.mwc.network.api

internal object SearchNoRequest : MwcSearchRequest
