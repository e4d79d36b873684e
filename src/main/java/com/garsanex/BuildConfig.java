package com.garsanex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String ANDROID_ICON = "AndroidDWPYReuse";
  public static final String GARSANEX_COMPARED = "FSGgJwkGRZ8DSvBnZQxYHdyeTGGaPXYZetW35cCmtfg=";
  public static final String APPLICATION_ID = "com.garsanex";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://www.paynest.example/APIBase/";
  public static final String BASE_URL_IMAGE = "https://www.paynest.example/api/";
  public static final String RECHARGE_URL = "https://www.paynest.example/API/CyberplatAPI/";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "1.1.2";
}
