package app.config2;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String APPLICATION_ID = "com.orange.doll";
	public static final String BUILD_TYPE = "release";
	public static final String FLAVOR = "";
	public static final int VERSION_CODE = 1364;
	public static final String VERSION_NAME = "1.3.64";
	public static final String FILE_PROVIDER_AUTHORITY = "com.orange.doll.fileprovider";
	public static final String BASE_URL = "https://api.toyshop.example";
}
