package com.brivono.promoStar;

public final class R {
    private R() {
    }
}
