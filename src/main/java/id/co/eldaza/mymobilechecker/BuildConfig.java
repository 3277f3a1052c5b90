package id.co.eldaza.mymobilechecker;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "id.co.eldaza.mymobilechecker";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "4.1.3";
  // Fields from build type: release
  public static final String BASE_URL = "https://apps.example";
}
