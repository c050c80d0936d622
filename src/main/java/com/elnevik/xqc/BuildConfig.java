package com.elnevik.xqc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.clou.ac";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "nccl";
  public static final int VERSION_CODE = 70;
  public static final String VERSION_NAME = "1.1";
}
