/*
 * Fixed build constants: the application id, a release build type with debugging off, and the
 * version code and name.
 */
package app.share;

public final class AppConfig {
    public static final String APPLICATION_ID = "com.app.micai.tianwen";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 20220609;
    public static final String VERSION_NAME = "1.2.0";
}
