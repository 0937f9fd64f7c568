package com.brivono.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.brivono.common";

  public static final String BUILD_TYPE = "release";

  public static final String FRONTEND_VERSION = "4.47.0";

  public static final int BUILD_VERSION_CODE = 19236;

  public static final String FLAVOR = "production";
}
