package app.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "doll.com.cn.base";
  @Deprecated
  public static final String APPLICATION_ID = "doll.com.cn.base";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1364;
  public static final String VERSION_NAME = "1.3.64";
}
