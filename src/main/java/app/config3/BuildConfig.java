package app.config3;

public final class BuildConfig {
  public final static boolean DEBUG = false;
  public final static String APPLICATION_ID = "app.example.oauth";
  public final static String BUILD_TYPE = "release";
  public final static String FLAVOR = "";
  public final static int VERSION_CODE = 1364;
  public final static String VERSION_NAME = "1.3.64";
  @Deprecated
  public final static String APPLICATION_ID_COMPAT = "app.example.oauth";
}
