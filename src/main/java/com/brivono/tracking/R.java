package com.brivono.tracking;

public final class R {
  private R() {
  }

  public static final class xml {
    public static int app_tracker = 2132082688;

    private xml() {
    }
  }
}
