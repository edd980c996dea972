/*
 * Compile-time constants holding a debug flag, package name and build type.
 */
package app.config;

public final class AppConfig {
    public final static boolean DEBUG = false;
    public final static String PACKAGE_NAME = "com.app.micai.tianwen.map";
    public final static String BUILD_TYPE = "release";
}
