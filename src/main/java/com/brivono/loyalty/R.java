package com.brivono.loyalty;

public final class R {
  private R() {
  }
}
