/*
 * Kinds of promotion an offer can carry; DEFAULT and NONE are distinct values.
 */
package com.brivono.common.offer

enum class PromotionType {
    DEAL,
    SPONSORED,
    RECOMMENDED,
    DEFAULT,
    NONE
}
