/*
 * Builds the FileProvider authority as the package name plus ".fileprovider", e.g.
 * com.example.fileprovider.
 */
package app.util;

import com.app.micai.tianwen.AppApplication;

//FileProvider相关
public class FileProviderUtils {

    /**
     * fileProvider的authority
     */
    public static String getFileProviderAuthority() {
        return AppApplication.getAppContext().getPackageName() + ".fileprovider";
    }
}
