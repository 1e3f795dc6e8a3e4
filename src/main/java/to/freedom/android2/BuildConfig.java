package to.freedom.android2;

/**
 * Build constants of the app, in the form the Android build generates them. Only the constants the
 * code reads are kept.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "to.freedom.android2";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 519;
  public static final String VERSION_NAME = "2.8.519";
  /** Default base URL of the backend; Config.getBaseUrl() lets a system property replace it. */
  public static final String BASE_URL = "http://127.0.0.1:8080/";
  public static final boolean ENABLE_WEB_SCANNER_DEBUG = false;
  public static final boolean ENABLE_ACCESSIBILITY_DEBUG = false;

  private BuildConfig() {
  }
}
