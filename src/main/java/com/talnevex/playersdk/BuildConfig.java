package com.talnevex.playersdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talnevex.playersdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "3.1.0";
  public static final String ENDPOINT_URL_NOTIFY = "https://player.vendor.example/notify";
  public static final String SERVER_URL_IVX = "https://api.vendor.example/api/v3/";
  public static final String SERVER_URL_VALIDATOR = "https://player.vendor.example/prod/";
  public static final String SERVER_URL_IVIDEOSENSE = "https://sense-api.vendor.example/v1/prod/";
  public static final String SERVER_URL_MAPPING = "https://stream-mapping.partner.example/prod/";
}
