package com.android.savvycom.mvp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "co.vendor.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 202010192;
  public static final String VERSION_NAME = "2.7";
  public static final String BASE_URL = "https://app.vendor.example/";
  public static final String BASE_URL_CHAT = "https://chat.vendor.example?__sails_io_sdk_version=1.1.13";
  public static final String BASE_URL_WEB = "https://web.vendor.example/";
  public static final boolean FEATURE_CHAT_ENABLE = true;
}
