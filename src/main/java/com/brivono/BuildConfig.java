/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.brivono;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brivono";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 19236;
  public static final String VERSION_NAME = "4.47.0";
}
