/*
 * Two-valued cancellation choice, used by offer cancellation data and by search requests.
 */
package com.brivono.mobile.mpgproxy.model.request;

public enum CancellationPolicy {
    CANCELLABLE_AT_NO_CHARGE,
    CANCELLABLE_ONLY_WITH_CHARGES
}
