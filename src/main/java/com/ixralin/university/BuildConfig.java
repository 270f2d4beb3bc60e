package com.ixralin.university;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.ixralin.university";

  public static final String BUILD_TYPE = "release";

  public static final String SERVER_URL = "https://www.campus-portal.example/";

  public static final String TOKEN_KEY = "YOUR_TOKEN_KEY";

  public static final int VERSION_CODE = 13;

  public static final String VERSION_NAME = "1.0.13";
}
