package com.priletro.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.priletro.android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 8112;
  public static final String VERSION_NAME = "10.1.2";
}
